/*
 * A destination that takes bytes from a Buffer and can also be flushed and closed.
 */
package app.io;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    public void write(Buffer source, long byteCount);
    @Override
    public void flush() throws IOException;
    @Override
    public void close();

}
