/*
 * Splits a byte stream of pack entries. ZipEntryReader parses each header, and the entry's body
 * then goes either to a file under outputDir or to the ZipDestination at a computed offset. The
 * parser, remainingBytes, bytesWritten and currentStream carry state across write calls, so
 * headers and bodies may cross buffer boundaries and callers may write chunks of any size.
 */
package app.oblanex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Splits an incoming pack stream into entry headers for the destination and file entries under the output directory. */
public final class PackFileOutputStream extends OutputStream {

    /**
     * Destination offset for the next byte of an in-memory entry, starting at the header length.
     * While it is nonzero, no new header is parsed, so every later byte is appended to that entry.
     */
    public long bytesWritten;

    public ZipEntryData currentEntry;

    public long remainingBytes;

    public FileOutputStream currentStream;

    public final ZipEntryReader headerParser = new ZipEntryReader();

    public final File outputDir;

    public final ZipDestination destination;

    public PackFileOutputStream(File outputDir, ZipDestination destination) {
        this.outputDir = outputDir;
        this.destination = destination;
    }

    @Override
    public final void write(int b) throws IOException {
        write(new byte[]{(byte)(b & 255)}, 0, 1);
    }

    @Override
    public final void write(byte[] buf, int off, int len) throws IOException {
        while (len > 0) {
            // a new entry starts once the previous one is fully consumed
            if (this.remainingBytes == 0 && this.bytesWritten == 0) {
                int read = this.headerParser.readEntryBytes(buf, off, len);
                // On -1 the call returns with remainingBytes and bytesWritten still zero, so the
                // next write goes back to the header parser.
                if (read == -1) {
                    return;
                }
                off += read;
                len -= read;
                this.currentEntry = this.headerParser.buildEntry();
                if (this.currentEntry.inMemory) {
                    this.remainingBytes = 0L;
                    final ZipDestination dest = this.destination;
                    final byte[] b = this.currentEntry.data;
                    dest.writeHeader(b, b.length);
                    this.bytesWritten = this.currentEntry.data.length;
                } else if (!this.currentEntry.needsOutputFile() || this.currentEntry.isComplete()) {
                    final byte[] b2 = this.currentEntry.data;
                    this.destination.writeHeader(b2, b2.length);
                    this.remainingBytes = this.currentEntry.size;
                } else {
                    this.destination.startEntry(this.currentEntry.data);
                    // The name comes from the stream, so it is checked against outputDir before
                    // any directory or file is created.
                    File file = new File(outputDir, currentEntry.name);
                    if (!isWithinOutputDir(file)) {
                        throw new IOException("Entry path is outside the output directory: " + currentEntry.name);
                    }
                    file.getParentFile().mkdirs();
                    remainingBytes = currentEntry.size;
                    currentStream = new FileOutputStream(file);
                }
            }
            if (!this.currentEntry.isComplete()) {
                int n;
                if (this.currentEntry.inMemory) {
                    this.destination.writeAt(this.bytesWritten, buf, off, len);
                    this.bytesWritten += len;
                    n = len;
                }
                else if (this.currentEntry.needsOutputFile()) {
                    // The cap leaves bytes of the next entry in buf for the loop to parse as a
                    // header. Example: with 500 bytes left and len 800, 500 are written, the file
                    // is closed and 300 carry forward.
                    n = (int)Math.min(len, this.remainingBytes);
                    this.currentStream.write(buf, off, n);
                    this.remainingBytes -= n;
                    if (this.remainingBytes == 0L) {
                        this.currentStream.close();
                    }
                }
                else {
                    n = (int)Math.min(len, this.remainingBytes);
                    // The offset is the header length plus the body bytes already copied. Example:
                    // header 30, size 100, remaining 60 gives 30 + 100 - 60 = 70, just after the
                    // first 40 body bytes.
                    this.destination.writeAt(this.currentEntry.data.length + this.currentEntry.size - this.remainingBytes, buf, off, n);
                    this.remainingBytes -= n;
                }
                len -= n;
                off += n;
            }
        }
    }

    @Override
    public final void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    private boolean isWithinOutputDir(File file) throws IOException {
        String base = new File(outputDir, ".").getCanonicalPath();
        String path = file.getCanonicalPath();
        // The trailing separator stops a sibling such as "out2" from matching base "out", and it
        // also rejects an entry that names outputDir itself.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix);
    }
}
