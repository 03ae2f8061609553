package app.io;

import java.io.InterruptedIOException;

public class Timeout {
    /**
     * isInterrupted() leaves the thread's interrupt flag set, so later checks still see it.
     */
    public void throwIfInterrupted() throws InterruptedIOException {
        Thread thread = Thread.currentThread();
        r.o.c.h.d(thread, "Thread.currentThread()");
        if (thread.isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
    }
}
