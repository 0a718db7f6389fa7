package app.oblanex;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/** Parses and extracts entries from a ZIP archive received in a one-way data stream. */
public final class StreamingZipInputStream extends FilterInputStream {
  public final ZipEntryReader headerReader = new ZipEntryReader();
  public byte[] buffer = new byte[4096];
  public long entryBytesLeft;
  public boolean reachedEnd = false;
  public boolean centralDirectoryReached = false;

  /**
   * Wraps the {@link InputStream} of the ZIP archive. It should be disposed properly after
   * use. Further method calls require {@link #readNextEntry} to be called at least once first.
   */
  public StreamingZipInputStream(InputStream source) {
    super(source);
  }

  /**
   * Copies the entry's metadata into a {@link ZipEntryData} instance and prepares the underlying
   * stream to read raw contents beginning at the appropriate offset.
   *
   * @return A {@link ZipEntryData} instance describing the entry's metadata.
   */
  public final ZipEntryData readNextEntry() throws IOException {
    // Drains what is left of the current entry so the stream sits at the next local header; read()
    // stops at the entry's end.
    if (entryBytesLeft > 0) {
      while (read(buffer, 0, buffer.length) != -1) ;
    }
    // Once the end or the central directory has been seen, a placeholder entry with size -1 is
    // returned and nothing more is read.
    if (reachedEnd || centralDirectoryReached) {
      return new ZipEntryData(null, -1, -1, false, false, null);
    }
    // 30 is the fixed length of a ZIP local file header. A short read means a truncated stream,
    // and the entry is built from the partial bytes.
    if (!fillBuffer(30)) {
      reachedEnd = true;
      return headerReader.buildEntry();
    }
    ZipEntryData entry = headerReader.buildEntry();
    if (entry.isCentralDirectory) {
      centralDirectoryReached = true;
      return entry;
    }
    // An all-ones 32-bit size marks a ZIP64 entry whose real size is not in this field.
    if (entry.size == 0xFFFFFFFFL) {
      throw new CodedRuntimeException("Files bigger than 4GiB are not supported.");
    }
    // Bytes after the fixed header, e.g. a 20-byte name and an 8-byte extra field give 28.
    int filenameStartAndExtraLength = headerReader.entryEnd - 30;
    if (filenameStartAndExtraLength > buffer.length) {
      // Doubles until the buffer fits, e.g. 4096 grows to 8192 and then 16384 for 10000 bytes.
      int newLength = buffer.length + buffer.length;
      while (newLength < filenameStartAndExtraLength) {
        newLength = newLength + newLength;
      }
      buffer = Arrays.copyOf(buffer, newLength);
    }
    if (!fillBuffer(filenameStartAndExtraLength)) {
      reachedEnd = true;
      return headerReader.buildEntry();
    }
    entry = headerReader.buildEntry();
    entryBytesLeft = entry.size;
    return entry;
  }

  public final boolean fillBuffer(int byteCount) throws IOException {
    int read = readSafely(buffer, 0, byteCount);
    // Retries once. A second short read counts as failure, but the bytes already read by both
    // reads are still passed to headerReader.
    if (read != byteCount) {
      int newRead = readSafely(buffer, read, byteCount - read);
      if (newRead != byteCount - read) {
        headerReader.readEntryBytes(buffer, 0, read + newRead);
        return false;
      }
    }
    headerReader.readEntryBytes(buffer, 0, byteCount);
    return true;
  }

  public final int readSafely(byte[] target, int offset, int byteCount) throws IOException {
    // Must call super: the overridden read() is capped to the entry and would return -1 while
    // headers are read. EOF (-1) becomes 0 so counts can be subtracted.
    return Math.max(0, super.read(target, offset, byteCount));
  }

  @Override
  public final int read(byte[] target) throws IOException {
    return read(target, 0, target.length);
  }

  @Override
  public final int read(byte[] target, int offset, int byteCount) throws IOException {
    if (entryBytesLeft <= 0 || reachedEnd) {
      return -1;
    }
    // Capped at entryBytesLeft so a read never runs into the next header.
    int read = readSafely(target, offset, (int) Math.min(entryBytesLeft, byteCount));
    entryBytesLeft -= read;
    // A zero-byte read marks the end. This call returns 0, and later calls return -1.
    if (read == 0) {
      reachedEnd = true;
    }
    return reachedEnd ? 0 : read;
  }
}
