package app.platform.compat.system.text.encoding.impl.decoders;

import app.platform.compat.system.text.common.CharUtils;
import app.platform.compat.system.text.common.CoderException;
import app.platform.compat.system.text.common.support.CodingConfig;

/**
 * Decodes UTF-16 byte sequences of a known byte order into chars.
 *
 * A high surrogate is kept only when a low surrogate follows it; other
 * surrogates are handed to the fallback. A high surrogate at the end of a
 * non-final input is kept pending.
 */
public class Utf16Decoder extends FixedUnitDecoder {
    /**
     * Creates a new UTF-16 decoder.
     *
     * @param bigEndian    True if the byte order is most-significant first;
     *                     false if least-significant first
     * @param codingConfig The error handler for malformed bytes
     */
    public Utf16Decoder(boolean bigEndian, CodingConfig codingConfig)
    {
        super(bigEndian, codingConfig);
    }

    /**
     * Predicts the number of characters which would be produced by a
     * decode operation.
     *
     * @param bytes      The bytes to prepare
     * @param byteIndex  The first byte in the buffer
     * @param byteCount  The number of bytes to decode
     * @param flush   True for a final decode operation
     * @return The maximum number of characters to produce from the
     *         decode operation
     */
    @Override
    public int decodeCount(byte[] bytes, int byteIndex, int byteCount,
                            boolean flush) {
        // This counts from lengths alone without decoding, so pending bytes and the fallback are
        // left untouched. For example, 5 bytes with none pending give 3.
        int remainingLength = byteCount + pending.size();
        if (remainingLength % 2 == 0) {
            return remainingLength / 2;
        } else {
            return remainingLength / 2 + 1;
        }
    }

    /**
     * Process an incoming UTF-16 character.
     *
     * @param bufferEntity The DecodeBuffer representing the current input
     * @param decodedUnit The current UTF-16 unit of two bytes
     */
    @Override
    protected final void decodeUnit(DecodeBuffer bufferEntity, int decodedUnit)
    {
        char decodedChar = (char)decodedUnit;
        if (CharUtils.isSurrogate(decodedChar))
        {
            // A surrogate is valid only as part of a high-low pair.
            var currentBytes = new byte[]{
                    bufferEntity.bytes[bufferEntity.position - 2], bufferEntity.bytes[bufferEntity.position - 1]
            };
            // Low surrogates, and high surrogates followed by a non-low unit or by the end of
            // input, fall through to the fallback.
            if (Character.isHighSurrogate(decodedChar))
            {
                // Peek at the next unit without consuming it, so a non-low unit is decoded on its
                // own next.
                if (hasFullUnit(bufferEntity))
                {
                    int b1 = (int)bufferEntity.bytes[bufferEntity.position] & 0xff;
                    int b2 = (int)bufferEntity.bytes[bufferEntity.position + 1] & 0xff;
                    // This uses the same byte order as combineUnit.
                    char nextMinUnit = (char)(bigEndian ?
                            (b1 << 8) | b2 : (b2 << 8) | b1);
                    if (Character.isLowSurrogate(nextMinUnit))
                    {
                        // Emit the valid surrogate pair.
                        bufferEntity.chars[bufferEntity.charPos++] = decodedChar;
                        bufferEntity.chars[bufferEntity.charPos++] = nextMinUnit;
                        // Only the low surrogate's bytes were peeked; step past them.
                        bufferEntity.position += 2;
                        return;
                    }
                }
                else if (!bufferEntity.endOfInput)
                {
                    // The low surrogate may arrive with the next input; keep these bytes pending
                    pending.add(currentBytes[0]);
                    // The high surrogate's two bytes go to pending first. Any lone trailing byte
                    // is stored after them by the next step, which keeps input order.
                    pending.add(currentBytes[1]);
                    return;
                }
            }

            // Unpaired surrogates are illegal in UTF-16.
            replaceBytes(bufferEntity, currentBytes);
        }
        else
        {
            putChar(bufferEntity, decodedChar);
        }
    }

    /**
     * Checks whether at least two bytes are left in the buffer.
     *
     * @param bufferEntity The current DecodeBuffer being processed
     * @return True if a whole two-byte unit can be read
     */
    @Override
    protected final boolean hasFullUnit(DecodeBuffer bufferEntity)
    {
        // At least two bytes must remain; a single trailing byte is not a unit.
        return bufferEntity.position < bufferEntity.limit - 1;
    }

    /**
     * Reads the next two bytes from the current input.
     *
     * @param bufferEntity The current DecodeBuffer being processed
     * @return An array containing the bytes
     */
    @Override
    protected final int[] readBytes(DecodeBuffer bufferEntity)
    {
        return new int[]{
            (int)bufferEntity.bytes[bufferEntity.position++] & 0xff,
            (int)bufferEntity.bytes[bufferEntity.position++] & 0xff
        };
    }

    /**
     * Returns the maximum number of characters produced by decoding the
     * given number of bytes.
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

        // One char per two bytes, one more for an odd byte, plus one. For example, 5 bytes give 2
        // + 1 + 1 = 4.
        return (int)((byteCount >> 1) + (byteCount & 1) + 1);
    }

    /**
     * Joins a two-byte sequence into a char.
     *
     * @param decodeBytes The bytes to join
     * @return A char representing the current byte sequence
     */
    @Override
    protected final int combineUnit(int[] decodeBytes)
    {
        // Big-endian D8 3D and little-endian 3D D8 both give 0xD83D.
        return (char)(bigEndian
                ? ((decodeBytes[0] << 8) | decodeBytes[1])
                : ((decodeBytes[1] << 8) | decodeBytes[0]));
    }
}
