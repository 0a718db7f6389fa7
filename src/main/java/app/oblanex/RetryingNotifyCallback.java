/*
 * Error callback for a notifyModuleCompleted request. It resets the manager's state registry, logs
 * the bundle's error code and sends the request again with one fewer retry.
 */
package app.oblanex;

import android.os.Bundle;

import tasks.TaskCompletion;

public final class RetryingNotifyCallback extends BaseTask<Void> {

    public final ChunkListener manager;

    public final int sessionId;

    public final String packName;

    public final int retriesLeft;

    @Override
    public final void onError2(Bundle bundle) {
        manager.stateRegistry.reset();
        // Bundle.getInt returns 0 when "error_code" is absent, so a bundle without it still logs
        // and retries.
        final int i = bundle.getInt("error_code");
        ChunkListener.LOGGER.log(6, "onError(%d), retrying notifyModuleCompleted...", new Object[]{Integer.valueOf(i)});
        // With retriesLeft 2 the request is sent again with 1; with 0 nothing is sent again and
        // the error is only logged.
        if (retriesLeft > 0) {
            manager.notifyModuleCompleted(sessionId, packName, retriesLeft - 1);
        }
    }

    public RetryingNotifyCallback(ChunkListener downloader, TaskCompletion task, int sessionId, String packName, int retriesLeft) {
        super(downloader, task);
        this.manager = downloader;
        this.sessionId = sessionId;
        this.packName = packName;
        this.retriesLeft = retriesLeft;
    }
}
