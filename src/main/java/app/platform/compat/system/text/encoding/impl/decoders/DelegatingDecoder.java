package app.platform.compat.system.text.encoding.impl.decoders;

import app.platform.compat.system.text.common.support.BaseDecoder;

/**
 * A BaseDecoder that forwards its work to a Decoder.
 */
public abstract class DelegatingDecoder extends BaseDecoder {
    /** Delegated decoding functions */
    private Decoder delegate;

    /**
     * Creates a new delegating decoder.
     *
     * @param newDelegate The decoder to use for decoding
     */
    protected DelegatingDecoder(Decoder newDelegate)
    {
        // Every call goes to this delegate, so any state it keeps carries over between calls made
        // through this wrapper.
        delegate = newDelegate;
    }

    /**
     * Predicts the number of characters which would be produced by a decode operation.
     *
     * @param bytes  The bytes to prepare
     * @param byteIndex  The first byte in the buffer
     * @param byteCount  The number of bytes to decode
     * @param flush   True to flush out a decode operation
     * @return The number of characters produced by the decode operation
     */
    @Override
    public int decodeCount(byte[] bytes, int byteIndex, int byteCount, boolean flush)
    {
        return delegate.decodeCount(bytes, byteIndex, byteCount, flush);
    }

    /**
     * Predicts the number of characters which would be produced by a final decode operation.
     *
     * @param bytes The bytes to prepare
     * @param byteIndex The first byte in the buffer
     * @param byteCount The number of bytes to decode
     * @return The number of characters produced
     */
    @Override
    public int decodeFinal(byte[] bytes, int byteIndex, int byteCount)
    {
        // This goes straight to the delegate, not through this class's decodeCount, so a subclass
        // override of decodeCount does not apply here.
        return delegate.decodeFinal(bytes, byteIndex, byteCount);
    }

    /**
     * Decodes the contents of a byte array sequence, into a provided char memory area.
     *
     * @param bytes  The byte array to decode
     * @param byteIndex  The first byte in the buffer
     * @param byteCount   The number of bytes to decode
     * @param chars   The array receiving the decoded chars
     * @param charIndex   The first index in [chars] to write
     * @param flush     True if the decoder should not expect further content
     *               after [byteCount] bytes
     * @return The number of chars of [chars] written
     */
    @Override
    public int decodeInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush)
    {
        return delegate.decodeInto(bytes, byteIndex, byteCount, chars, charIndex, flush);
    }

    /**
     * Decodes the contents of a byte array sequence into a provided char
     * memory area, expecting further content.
     *
     * @param bytes  The byte array to decode
     * @param byteIndex  The first byte in the buffer
     * @param byteCount  The number of bytes to decode
     * @param chars  The array receiving the decoded chars
     * @param charIndex  The first index in [chars] to write
     * @return The number of chars of [chars] written
     */
    @Override
    public int decode(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        // This passes false, so the input is treated as non-final. AbstractDecoder.decode with the
        // same arguments passes true.
        return decodeInto(bytes, byteIndex, byteCount, chars, charIndex, false);
    }

    /**
     * Clears any pending state from the decoder.
     */
    @Override
    public void reset()
    {
        super.reset();
        // The base class is reset first, then the delegate, so the delegate's held state does not
        // outlive a reset.
        delegate.reset();
    }
}
