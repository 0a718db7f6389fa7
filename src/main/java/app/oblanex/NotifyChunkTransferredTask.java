/*
 * Task that reports one transferred chunk to a remote service. execute uses the ChunkListener
 * helpers to pack the session, module, chunk name and number into a bundle. It then calls
 * notifyChunkTransferred with the stub's package name and an options bundle, and sends the reply
 * to a BaseTask built from the stub and callback.
 */
package app.oblanex;

import android.os.RemoteException;

import app.core.TaskRunnable;
import app.tasks.ResultSource;

/** Notifies the service that a chunk has been transferred. */
public final class NotifyChunkTransferredTask extends TaskRunnable {
  public final ChunkListener stub;
  public final int sessionId;
  public final String moduleName;
  public final String chunkId;
  public final int chunkNumber;
  public final ResultSource callback;

  /**
   * @param sessionId Session identifier.
   * @param moduleName Module name.
   * @param chunkId Chunk name.
   * @param chunkNumber Chunk number.
   */
  public NotifyChunkTransferredTask(ChunkListener stub, ResultSource superCallback, int sessionId,
                                    String moduleName, String chunkId, int chunkNumber, ResultSource callback) {
    // superCallback goes to TaskRunnable, while callback is kept separately for the BaseTask that
    // receives the service's reply.
    super(superCallback);
    this.stub = stub;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.chunkId = chunkId;
    this.chunkNumber = chunkNumber;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    try {
      this.stub.serviceConnection.service.notifyChunkTransferred(stub.packageName, ChunkListener.createChunkBundle(sessionId, moduleName, chunkId, chunkNumber),
          ChunkListener.createOptionsBundle(), new BaseTask<>(stub, callback));
    } catch (RemoteException e) {
      // A RemoteException is only logged; execute itself does not hand anything to callback on
      // this path.
      ChunkListener.logger.logError(e, "notifyChunkTransferred");
    }
  }
}
