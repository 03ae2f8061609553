package app.io;

/**
 * What a Source hands out as its timeout; ForwardingSource wraps another one.
 */
public interface Cursor {
}
