package app.platform.compat.system.text.encoding.impl.decoders;

import app.platform.compat.system.text.common.support.CodingConfig;

/**
 * Base class for decoders that process a fixed number of bytes at a time.
 */
public abstract class FixedUnitDecoder extends AbstractDecoder {
    // `true` for big-endian - false for little-endian
    protected boolean bigEndian = false;

    /**
     * Creates a new FixedUnitDecoder.
     *
     * @param initializeBE `true` for big-endian; false for little-endian
     * @param codingConfig The error handler for malformed bytes
     */
    protected FixedUnitDecoder(boolean initializeBE, CodingConfig codingConfig)
    {
        super(codingConfig);
        bigEndian = initializeBE;
    }

    /**
     * Checks whether the current buffer has enough data left to
     * read one whole unit.
     *
     * @param bufferEntity The buffer to check
     * @return `true` if there are enough bytes to read from the buffer;
     * `false` otherwise.
     */
    protected abstract boolean hasFullUnit(DecodeBuffer bufferEntity);

    /**
     * Reads the correct number of bytes for one unit from the buffer.
     *
     * @param bufferEntity The buffer to read from
     * @return An array with all bytes read from the buffer
     */
    protected abstract int[] readBytes(DecodeBuffer bufferEntity);

    /**
     * Combines the input bytes into a character according to the
     * expected encoding.
     *
     * @param decodeBytes - The array of bytes from the buffer.
     * @return The character represented by this sequence of bytes.
     */
    protected abstract int combineUnit(int[] decodeBytes);

    /**
     * Handles one step of the decoding process. An incomplete unit is
     * stored; a whole one is read, combined and passed to decodeUnit.
     *
     * @param bufferEntity - The current buffer being processed.
     */
    @Override
    protected final void decodeStep(DecodeBuffer bufferEntity)
    {
        if (!hasFullUnit(bufferEntity))
        {
            // storeRemaining moves position to the limit, which ends the decode loop. At end of
            // input the leftover bytes go to the fallback as one group; otherwise they wait in
            // pending.
            storeRemaining(bufferEntity);
            return;
        }

        // readBytes advances position by one unit before decodeUnit runs, so decodeUnit finds that
        // unit's bytes just before position.
        decodeUnit(bufferEntity, combineUnit(readBytes(bufferEntity)));
    }

    /**
     * Writes the chars for one decoded unit, or hands malformed bytes
     * to the fallback.
     *
     * @param bufferEntity - The current buffer being processed.
     * @param decodeUnit - The current unit is being processed.
     */
    protected abstract void decodeUnit(DecodeBuffer bufferEntity, int decodeUnit);
}
