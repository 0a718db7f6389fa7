/*
 * Walks every pack directory that StagePackStorageManager reports, skipping any that cannot be
 * listed. For each directory it cleans the directory, works out its version, writes a stale.tmp
 * marker under that version's subdirectory when the version differs from the clock's value, then
 * cleans each entry that remains.
 */
package app.oblanex;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class StaleFileCleaner implements Runnable {

    public final StagePackStorageManager storage;

    public StaleFileCleaner(StagePackStorageManager storage) {
        this.storage = storage;
    }

    // type listFiles may return null
    @Override
    public final void run() {
        // The cast requires getPackDirectories to return an ArrayList; another List type would
        // throw ClassCastException.
        ArrayList<File> packDirectories = (ArrayList<File>) storage.getPackDirectories();
        int packDirectorySize = packDirectories.size();
        for (int i = 0; i < packDirectorySize; ++i) {
            File file = packDirectories.get(i);
            File[] files = file.listFiles();

            if (files != null) {
                StagePackStorageManager.cleanup(file);
                // Version is computed after the first cleanup so it reflects the directory's
                // cleaned contents.
                long version = StagePackStorageManager.computeVersion(file);
                StagePackStorageManager storageManager = this.storage;
                // Mark the version directory as stale when it is not the current one
                if (storageManager.clock.now() != version) {
                    // For example, version 5 with clock value 7 creates pack/5/stale.tmp; a
                    // failure only logs, and cleanup still continues.
                    File file2 = new File(new File(file, String.valueOf(version)), "stale.tmp");
                    try {
                        file2.createNewFile();
                    } catch (IOException e) {
                        StagePackStorageManager.logger.log(6, "Could not write staleness marker.", new Object[0]);
                    }
                }
                // The directory is listed again so entries removed or the marker added above are
                // reflected in this pass.
                File[] scan = file.listFiles();
                for (File cleanup : scan) {
                    StagePackStorageManager.cleanup(cleanup);
                }
            }
        }
    }
}
