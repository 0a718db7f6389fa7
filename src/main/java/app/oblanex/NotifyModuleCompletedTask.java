/*
 * Task that tells a remote service that a module of a session is complete. execute builds a bundle
 * holding session_id and module_name and adds ChunkListener's options bundle. It passes a
 * RetryingNotifyCallback that carries the stub, callback, session, module and status for the
 * reply.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import app.core.TaskRunnable;
import app.tasks.ResultSource;

/** Notifies the service that a module has been completed. */
public final class NotifyModuleCompletedTask extends TaskRunnable {
  public final ChunkListener stub;
  public final int sessionId;
  public final String moduleName;
  public final ResultSource callback;
  /**
   * status is never put into the bundle sent to the service; it only travels to
   * RetryingNotifyCallback.
   */
  public final int status;

  /**
   * @param sessionId Session identifier.
   * @param moduleName Module name.
   */
  public NotifyModuleCompletedTask(ChunkListener stub, ResultSource superCallback, int sessionId,
                                   String moduleName, ResultSource callback, int status) {
    super(superCallback);
    this.stub = stub;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.callback = callback;
    this.status = status;
  }

  @Override
  public final void execute() {
    try {
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessionId);
      bundle.putString("module_name", moduleName);
      this.stub.serviceConnection.service.notifyModuleCompleted(stub.packageName, bundle, ChunkListener.createOptionsBundle(), new RetryingNotifyCallback(stub, callback, sessionId,
              moduleName, status));
    } catch (RemoteException e) {
      // The failure is logged and not rethrown, so execute returns normally even when the call
      // never reached the service.
      ChunkListener.logger.logError(e, "notifyModuleCompleted");
    }
  }
}
