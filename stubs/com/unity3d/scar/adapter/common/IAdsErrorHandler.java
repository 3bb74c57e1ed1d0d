// Stand-in for Unity SCAR adapter's IAdsErrorHandler (an interface there, a class here): declarations only.
package com.unity3d.scar.adapter.common;

public class IAdsErrorHandler {
}
