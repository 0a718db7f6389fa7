/*
 * Builds up a zip local file header incrementally from chunks of a byte stream. Each
 * readEntryBytes call copies bytes into the internal buffer until the 30-byte fixed part is
 * present. It then parses the signature, compression method, compressed size and name and extra
 * lengths, and keeps buffering until the name and extra field are complete. buildEntry takes a
 * snapshot of what was gathered and resets the reader only when the whole header has arrived.
 */
package app.oblanex;

import java.util.Arrays;

public final class ZipEntryReader {
    public byte[] buffer = new byte[4096];
    public int bufferPosition;
    public int compressionMethod;
    public long compressedSize;
    public String entryName;
    public int nameLength;
    public long signature;
    public boolean hasError;
    /**
     * Target header length: it starts at the 30-byte fixed part and grows to 30 + name + extra
     * once the header is parsed.
     */
    public int entryEnd;


    public ZipEntryReader() {
        reset();
    }

    public void reset() {
        bufferPosition = 0;
        nameLength = -1;
        signature = -1;
        hasError = false;
        entryEnd = 30;
        compressedSize = -1;
        compressionMethod = -1;
        entryName = null;
    }

    public int readEntryBytes(byte[] bytes, int offset, int length) {
        // 30 is the size of the fixed part of a local file header
        int readBytes = fillBuffer(30, bytes, offset, length);
        // -1 means the chunk ran out before the fixed part was complete; the bytes it did contain
        // are already buffered.
        if (readBytes == -1) {
            return -1;
        }
        if (signature == -1) {
            long sig = ViewFinder.readUnsignedInt(buffer, 0);
            this.signature = sig;
            // local file header signature
            if (sig != 67324752L) {
                hasError = true;
            } else {
                hasError = false;
                compressedSize = ViewFinder.readUnsignedInt(buffer, 18);//pos for compress size
                compressionMethod = ViewFinder.readUnsignedShort(buffer, 8);//pos for compress method
                nameLength = ViewFinder.readUnsignedShort(buffer, 26);//pos for name length
                int extraLength = ViewFinder.readUnsignedShort(buffer, 28);//pos for extra length
                // Example: a 10-byte name and 4 extra bytes give 44.
                entryEnd = nameLength + 30 + extraLength;
                int newBufferSize = buffer.length;
                // The buffer doubles until it fits; an entryEnd of 9000 grows 4096 to 8192 and
                // then to 16384.
                if(newBufferSize < entryEnd) {
                   do{
                       newBufferSize = newBufferSize + newBufferSize;
                   }while(newBufferSize < entryEnd);
                    this.buffer = Arrays.copyOf(this.buffer, newBufferSize);
                }
            }
        }
        // Continues from where the first fill stopped in the caller's chunk; it returns 0 if the
        // header already needs no more bytes.
        int readBytesOfZipEntry = fillBuffer(entryEnd, bytes, offset + readBytes, length - readBytes);
        if (readBytesOfZipEntry == -1) {
            return -1;
        }
        readBytes += readBytesOfZipEntry;
        if (!hasError && entryName == null) {
            entryName = new String(buffer, 30, nameLength);
        }
        // Number of the caller's bytes consumed, so the rest of the chunk is the data that follows
        // the header.
        return readBytes;
    }

    public int fillBuffer(int size, byte[] bytes, int offset, int length) {
        if (bufferPosition < size) {
            // Copies no more than the target size, so any excess bytes stay in the caller's chunk.
            int amountRead = Math.min(length, size - bufferPosition);
            System.arraycopy(bytes, offset, buffer, bufferPosition, amountRead);
            bufferPosition += amountRead;
            if (bufferPosition < size) {
                return -1;
            }
            return amountRead;
        }
        return 0;
    }

    public ZipEntryData buildEntry() {
        // An incomplete header is flagged as underflow and the reader is not reset, so later
        // chunks can still complete it.
        if (bufferPosition < entryEnd) {
            ZipEntryData zipEntryDataUnderflow = new ZipEntryData(entryName, compressedSize, compressionMethod, true, hasError,
                    Arrays.copyOf(buffer, bufferPosition));
            return zipEntryDataUnderflow;
        }
        ZipEntryData zipEntryData = new ZipEntryData(entryName, compressedSize, compressionMethod, false, hasError, Arrays.copyOf(buffer, entryEnd));
        reset();
        return zipEntryData;
    }
}
