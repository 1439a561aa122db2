package app.platform.compat.system.text.encoding.impl.decoders;

import app.platform.compat.system.text.common.CharUtils;
import app.platform.compat.system.text.common.CoderException;
import app.platform.compat.system.text.common.NullArgumentException;
import app.platform.compat.system.text.common.support.CodingConfig;
import app.platform.compat.system.text.common.support.FallbackBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class for byte-to-char decoders.
 */
public abstract class AbstractDecoder implements Decoder {
    // Bytes of an incomplete sequence, kept for the next decode call
    protected List<Byte> pending = new ArrayList<>();

    protected CodingConfig config;

    // The handler for malformed bytes.
    private FallbackBuffer fallback;

    /**
     * Creates a new abstract decoder.
     *
     * @param codingConfig The error handler for malformed bytes
     */
    protected AbstractDecoder(CodingConfig codingConfig) {
        // codingConfig must not be null. Its fallback is fetched once here and reused for every
        // call.
        config = codingConfig;
        // Initialize the error handler.
        fallback = codingConfig.fallback();
    }

    /**
     * Checks whether the given code point lies in the
     * Basic Multilingual Plane.
     *
     * @param decodedUnit The code point to check
     * @return True if the code point is in the BMP
     */
    public static boolean isBmp(int decodedUnit) {
        // The unsigned shift keeps the sign bit from reading as zero, so negative values are never
        // BMP. 0xFFFF is BMP; 0x10000 is not.
        return (decodedUnit >>> 16) == 0;
    }

    /**
     * Appends a single character to a DecodeBuffer; increments the current
     * char index
     *
     * @param bufferEntity The DecodeBuffer to which to append
     * @param baseChar The character to append
     */
    protected static void putChar(DecodeBuffer bufferEntity, char baseChar)
    {
        // Writing past the end of chars throws ArrayIndexOutOfBoundsException, so the array must
        // be sized from maxCharCount.
        bufferEntity.chars[bufferEntity.charPos++] = baseChar;
    }

    /**
     * Converts a code point into a low surrogate.
     *
     * @param decodedUnit The code point to convert
     * @return The corresponding low surrogate code unit
     */
    public static char lowSurrogate(int decodedUnit)
    {
        // Only the low 10 bits are kept. For example, 0x1F600 gives 0x200 + 0xDC00 = 0xDE00.
        return (char)((decodedUnit & 0x3ff) + 0xdc00);
    }

    /**
     * Converts a code point into a high surrogate.
     *
     * @param decodedUnit The code to convert
     * @return The corresponding high surrogate code unit
     */
    public static char highSurrogate(int decodedUnit)
    {
        // 0xD7C0 is 0xD800 minus 0x10000 >> 10, which folds in subtracting 0x10000. For example,
        // 0x1F600 gives 0x7D + 0xD7C0 = 0xD83D. The result has meaning only for supplementary code
        // points.
        return (char)((int)(decodedUnit >>> 10) + 0xd7c0);
    }

    /**
     * Decodes the contents of a byte array sequence, into a provided char
     * memory area, as a final decode operation.
     *
     * @param bytes The byte array to decode
     * @param byteIndex The first byte in the buffer
     * @param byteCount  The number of bytes to decode
     * @param writtenTokens   The array receiving the decoded chars
     * @param charIndex   The first index in [writtenTokens] to write
     * @return The number of chars of [writtenTokens] written
     */
    public int decode(byte[] bytes, int byteIndex, int byteCount,
                      char[] writtenTokens, int charIndex)
    {
        // This passes true, so the input is final and incomplete trailing bytes go to the fallback
        // instead of pending.
        return decodeInto(bytes, byteIndex, byteCount, writtenTokens, charIndex, true);
    }

