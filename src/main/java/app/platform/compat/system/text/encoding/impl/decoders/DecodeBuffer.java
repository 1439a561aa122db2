/*
 * Holds the input range and output cursor of one decode call: bytes are read from position up to
 * limit, and each decoded char goes to chars at charPos.
 */
package app.platform.compat.system.text.encoding.impl.decoders;

/**
 * The input range and output position of one decode call.
 */
class DecodeBuffer {
    final byte[] bytes;
    int position;
    final int limit;
    final char[] chars;
    int charPos;
    final boolean endOfInput;

    DecodeBuffer(byte[] bytes, int index, int count, char[] chars, int charIndex, boolean endOfInput) {
        this.bytes = bytes;
        this.position = index;
        // Exclusive end of the input range: index 4 with count 3 gives limit 7, so bytes 4 to 6
        // are read.
        this.limit = index + count;
        this.chars = chars;
        this.charPos = charIndex;
        this.endOfInput = endOfInput;
    }

    /**
     * Writes one char and moves the cursor; the array's own bounds check throws
     * ArrayIndexOutOfBoundsException once charPos passes the end.
     */
    void append(char c) {
        chars[charPos++] = c;
    }
}
