// Stand-in for AndroidX Fragment's androidx.fragment.app.DefaultSpecialEffectsController, with its nested TransitionInfo: declarations only.
package androidx.fragment.app;

public class DefaultSpecialEffectsController {
    public static class TransitionInfo {
        public void completeSpecialEffect() {
        }
    }
}
