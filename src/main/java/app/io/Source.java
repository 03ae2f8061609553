/*
 * A producer that reads bytes into a Buffer, exposes a Cursor through timeout(), and can be
 * closed.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    public long read(Buffer sink, long byteCount) throws IOException;
    public Cursor timeout();
    @Override
    public void close() throws IOException;
}
