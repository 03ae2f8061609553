/*
 * A Cursor that keeps the given sourceCursor as its delegate. The buffer argument is only checked
 * for null and is not stored.
 */
package app.io.forward;

import app.io.Buffer;
import app.io.Cursor;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingSource implements Cursor {
    public final Cursor delegate;

    public ForwardingSource(Buffer buffer,Cursor sourceCursor) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(sourceCursor, "sourceCursor");
        this.delegate = sourceCursor;
    }
}
