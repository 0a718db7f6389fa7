/*
 * Task callback that clears the listener's keepingAlive flag when a keep-alive round finishes. If
 * the result bundle's keep_alive flag is set, it starts another round through
 * ChunkListener.keepAlive().
 */
package app.oblanex;

import android.os.Bundle;

public final class KeepAliveTask extends BaseTask<Void> {
    public final ChunkListener service;

    public KeepAliveTask(ChunkListener chunkListener, tasks.TaskSource taskWrapper) {
        super(chunkListener, taskWrapper);
        this.service = chunkListener;
    }

    @Override
    public void onKeepAlive(Bundle extraData, Bundle bundle) {
        super.onKeepAlive(extraData, bundle);
        // The flag ends up false either way; a flag that was already false is only logged at level
        // 5.
        if (!this.service.keepingAlive.compareAndSet(true, false)) {
            ChunkListener.logger.log(5, "Expected keepingAlive to be true, but was false.", new Object[0]);
        }
        boolean keepAlive = extraData.getBoolean("keep_alive", false);
        if (keepAlive) {
            this.service.keepAlive();
        }
    }
}
