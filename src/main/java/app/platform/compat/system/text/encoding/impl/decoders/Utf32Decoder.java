package app.platform.compat.system.text.encoding.impl.decoders;

import app.platform.compat.system.text.common.CharUtils;
import app.platform.compat.system.text.common.CoderException;
import app.platform.compat.system.text.common.support.CodingConfig;

/**
 * Decodes UTF-32 byte sequences of a known byte order into UTF-16 chars.
 *
 * Code points outside the Basic Multilingual Plane become surrogate pairs.
 * Surrogate code points and values beyond the Unicode range are handed to
 * the fallback.
 */
public class Utf32Decoder extends FixedUnitDecoder {
    /**
     * Creates a new UTF-32 decoder.
     *
     * @param bigEndian    True if the byte order is most-significant first
     * @param codingConfig The error handler for malformed bytes
     */
    public Utf32Decoder(boolean bigEndian, CodingConfig codingConfig) {
        super(bigEndian, codingConfig);
    }

    /**
     * Process an incoming UTF-32 unit.
     *
     * @param bufferEntity The DecodeBuffer representing the current input
     * @param decodedUnit The current UTF-32 unit of four bytes
     */
    @Override
    protected final void decodeUnit(DecodeBuffer bufferEntity, int decodedUnit)
    {
        byte[] currentBytes;
        // isBmp is false for any value with bits set above the low 16, including the negative
        // units combineUnit builds when the top byte is 0x80 or more. Those values fall through to
        // the range checks below.
        if (isBmp(decodedUnit))
        {
            // A Basic Multilingual Plane character is equivalent to one UTF-16 char.
            char currentMinUnit = (char)decodedUnit;
            if (CharUtils.isSurrogate(currentMinUnit))
            {
                // A surrogate has no meaning in UTF-32. Treat the bytes as malformed.
                currentBytes = new byte[]{
                        bufferEntity.bytes[bufferEntity.position - 4], bufferEntity.bytes[bufferEntity.position - 3],
                        bufferEntity.bytes[bufferEntity.position - 2], bufferEntity.bytes[bufferEntity.position - 1]
                };
                // The copied bytes are the unit that readBytes just consumed, in input order, so
                // the fallback sees them as they arrived.
                replaceBytes(bufferEntity, currentBytes);
            }
            else
            {
                putChar(bufferEntity, currentMinUnit);
            }
        }
        else if (Character.isSupplementaryCodePoint(decodedUnit))
        {
            // A character outside the BMP must be split into its high and low
            // surrogates for UTF-16.
            putChar(bufferEntity, highSurrogate(decodedUnit));
            // For 0x1F600 this writes 0xD83D and then 0xDE00.
            putChar(bufferEntity, lowSurrogate(decodedUnit));
        }
        else
        {
            // Codepoints outside the UTF-16 range should be treated as malformed
            currentBytes = new byte[]{
                    bufferEntity.bytes[bufferEntity.position - 4], bufferEntity.bytes[bufferEntity.position - 3],
                    bufferEntity.bytes[bufferEntity.position - 2], bufferEntity.bytes[bufferEntity.position - 1]
            };
            // Values above 0x10FFFF and negative units land here. For example, big-endian 00 11 00
            // 00 is 0x110000.
            replaceBytes(bufferEntity, currentBytes);
        }
    }

    @Override
    protected final boolean hasFullUnit(DecodeBuffer bufferEntity)
    {
        // True while at least four bytes remain. Position 0 with limit 4 passes; position 0 with
        // limit 3 does not.
        return bufferEntity.position < bufferEntity.limit - 3;
    }

    @Override
    protected final int[] readBytes(DecodeBuffer bufferEntity)
    {
        // Masking with 0xff turns each signed byte into 0 to 255, so combineUnit can shift and OR
        // without sign extension.
        return new int[]{
                (int)bufferEntity.bytes[bufferEntity.position++] & 0xff,
                (int)bufferEntity.bytes[bufferEntity.position++] & 0xff,
                (int)bufferEntity.bytes[bufferEntity.position++] & 0xff,
                (int)bufferEntity.bytes[bufferEntity.position++] & 0xff
        };
    }

    /**
     * Returns the maximum number of characters produced by decoding
     * the given number of bytes.
     *
     * @param byteCount The number of bytes to decode
     * @return The maximum number of characters produced
     */
    @Override
    public int maxCharCount(int byteCount)
    {
        if (byteCount < 0)
        {
            throw new CoderException("byteCount",
                    "Non-negative number required.");
        }

        // Each four-byte unit gives at most two chars, which half the byte count covers. For
        // example, 8 bytes give 4 + 2 = 6.
        return (byteCount /2) + 2;
    }

    /**
     * Joins a four-byte sequence into a UTF-32 unit.
     *
     * @param decodeBytes The bytes to join in the decode buffer
     * @return The current byte sequence as a UTF-32 unit
     */
    @Override
    protected final int combineUnit(int[] decodeBytes)
    {
        // Big-endian 00 01 F6 00 and little-endian 00 F6 01 00 both give 0x1F600. A leading byte
        // of 0x80 or more makes the result negative.
        return bigEndian ? (decodeBytes[0] << 24) | (decodeBytes[1] << 16) | (decodeBytes[2] << 8) | decodeBytes[3]
                : (decodeBytes[3] << 24) | (decodeBytes[2] << 16) | (decodeBytes[1] << 8) | decodeBytes[0];
    }
}
