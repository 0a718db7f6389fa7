/*
 * Completes a pending task with the chunk file descriptor that a service callback delivers inside
 * a Bundle.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import tasks.TaskSource;

public final class ChunkFileDescriptorCallback extends BaseTask<ParcelFileDescriptor> {
    public ChunkFileDescriptorCallback(ChunkListener listener, TaskSource callback) {
        super(listener, callback);
    }

    @Override
    public final void onGetChunkFileDescriptor(Bundle bundle) {
        // Releases the listener's connection before reading the result. If the bundle lacks the
        // key, getParcelable returns null and that null becomes the result.
        listener.connection.release();
        ChunkListener.LOG.log(4, "onGetChunkFileDescriptor", new Object[0]);
        ParcelFileDescriptor chunkFileDescriptor =
                (ParcelFileDescriptor) bundle.getParcelable("chunk_file_descriptor");
        taskSource.setResult(chunkFileDescriptor);
    }
}
