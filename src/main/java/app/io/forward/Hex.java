/*
 * Lowercase hex digits in value order, so index n is the digit for nibble n, from 0 to 15.
 */
package app.io.forward;

public final class Hex {
    public static final char[] HEX_DIGIT_CHARS = "0123456789abcdef".toCharArray();
}
