/*
 * Runnable that calls finish() on the loader given at construction each time it runs.
 */
package app.config.sync;

import tasks.TaskCallback;

/**
 * 🔹 Calls the loader's finish step.
 */
public final class CompletionTask implements Runnable {

    public final ConfigLoader loader;

    public CompletionTask(ConfigLoader loader, TaskCallback cb) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.finish();
    }
}
