package app.platform.compat.system.text.encoding.impl.decoders;

import app.platform.compat.system.text.common.support.CodingConfig;

/**
 * Decodes text in which a plus sign starts a run of Base64-encoded UTF-16
 * units and other ASCII bytes stand for themselves.
 */
public class Base64Decoder extends AbstractDecoder {
    /** The Base64 alphabet as bytes */
    private byte[] alphabet;

    /** Maps an ASCII byte to its six-bit Base64 value, or -1 if it has none */
    private byte[] decodeMap;

    // The bits collected so far in the current Base64 run
    private int bits = 0;

    // The number of collected bits not yet emitted; -1 outside a Base64 run
    private int bitCount = -1;

    /**
     * Whether the current Base64 run has just been started by a plus sign
     * and holds no Base64 bytes yet
     */
    private boolean pendingPlus = false;

    /**
     *
     * Creates a new Base64 decoder.
     *
     * @param codingConfig The error handler for malformed bytes
     */
    public Base64Decoder(CodingConfig codingConfig) {
        super(codingConfig);

        alphabet = new byte[64];
        for (int alphaIter = 0; alphaIter < 64; alphaIter++)
        {
            // Base64's bytes are "A" to "Z," then "a" to "z," then "0" to "9,"
            // then "+" and finally "/".
            alphabet[alphaIter] = (byte)"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(alphaIter);
        }

        decodeMap = new byte[128];
        for (int mapIter = 0; mapIter < 128; mapIter++)
        {
            // Bytes outside the alphabet map to -1, which decodeStep reads as the end of a run.
            decodeMap[mapIter] = -1;
        }

        for (int alphaIter = 0; alphaIter < 64; alphaIter++)
        {
            // Every alphabet byte is ASCII, so each is a valid index into the 128-entry map.
            decodeMap[alphabet[alphaIter]] = (byte)alphaIter;
        }
    }

    /**
     * Writes a character to the DecodeBuffer if non-negative; otherwise, ignores it
     *
     * @param bufferEntity The buffer in which to write
     * @param decodedChar The character to write
     */
    private static void emitChar(DecodeBuffer bufferEntity, int decodedChar)
    {
        if (decodedChar >= 0)
        {
            bufferEntity.append((char)decodedChar);
        }
    }

    /**
     * Processes the next byte from the input buffer.
     *
     * @param bufferEntity The byte buffer to decode
     */
    @Override
    protected final void decodeStep(DecodeBuffer bufferEntity)
    {
        byte currentByte = bufferEntity.bytes[bufferEntity.position++];
        if (bitCount >= 0)
        {
            // Masking makes bytes 0x80 and up count as 128 or more, so the check below stops them
            // before they index decodeMap.
            int currentByteAddress = currentByte & 0xff;

            // A byte outside the Base64 alphabet ends the Base64 run
            if (currentByteAddress >= 128 ||
                    decodeMap[currentByteAddress] < 0)
            {
                // Leaving the run drops any leftover bits that do not fill a 16-bit unit.
                bitCount = -1;
                if (currentByte == 0x2d)
                {
                    // A hyphen closes the run and is itself dropped.
                    if (pendingPlus)
                    {
                        // A plus directly followed by a hyphen stands for a plus sign
                        byte decodeByte = 0x2b;
                        emitChar(bufferEntity, decodeByte);
                    }
                }
                else if (currentByteAddress < 127)
                {
                    // An ASCII byte that ends a run stands for itself
                    bufferEntity.append((char)currentByte);
                }
                else
                {
                    // Compose a byte array
                    byte[] currentBytes = new byte[]{currentByte};
                    // Any other non-hyphen byte that ends a run is handed to the fallback.
                    replaceBytes(bufferEntity, currentBytes);
                }
                return;
            }

            // From the first Base64 byte on, a closing hyphen no longer yields a plus.
            pendingPlus = false;

            // Collect six bits per byte; emit each complete 16-bit unit
            bits <<= 6;
            // currentByte is known to be below 128 here, so indexing with the signed byte stays in
            // range.
            bits |= decodeMap[currentByte];
            bitCount += 6;
            if (bitCount >= 16)
            {
                // "+AGE-" collects 0, 6 and 4 into 18 bits. Shifting right by 2 gives 0x0061, 'a',
                // with 2 bits left over.
                emitChar(bufferEntity, (char)((bits >> (bitCount - 16)) & 0xffff));
                // bitCount stays below 16 between bytes, so at most 21 bits are live. Older bits
                // shifting out of the int do not matter.
                bitCount -= 16;
            }
        }
        else if (currentByte == 0x2b)
        {
            // A plus sign starts a Base64 run
            bitCount = 0;
            pendingPlus = true;
        }
        else if ((currentByte & 0xff) < 127)
        {
            // An ASCII byte outside a run stands for itself
            bufferEntity.append((char)currentByte);
        }
        else
        {
            // Any other byte is malformed.
            byte[] currentBytes = new byte[]{currentByte};
            // Outside a run this covers 0x7F and every byte from 0x80 up.
            replaceBytes(bufferEntity, currentBytes);
        }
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
        // An empty input reports 1; otherwise the bound is one char per byte.
        return byteCount == 0 ? 1 : byteCount;
    }

    /**
     * Predicts the number of characters which would be produced by a
     * decode operation, and leaves the state of the current Base64 run
     * as it was.
     *
     * @param bytes      The bytes to prepare
     * @param byteIndex  The first byte in the buffer
     * @param byteCount  The number of bytes to decode
     * @param flush   True to flush out a decode operation
     * @return The number of characters produced by the
     *         decode operation
     */
    @Override
    public int decodeCount(byte[] bytes, int byteIndex, int byteCount, boolean flush)
    {
        int savedBits = bits;
        int savedBitCount = bitCount;
        boolean savedPendingPlus = pendingPlus;
        int charCount = super.decodeCount(bytes, byteIndex, byteCount, flush);
        bits = savedBits;
        bitCount = savedBitCount;
        pendingPlus = savedPendingPlus;
        return charCount;
    }

    /**
     * Resets the fallback mechanism, clears the pending byte array,
     * and zeros out local properties.
     */
    @Override
    public void reset()
    {
        super.reset();

        bits = 0;
        // -1 puts the decoder outside any Base64 run.
        bitCount = -1;
        pendingPlus = false;
    }
}
