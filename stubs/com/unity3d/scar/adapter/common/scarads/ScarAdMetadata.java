// Stand-in for Unity SCAR adapter's ad metadata ScarAdMetadata: declarations only.
package com.unity3d.scar.adapter.common.scarads;

public class ScarAdMetadata {
    public String _placementId;
    public String _queryId;
}
