package app.platform.compat.system.text.encoding.impl.decoders;

/**
 * Converts byte array sequences into char sequences.
 */
public interface Decoder {
    /**
     * Predicts the number of characters which would be produced by a decode
     * operation.
     *
     * @param bytes      The bytes to prepare
     * @param byteIndex  The first byte in the buffer
     * @param byteCount  The number of bytes to decode
     * @param finalize   True to flush out a decode operation
     * @return The number of characters produced by the
     *         decode operation
     */
    int decodeCount(byte[] bytes, int byteIndex, int byteCount, boolean finalize);

    /**
     * Decodes the contents of a byte array sequence, into a provided char
     * memory area.
     *
     * @param bytes      The byte array to decode
     * @param byteIndex  The first byte in the buffer
     * @param byteCount  The number of bytes to decode
     * @param chars      The array receiving the decoded chars
     * @param charIndex  The first index in [chars] to write
     * @param finalize   True if the decoder should not expect further content
     *               after [byteCount] bytes
     * @return The number of chars of [chars] written
     */
    int decodeInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean finalize);

    /**
     * Returns the maximum number of characters produced by decoding
     * the given number of bytes.
     *
     * @param byteCount The number of bytes to decode
     * @return The maximum number of characters produced
     */
    int maxCharCount(int byteCount);

    /**
     * Predicts the number of characters which would be produced by a final
     * decode operation.
     *
     * @param bytes       The bytes to prepare
     * @param byteIndex   The first byte in the buffer
     * @param byteCount   The number of bytes to decode
     * @return The number of characters produced
     */
    int decodeFinal(byte[] bytes, int byteIndex, int byteCount);

    /**
     * Clears any pending state from the decoder.
     */
    void reset();
}
