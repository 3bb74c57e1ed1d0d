// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package h4;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.lu;

import java.util.Set;

import org.json.JSONObject;

public class i0_2 {
    public Object a;
    public SharedPreferences f;
    public SharedPreferences.Editor g;
    public boolean h;
    public String i;
    public String j;
    public boolean k;
    public String l;
    public int m;
    public lu n;
    public long o;
    public long p;
    public int q;
    public int r;
    public Set s;
    public JSONObject t;
    public boolean u;
    public boolean v;
    public String w;
    public String x;
    public boolean y;
    public String z;
    public String A;
    public int B;
    public int C;
    public long D;

    public void t() {
    }
}
