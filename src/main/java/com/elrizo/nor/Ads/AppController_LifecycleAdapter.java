/*
 * Routes process lifecycle events to AppController, forwarding only ON_START to onMoveToForeground
 * and ignoring other events and ON_ANY dispatches.
 */
package com.elrizo.nor.Ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

public class AppController_LifecycleAdapter {
    public final AppController controller;

    public AppController_LifecycleAdapter(AppController controller) {
        this.controller = controller;
    }

    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // skip the call if the logger already recorded it
                Map calledMethods = logger.mCalledMethods;
                // Bit 1 of the logger's entry marks the call as done: an absent entry gives mask
                // 0, stores 1 and calls, while a second pass with the same logger reads 1 and
                // returns.
                Integer recorded = (Integer) calledMethods.get("onMoveToForeground");
                int mask = recorded != null ? recorded : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onMoveToForeground", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            controller.onMoveToForeground();
        }
    }
}
