// Stand-in for AndroidX AppCompat's menu item implementation: declarations only.
package menus;

public class MenuOptions {
}
