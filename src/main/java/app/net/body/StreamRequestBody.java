/*
 * Request body that copies a buffered source into the sink under the media type given at
 * construction.
 */
package app.net.body;

import buffer.BufferedSink;
import buffer.BufferedSource;

import javax.annotation.Nullable;

public final class StreamRequestBody extends BaseRequestBody {
    public final MediaType contentType;
    public final BufferedSource content;

    public StreamRequestBody(MediaType mediaType, BufferedSource bufferedSource) {
        this.contentType = mediaType;
        this.content = bufferedSource;
    }

    @Nullable
    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        bufferedSink.write(this.content);
    }

    @Override
    public final long contentLength() {
        // The length comes from the source's size at the moment of the call, so it reflects
        // whatever the source holds then.
        return this.content.size();
    }
}
