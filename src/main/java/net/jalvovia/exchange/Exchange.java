/*
 * Runs one request and response over an exchange codec. Request bodies go through a sink, and
 * response bodies come back through a source; both count bytes against the declared length. Each
 * body reports its end, clean or failed, exactly once through bodyComplete, which passes it on to
 * the transmitter. I/O failures go to exchangeFailed, which updates the connection's failure
 * counters under the pool's lock and can stop the connection taking new exchanges.
 */
package net.jalvovia.exchange;

import stream.Sink;
import stream.Source;
import stream.ForwardingSink;
import stream.ForwardingSource;
import stream.Buffer;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;

import javax.annotation.Nullable;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;

import http.Request;
import http.Response;
import http.EventListener;
import http.Call;
import codec.ExchangeCodec;
import internal.Internal;

/**
 * Transmits a single HTTP request and a response pair. This layers connection management and events
 * on {@link ExchangeCodec}, which handles the actual I/O.
 */
public final class Exchange {
  public final Transmitter transmitter;
  public final EventListener eventListener;
  public final ExchangeFinder exchangeFinder;
  public final ExchangeCodec codec;

  /**
   * Reset to false whenever a request body sink is created.
   */
  public boolean headersFlushed;

  public Exchange(Transmitter transmitter, Call call, EventListener eventListener,
      ExchangeFinder exchangeFinder, ExchangeCodec codec) {
    this.transmitter = transmitter;
    this.eventListener = eventListener;
    this.exchangeFinder = exchangeFinder;
    this.codec = codec;
  }

  public Sink createRequestBody(Request request) {
    // A length of -1 means unknown, and the sink then skips its length checks.
    headersFlushed = false;
    long contentLength = request.body.contentLength();
    Objects.requireNonNull(eventListener);
    Sink rawRequestBody = codec.createRequestBody(request, contentLength);
    return new RequestBodySink(rawRequestBody, contentLength);
  }

  @Nullable
  public Response.Builder readResponseHeaders(boolean expectContinue) throws IOException {
    try {
      Response.Builder result = codec.readResponseHeaders(expectContinue);
      // The codec may return null, which is passed straight back.
      if (result != null) {
        // Attach this exchange to the response being built.
        Objects.requireNonNull(Internal.instance);
        result.exchange = this;
      }
      return result;
    } catch (IOException e) {
      Objects.requireNonNull(eventListener);
      // The error is counted against the connection before the same exception is rethrown to the
      // caller.
      exchangeFailed(e);
      throw e;
    }
  }

  /** Marks the end of a request or response body, noting the failure if there was one. */
  @Nullable
  public IOException bodyComplete(
      boolean responseDone, boolean requestDone, @Nullable IOException e) {
    if (e != null) {
      exchangeFailed(e);
    }

    // Only the listener's presence is checked for each outcome.
    if (requestDone) {
      if (e != null) {
        Objects.requireNonNull(eventListener);
      } else {
        Objects.requireNonNull(eventListener);
      }
    }
    if (responseDone) {
      if (e != null) {
        Objects.requireNonNull(eventListener);
      } else {
        Objects.requireNonNull(eventListener);
      }
    }

    // The result of exchangeMessageDone is returned unchanged, so callers throw whatever it gives
    // back.
    return transmitter.exchangeMessageDone(this, requestDone, responseDone, e);
  }

  public RealConnection connection() {
    return codec.connection();
  }

  public void exchangeFailed(IOException e) {
    exchangeFinder.trackFailure();

    RealConnection connection = codec.connection();
    // The pool lock serialises updates to the connection's counters and flags with other code
    // holding the same lock.
    synchronized (connection.pool) {
      if (e instanceof StreamResetException) {
        ErrorCode errorCode = ((StreamResetException) e).errorCode;
        if (errorCode == ErrorCode.REFUSED_STREAM) {
          connection.refusedStreamCount++;
          // One refused stream is tolerated: the count going from 0 to 1 changes nothing, but the
          // second refusal (1 to 2) stops new exchanges and counts a route failure.
          if (connection.refusedStreamCount > 1) {
            connection.noNewExchanges = true;
            connection.routeFailureCount++;
          }
        } else if (errorCode != ErrorCode.CANCEL) {
          connection.noNewExchanges = true;
          connection.routeFailureCount++;
        }
      } else if (!connection.isHealthy() || e instanceof ConnectionShutdownException) {
        connection.noNewExchanges = true;

        // Only a connection with an allocation limit of zero reports the route failure to the pool
        // and counts it.
        if (connection.allocationLimit == 0) {
          if (e != null) {
            connection.pool.connectFailed(connection.route, e);
          }
          connection.routeFailureCount++;
        }
      }
    }
  }

