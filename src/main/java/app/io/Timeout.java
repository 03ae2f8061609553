/*
 * Checks the calling thread's interrupt flag and throws InterruptedIOException when it is set.
 * isInterrupted leaves the flag set, so later checks throw too.
 */
package app.io;

import java.io.InterruptedIOException;

import kotlin.jvm.internal.Intrinsics;

public class Timeout {
    public void throwIfInterrupted() throws InterruptedIOException {
        Thread thread = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(thread, "Thread.currentThread()");
        if (thread.isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
    }
}
