/*
 * Holds the collaborators of the extraction loop, logging under the "ExtractorLooper" tag. When a
 * session fails, it queues two follow-up tasks for that session id on the ServiceRegistry. The
 * Clock is held as a Lazy rather than resolved at construction, and ExtractionControllerProvider
 * supplies the other seven dependencies already built.
 */
package app.oblanex;

import java.util.concurrent.atomic.AtomicBoolean;

import callbacks.SessionCallback;
import support.Lazy;
import support.Logger;

public final class ExtractionController {

    public static final Logger LOGGER = new Logger("ExtractorLooper");

    public final ServiceRegistry taskManager;

    public final Lazy<Clock> storeSupplier;

    public final ServiceComponent downloadStarter;

    public final ConnectionPool notifier;

    public final RequestQueue packStore;

    public final DownloadCoordinator stateManager;

    public final ChunkStore packLocator;

    public final ExtractorFactory extractorFactory;

    public final AtomicBoolean errorHandled = new AtomicBoolean(false);

    public ExtractionController(ServiceRegistry taskManager, Lazy<Clock> store, ServiceComponent downloadStarter, ConnectionPool notifier, RequestQueue packStore, DownloadCoordinator stateManager, ChunkStore packLocator, ExtractorFactory extractorFactory) {
        this.taskManager = taskManager;
        this.storeSupplier = store;
        this.downloadStarter = downloadStarter;
        this.notifier = notifier;
        this.packStore = packStore;
        this.stateManager = stateManager;
        this.packLocator = packLocator;
        this.extractorFactory = extractorFactory;
    }

    /**
     * Executes a SessionCallback and then a ChunkBase for the session on taskManager, in that
     * order. If the first execute throws CodedRuntimeException, the second is skipped and the
     * message is logged instead of rethrown. Other runtime exceptions propagate to the caller.
     */
    public final void handleError(int sessionId, final Exception exc) {
        try {
            this.taskManager.execute(new SessionCallback(this.taskManager, sessionId));
            this.taskManager.execute(new ChunkBase(this.taskManager, sessionId));
        } catch (CodedRuntimeException ex) {
            LOGGER.log(6, "Error during error handling: %s", new Object[]{ex.getMessage()});
        }
    }
}
