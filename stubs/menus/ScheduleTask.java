// Stand-in for AndroidX AppCompat's delayed submenu task: declarations only.
package menus;

public class ScheduleTask implements Runnable {
    public ScheduleTask(Object owner, MenuEntry entry, MenuOptions options, MenuItemImpl menu, int kind) {
    }

    @Override
    public void run() {
    }
}