    /**
     * Predicts the number of characters which would be produced by a
     * decode operation.
     *
     * @param bytes      The bytes to prepare
     * @param byteIndex  The first byte in the buffer
     * @param byteCount  The number of bytes to decode
     * @param flush   True to flush out a decode operation
     * @return The number of characters produced by the
     *         decode operation
     */
    @Override
    public int decodeCount(byte[] bytes, int byteIndex, int byteCount,
                            boolean flush)
    {
        // Create a char array into which to write
        char[] writtenTokens = new char[maxCharCount(byteCount)];
        // Decode into the array, then put the pending bytes back, so that the decode that follows
        // the prediction starts from the same state.
        List<Byte> savedPending = new ArrayList<>(pending);
        int charCount = decodeInto(bytes, byteIndex, byteCount, writtenTokens, 0, flush);
        pending = savedPending;
        return charCount;
    }

    /**
     * Hands the given bytes to the fallback and appends its replacement
     * chars to a DecodeBuffer.
     *
     * @param bufferEntity The DecodeBuffer to which the replacement should be written
     * @param decodeBytes The malformed bytes
     */
    protected final void replaceBytes(DecodeBuffer bufferEntity, byte[] decodeBytes)
    {
        // With no replacement, nothing is written and the bytes are dropped.
        if (fallback.hasReplacement(decodeBytes, 0))
        {
            // Build a replacement string from the error handler.
            while (fallback.replacementCount() > 0)
            {
                putChar(bufferEntity, fallback.nextReplacement());
            }

            // Reset after draining so the next malformed sequence starts from an empty fallback.
            fallback.reset();
        }
    }

    /**
     * Decodes the contents of a byte array sequence, into a provided char
     * memory area.
     *
     * @param bytes  The byte array to decode
     * @param byteIndex  The first byte in the buffer
     * @param byteCount   The number of bytes to decode
     * @param writtenTokens   The array receiving the decoded chars
     * @param charIndex   The first index in [writtenTokens] to write
     * @param flush     True if the decoder should not expect further content
     *               after [byteCount] bytes
     * @return The number of chars of [writtenTokens] written
     */
    @Override
    public int decodeInto(byte[] bytes, int byteIndex, int byteCount,
            char[] writtenTokens, int charIndex, boolean flush)
    {
        if (bytes == null)
        {
            throw new NullArgumentException("bytes");
        }

        if (writtenTokens == null)
        {
            throw new NullArgumentException("chars");
        }

        // byteIndex may equal the array length, for an empty range at the end.
        if (byteIndex < 0 || byteIndex > bytes.length)
        {
            throw new CoderException("byteIndex", "ArgRange_Array");
        }

        if (byteCount < 0 || byteCount > bytes.length - byteIndex)
        {
            throw new CoderException("byteCount", "ArgRange_Array");
        }

        // Only the start index is checked; room for the output is not.
        if (charIndex < 0 || charIndex > writtenTokens.length)
        {
            throw new CoderException("charIndex", "ArgRange_Array");
        }

        if (byteCount == 0 && (!flush || pending.isEmpty()))
        {
            // An empty call leaves pending bytes in place, unless it is final: then they go on to
            // the fallback below.
            return 0;
        }

        DecodeBuffer currentBufferEntity;
        if (pending.isEmpty())
        {
            // No pending state. Build a decode buffer from the current arguments.
            currentBufferEntity = new DecodeBuffer(bytes, byteIndex, byteCount,
                    writtenTokens, charIndex, flush);
        }
        else
        {
            // Build a byte array that contains the pending state.
            byte[] currentBytes = new byte[pending.size() + byteCount];

            // Pending bytes are copied out of the boxed list first, then placed ahead of the new
            // range.
            byte[] pendingArray = new byte[pending.size()];
            int pendingArrayIter = 0;
            for (var pendingArrayValue : pending)
            {
                pendingArray[pendingArrayIter] = pendingArrayValue;
                pendingArrayIter++;
            }

            System.arraycopy(pendingArray, 0, currentBytes, 0, pending.size());
            System.arraycopy(bytes, byteIndex, currentBytes, pending.size(), byteCount);
            // This must follow the copies, since it empties pending. It also resets the fallback,
            // and any subclass override of reset runs here too.
            reset();

            // Construct the decode buffer from the current bytes.
            currentBufferEntity =
                    new DecodeBuffer(currentBytes, 0, currentBytes.length, writtenTokens,
                            charIndex, flush);
        }

        // Each decodeStep must advance position or set it to the limit, or this loop never ends.
        while (currentBufferEntity.position < currentBufferEntity.limit)
        {
            decodeStep(currentBufferEntity);
        }
        // Only chars written by this call are counted, starting at charIndex.
        return currentBufferEntity.charPos - charIndex;
    }

