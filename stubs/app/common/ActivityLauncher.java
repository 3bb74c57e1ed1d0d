// Stand-in for Google Play services' DialogRedirect: declarations only.
package app.common;

public abstract class ActivityLauncher {
    public abstract void launch();
}
