/*
 * An abstract byte-to-char decoder: subclasses count, or write into a char array, the chars
 * decoded from a byte range. Some calls take a flush flag for the end of input. The base reset is
 * a no-op.
 */
package app.platform.compat.system.text.common.support;

/**
 * A byte-to-char decoder.
 */
public abstract class BaseDecoder {
    public abstract int decodeCount(byte[] bytes, int byteIndex, int byteCount, boolean flush);

    public abstract int decodeFinal(byte[] bytes, int byteIndex, int byteCount);

    public abstract int decodeInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush);

    public abstract int decode(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex);

    /** Clears any pending state; this base keeps none. */
    public void reset() {
    }
}
