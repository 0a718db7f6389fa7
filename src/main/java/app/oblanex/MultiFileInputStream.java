/*
 * Presents a sequence of files as one continuous input stream. The constructor opens the first
 * file from the enumeration. Each read that reaches the end of the current file closes it and
 * opens the next one. Once the enumeration runs out, currentStream stays null and every read
 * returns -1.
 */
package app.oblanex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class MultiFileInputStream extends InputStream {
    public final Enumeration<File> fileEnumeration;
    /**
     * Null once all files have been consumed or after close().
     */
    public FileInputStream currentStream;

    public MultiFileInputStream(Enumeration<File> files) throws IOException {
        this.fileEnumeration = files;
        openNextFile();
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (this.currentStream != null) {
            this.currentStream.close();
            this.currentStream = null;
        }
    }

    public void openNextFile() throws IOException {
        if (this.currentStream != null) {
            this.currentStream.close();
        }
        if (this.fileEnumeration.hasMoreElements()) {
            this.currentStream = new FileInputStream(this.fileEnumeration.nextElement());
        } else {
            this.currentStream = null;
        }
    }

    @Override
    public int read() throws IOException {
        while (this.currentStream != null) {
            int value = this.currentStream.read();
            if (value != -1) {
                return value;
            }
            // The loop retries on the next stream, so empty files are skipped instead of ending
            // the whole stream early.
            openNextFile();
        }
        return -1;
    }

    @Override
    public int read(byte[] bytes, int index, int size) throws IOException {
        // This check comes before argument validation, so a finished stream returns -1 even for
        // invalid arguments.
        if (this.currentStream == null) {
            return -1;
        }
        Objects.requireNonNull(bytes);
        if (index < 0 || size < 0 || size > bytes.length - index) {
            throw new IndexOutOfBoundsException();
        } else if (size == 0) {
            return 0;
        } else {
            do {
                // Returns as soon as one file yields data, so a single call never combines bytes
                // from two files.
                int amtRead = this.currentStream.read(bytes, index, size);
                if (amtRead > 0) {
                    return amtRead;
                }
                openNextFile();
            } while (this.currentStream != null);
            return -1;
        }
    }
}
