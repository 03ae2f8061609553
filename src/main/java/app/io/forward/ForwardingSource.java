package app.io.forward;

import app.io.Buffer;
import app.io.Cursor;

import r.o.c.h;

public final class ForwardingSource implements Cursor {
    public final Cursor delegate;

    public ForwardingSource(Buffer buffer,Cursor sourceCursor) {
        h.e(buffer, "buffer");
        h.e(sourceCursor, "sourceCursor");
        this.delegate = sourceCursor;
    }
}