    /**
     * Returns the maximum number of characters produced by decoding
     * the given number of bytes.
     *
     * @param byteCount The number of bytes to decode
     * @return The maximum number of characters produced
     */
    @Override
    public abstract int maxCharCount(int byteCount);

    /**
     * Processes the next character from the input buffer.
     *
     * @param bufferEntity The byte buffer to decode
     */
    protected abstract void decodeStep(DecodeBuffer bufferEntity);

    /**
     * Consumes the remaining bytes in a DecodeBuffer. At the end of the
     * input they are handed to the fallback; otherwise they are kept
     * as pending for the next call.
     *
     * @param bufferEntity The DecodeBuffer whose remaining bytes
     *                should be consumed
     */
    protected final void storeRemaining(DecodeBuffer bufferEntity)
    {
        // Copy the bytes from the current position to the limit.
        var tokenByte = new byte[bufferEntity.limit - bufferEntity.position];
        // Callers rewind position to the start of the incomplete sequence first, so the whole
        // sequence is copied.
        System.arraycopy(bufferEntity.bytes, bufferEntity.position, tokenByte, 0, tokenByte.length);
        // Skip over the copied bytes.
        bufferEntity.position += tokenByte.length;
        if (bufferEntity.endOfInput)
        {
            // Process the bytes.
            replaceBytes(bufferEntity, tokenByte);
        }
        else
        {
            // Place the byte into the pending list if this is not the end of input.
            for (byte byteValue : tokenByte)
            {
                pending.add(byteValue);
            }
        }
        // Position is left at the limit in both branches, which ends decodeInto's loop.
        bufferEntity.position = bufferEntity.limit;
    }

    /**
     * Predicts the number of characters which would be produced by a final
     * decode operation.
     *
     * @param bytes      The bytes to prepare
     * @param byteIndex  The first byte in the buffer
     * @param byteCount  The number of bytes to decode
     * @return The number of characters produced
     */
    @Override
    public int decodeFinal(byte[] bytes, int byteIndex, int byteCount)
    {
        // decodeCount runs a real decode into a scratch array, and then restores the pending bytes.
        return decodeCount(bytes, byteIndex, byteCount, true);
    }

    /**
     * Checks whether a char is a UTF-16 surrogate.
     *
     * @param baseChar The char to check
     * @return True if the char is a surrogate
     */
    public boolean acceptsChar(char baseChar)
    {
        // True means the char is a surrogate. Utf8Decoder writes a three-byte result only when
        // this is false.
        return CharUtils.isSurrogate(baseChar);
    }

    /**
     * Clears any pending state from the decoder.
     */
    @Override
    public void reset()
    {
        fallback.reset();
        // Bytes held for an incomplete sequence are discarded.
        pending.clear();
    }

    /**
     * Hands off to the error handler the last specified bytes.
     *
     * @param bufferEntity The buffer providing the bytes
     * @param byteCount  The count of bytes to hand off
     */
    protected final void replayTail(DecodeBuffer bufferEntity, int byteCount)
    {
        byte[] romainingBytes = new byte[byteCount];
        // This takes the byteCount bytes that end just before position. With position 5 and
        // byteCount 2, bytes 3 and 4 are handed over.
        System.arraycopy(bufferEntity.bytes, bufferEntity.position - byteCount, romainingBytes, 0, byteCount);
        replaceBytes(bufferEntity, romainingBytes);
    }
}
