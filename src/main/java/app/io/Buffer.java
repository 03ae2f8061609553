package app.io;

/**
 * The bytes that a Source reads into and a Sink writes from.
 */
public class Buffer {
}