  public final class RequestBodySink extends ForwardingSink {
    public long bytesReceived;
    public boolean closed;
    public boolean completed;
    public long contentLength;

    public RequestBodySink(Sink delegate,long contentLength) {
      super(delegate);
      this.contentLength = contentLength;
    }

    @Override
    public void write(Buffer source, long byteCount) {
      try {
        if (closed) throw new IllegalStateException("closed");
        // With contentLength 10 and 8 bytes already written, a 3-byte write totals 11 and throws a
        // ProtocolException before anything reaches the delegate.
        if (contentLength != -1L && (bytesReceived + byteCount > contentLength)) {
          throw new ProtocolException("expected "
              + contentLength + " bytes but received " + (bytesReceived + byteCount));
        }
        try {
          super.write(source, byteCount);
          // The count grows only after the delegate accepts the bytes, so a failed write is not
          // counted.
          bytesReceived += byteCount;
        } catch (IOException e) {
          throw completeBody(e);
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    @Override
    public void flush() {
      try {
        try {
          super.flush();
        } catch (IOException e) {
          throw completeBody(e);
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    @Override
    public void close() {
      try {
        if (closed) return;
        // The flag is set before the length check, so a second close returns at once even if the
        // first one threw.
        closed = true;
        // Closing after 8 of 10 declared bytes throws without calling completeBody.
        if (contentLength != -1L && bytesReceived != contentLength) {
          throw new ProtocolException("unexpected end of stream");
        }
        try {
          super.close();
          completeBody(null);
        } catch (IOException e) {
          throw completeBody(e);
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * @param e exception from a prior operation, or null.
     */
    @Nullable
    public IOException completeBody(@Nullable IOException e) {
      // The completed flag makes bodyComplete run once per body; later calls return e unchanged.
      if (completed) return e;
      completed = true;
      return bodyComplete(false, true, e);
    }
  }

  public final class ResponseBodySource extends ForwardingSource {
    public long totalBytesRead;
    public boolean closed;
    public boolean completed;
    public final long expectedLength;

    public ResponseBodySource(Source delegate,long expectedLength) {
      super(delegate);
      this.expectedLength = expectedLength;

      // A zero-length body is finished before any read.
      if (expectedLength == 0L) {
        completeBody(null);
      }
    }

    @Override
    public long read(Buffer sink, long byteCount) {
      try {
        if (closed) throw new IllegalStateException("closed");
        try {
          // Asks the delegate for up to byteCount bytes.
          long read = delegate.read(sink, byteCount);

          // Reaching the end of the stream completes the body even when fewer bytes than expected
          // were read.
          if (read == -1L) {
            completeBody(null);
            return -1;
          }

          long newTotalBytesRead = totalBytesRead + read;
          if (expectedLength != -1L && newTotalBytesRead > expectedLength) {
            throw new ProtocolException("expected "
                + expectedLength + " bytes but received " + newTotalBytesRead);
          }

          totalBytesRead = newTotalBytesRead;
          // With expectedLength 100 and 90 already read, a 10-byte read brings the total to 100
          // and completes the body at once.
          if (totalBytesRead == expectedLength) {
            completeBody(null);
          }

          return read;
        } catch (IOException e) {
          throw completeBody(e);
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    @Override
    public void close() throws IOException {
      if (closed) return;
      closed = true;
      try {
        super.close();
        completeBody(null);
      } catch (IOException e) {
        throw completeBody(e);
      }
    }

    /**
     * @param e exception from a prior operation, or null.
     */
    @Nullable
    public IOException completeBody( @Nullable IOException e) {
      if (completed) return e;
      completed = true;
      return bodyComplete(true, false, e);
    }
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at run time, so checked exceptions pass out of methods
    // that do not declare them; the RuntimeException return type lets callers write throw
    // rethrow(...).
    throw (T) thrown;
  }
}
