/*
 * Runnable that sets a module of a session to status 4 in FileStorage. If updateStatus throws
 * LocalTestingException, it logs at level 5 instead of throwing.
 */
package app.oblanex;

import com.google.android.play.core.common.LocalTestingException;

public final class ModuleCompletedRunnable implements Runnable {
  public final FileStorage target;
  public final int sessionId;
  public final String moduleName;

  public ModuleCompletedRunnable(FileStorage target, int sessionId, String moduleName) {
    this.target = target;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
  }

  @Override
  public final void run() {
    FileStorage target = this.target;
    int sessionId = this.sessionId;
    String moduleName = this.moduleName;
    try {
      target.updateStatus(sessionId, moduleName, 4);
    } catch (LocalTestingException e) {
      // The exception is swallowed, so run returns normally and its caller cannot tell that the
      // update failed.
      FileStorage.logger.log(5, "notifyModuleCompleted failed", new Object[]{e});
    }
  }
}
