/*
 * Request body backed by a byte array that sends the first length bytes and declares no media
 * type.
 */
package app.net.body;

import buffer.BufferedSink;

import javax.annotation.Nullable;

public final class ByteArrayRequestBody extends BaseRequestBody {
    public final byte[] bytes;
    public final int length;
    public final int offset;

    @Nullable
    public final MediaType contentType = null;

    public ByteArrayRequestBody(int length, byte[] bytes) {
        this.length = length;
        this.bytes = bytes;
        this.offset = 0;
    }

    @Nullable
    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        // Offset is always 0, so a length of 5 over an 8-byte array writes bytes 0 to 4.
        bufferedSink.writeBytes(this.bytes, this.offset, this.length);
    }

    @Override
    public final long contentLength() {
        return this.length;
    }
}
