// Stand-in for the AndroidX application base: lets the process lifecycle (e0_2) follow this app's activities.
package f1;

import android.app.Application;

import androidx.lifecycle.e0_2;

public class c_2 extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        e0_2.O.attach(this);
    }
}
