package app.platform.compat.system.text.encoding.impl.decoders;

import app.platform.compat.system.text.common.CoderException;
import app.platform.compat.system.text.common.support.CodingConfig;

/*
 * Decodes UTF-8 byte sequences into UTF-16 chars.
 *
 * Characters outside the ASCII range take two to four bytes; four-byte
 * sequences become surrogate pairs. Malformed sequences are handed to the
 * fallback, and incomplete ones at the end of the input are kept pending
 * unless the input is final.
 */
public class Utf8Decoder extends AbstractDecoder {
    public Utf8Decoder (CodingConfig codingConfig) {
        super(codingConfig);
    }

    /**
     * Processes the next character from the input buffer.
     *
     * @param bufferEntity The byte buffer to decode
     */
    @Override
    protected final void decodeStep(DecodeBuffer bufferEntity)
    {
        byte currentByte = bufferEntity.bytes[bufferEntity.position++];
        // Bytes are signed, so only 0x00 to 0x7F are non-negative.
        if (currentByte >= 0)
        {
            // Characters in the ASCII range are unambiguous.
            putChar(bufferEntity, (char)currentByte);
            return;
        }

        // Shifting the signed lead byte keeps its sign, so (b >> 5) == -2 means 110xxxxx. For
        // two-byte leads, a nonzero 0x1e mask excludes the overlong C0 and C1.
        char currentMinUnit;
        // The number of leading one bits in the lead byte is the number of bytes in
        // the current character. Continuation bytes always start with binary 10.
        if ((currentByte >> 5) == 0xfffffffe && (currentByte & 0x1e) != 0)
        {
            // 110xxxxx is a two-byte character.
            if (bufferEntity.position > bufferEntity.limit - 1)
            {
                // Support multi-byte characters that stretch across buffer operations.
                bufferEntity.position--;
                // Rewinding to the lead byte makes storeRemaining keep or replace the whole
                // incomplete sequence.
                storeRemaining(bufferEntity);
                return;
            }

            byte nextByte = bufferEntity.bytes[bufferEntity.position];
            if ((nextByte & 0xc0) != 0x80)
            {
                // All bytes after a multi-byte character's header are continuations,
                // indicated by 10xxxxxx. An improper continuation is probably part
                // of another sequence, so only the lead byte is handed off.
                replayTail(bufferEntity, 1);
                return;
            }

            // XOR with the sign-extended bytes cancels the marker bits. For example, C3 A9 gives
            // 0x00E9.
            currentMinUnit = (char)((currentByte << 6) ^ 0x0f80 ^ nextByte);
        }
        else if ((currentByte >> 4) == 0xfffffffe)
        {
            // 1110xxxx is a three-byte sequence. Overlong forms and surrogate
            // code points are rejected.
            if (bufferEntity.position > bufferEntity.limit - 1)
            {
                // Support multi-byte characters that stretch across buffer operations.
                bufferEntity.position--;
                storeRemaining(bufferEntity);
                return;
            }

            byte nextByte = bufferEntity.bytes[bufferEntity.position];
            if ((nextByte & 0xc0) == 0x80)
            {
                boolean isOverlong = false;
                // -32 is the lead byte 0xE0.
                if (currentByte == -32)
                {
                    if ((nextByte & 0xe0) == 0x80)
                    {
                        // E080 to E09F is an overlong form, so it is illegal.
                        isOverlong = true;
                        // Stepping past the second byte makes replayTail(2) below hand over both
                        // the lead and the second byte.
                        bufferEntity.position++;
                    }
                }

                if (!isOverlong)
                {
                    bufferEntity.position++;
                    // position now points at the third byte. If it has reached the limit,
                    // rewinding by 2 returns to the lead byte.
                    if (bufferEntity.position > bufferEntity.limit - 1)
                    {
                        // Support multi-byte characters that stretch across buffer operations.
                        bufferEntity.position -= 2;
                        storeRemaining(bufferEntity);
                        return;
                    }

                    byte thirdByte = bufferEntity.bytes[bufferEntity.position];
                    if ((thirdByte & 0xc0) == 0x80)
                    {
                        // E2 82 AC gives 0x20AC; the char cast drops the sign-extended high bits.
                        currentMinUnit = (char)((currentByte << 12) ^ (nextByte << 6) ^ 0xe1f80 ^ thirdByte);
                        // acceptsChar is true for surrogates, so only non-surrogate results are
                        // written. ED A0 80 (0xD800) goes to replayTail instead.
                        if (!acceptsChar(currentMinUnit))
                        {
                            putChar(bufferEntity, currentMinUnit);
                            // The third byte was only peeked, so step past it here.
                            bufferEntity.position++;
                            return;
                        }
                    }
                }

                // An overlong form, a missing third continuation byte, or a
                // surrogate code point.
                replayTail(bufferEntity, 2);
                // When the third byte is bad or the result is a surrogate, position is at the
                // third byte. The lead and second bytes are handed over, and the third is decoded
                // on its own next.
                return;
            }

            // The second byte is not a continuation byte.
            replayTail(bufferEntity, 1);
            // position is at the second byte, so only the lead goes to the fallback and the second
            // byte is decoded next.
            return;
        }
        else if ((currentByte >> 3) == 0xfffffffe &&
                (currentByte & 0xf) <= 4)
        {
            // 11110xxx is a four-byte character.
            if (bufferEntity.position > bufferEntity.limit - 1)
            {
                // Support multi-byte characters that stretch across buffer operations.
                bufferEntity.position--;
                storeRemaining(bufferEntity);
                return;
            }

            byte nextByte = bufferEntity.bytes[bufferEntity.position];
            if ((nextByte & 0xc0) != 0x80)
            {
                // A malformed byte might mean another sequence's malformation.
                replayTail(bufferEntity, 1);
                return;
            }

            // The code point's plane bits, taken from the first two bytes.
            int masked = ((currentByte << 6) | (nextByte & 0x3f)) & 0x1f0;
            // masked is the plane times 16. F0 90 gives 0x10 (plane 1); F4 90 gives 0x110 (plane
            // 17, too high); F0 8F gives 0 (overlong).
            if (masked < 0x10 || masked > 0x100)
            {
                // Values not in [0x10, 0x100] are overlong or outside of the
                // Unicode value range.
                bufferEntity.position++;
                // Step past the second byte so replayTail(2) hands over the lead and the second
                // byte.
                replayTail(bufferEntity, 2);
                return;
            }

            bufferEntity.position++;
            // position now points at the third byte. A rewind by 2 here, or by 3 below, returns to
            // the lead byte.
            if (bufferEntity.position > bufferEntity.limit - 1)
            {
                // Support multi-byte characters that stretch across buffer operations.
                bufferEntity.position -= 2;
                storeRemaining(bufferEntity);
                return;
            }

            byte thirdByte = bufferEntity.bytes[bufferEntity.position];
            if ((thirdByte & 0xc0) != 0x80)
            {
                // A malformed byte might mean another sequence's malformation.
                replayTail(bufferEntity, 2);
                return;
            }

            bufferEntity.position++;
            if (bufferEntity.position > bufferEntity.limit - 1)
            {
                // Support multi-byte characters that stretch across buffer operations.
                bufferEntity.position -= 3;
                storeRemaining(bufferEntity);
                return;
            }

            byte fourthByte = bufferEntity.bytes[bufferEntity.position];
            if ((fourthByte & 0xc0) != 0x80)
            {
                // A malformed byte might mean another sequence's malformation.
                replayTail(bufferEntity, 3);
                return;
            }

            // F0 9F 98 80 gives 0x1F600, which becomes 0xD83D and 0xDE00.
            int unconstrainedChar = (currentByte << 18) ^ (nextByte << 12) ^ (thirdByte << 6) ^ 0x381f80 ^
                    fourthByte;

            // Create a surrogate pair.
            putChar(bufferEntity, highSurrogate(unconstrainedChar));
            currentMinUnit = lowSurrogate(unconstrainedChar);
        }
        else
        {
            // An illegal lead byte.
            replayTail(bufferEntity, 1);
            // This covers stray continuation bytes 0x80 to 0xBF, C0, C1, and F5 to FF.
            return;
        }

        // Append the last char and step past the last byte read.
        putChar(bufferEntity, currentMinUnit);
        // Multi-byte paths leave position on the last byte, which they only peeked.
        bufferEntity.position++;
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

        // For example, 3 bytes give at most 4 chars.
        return byteCount + 1;
    }
}
