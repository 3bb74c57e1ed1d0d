// Stand-in for a Dagger application-context module: declarations only.
package appcontext;

public class AppContextHolder {
    public ContextImpl holder;
}
