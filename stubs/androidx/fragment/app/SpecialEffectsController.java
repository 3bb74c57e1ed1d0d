// Stand-in for AndroidX Fragment's androidx.fragment.app.SpecialEffectsController, holding only its nested Operation: declarations only.
// In the shrunk build mFinalState is the State enum unboxed to int; mFragment is typed as Operation
// here, so the fragment's view field mView is declared on Operation too.
package androidx.fragment.app;

import android.view.View;

public class SpecialEffectsController {
    public static class Operation {
        public int mFinalState;
        public Operation mFragment;
        public View mView;
    }
}
