/*
 * Contract for a byte destination: write takes byteCount bytes from a Buffer, and callers can
 * flush, close and read its Timeout.
 */
package app.bytes;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface Sink extends Closeable, Flushable {
    void write(Buffer buffer, long byteCount);

    @Override // java.io.Flushable
    void flush() throws IOException;

    Timeout timeout();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();
}
