/*
 * Checks the byte-to-char decoders through one helper that sizes the output with maxCharCount and
 * keeps only the chars decodeInto reports written. Several cases reuse one decoder across calls,
 * relying on a non-flushing call to hold back an incomplete sequence for the next call, and on a
 * flushing call to release or replace whatever is still held.
 */
package app.platform.compat.system.text.encoding.impl.decoders;

import static org.junit.Assert.assertEquals;

import app.platform.compat.system.text.common.support.CodingConfig;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class DecodersTest {
    private static String run(Decoder d, byte[] b, int from, int count, boolean flush) {
        char[] out = new char[d.maxCharCount(count)];
        return new String(out, 0, d.decodeInto(b, from, count, out, 0, flush));
    }

    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }

    @Test
    public void utf8KeepsSplitSequenceForNextCall() {
        // é takes 2 bytes, € 3 and the emoji 4, 9 in all; the first 7 bytes end halfway through
        // the emoji, so its first 2 bytes must be held until the flushing call supplies the last
        // 2.
        byte[] b = "é€\uD83D\uDE00".getBytes(StandardCharsets.UTF_8);
        Utf8Decoder d = new Utf8Decoder(new CodingConfig());
        assertEquals("é€", run(d, b, 0, 7, false));
        assertEquals("\uD83D\uDE00", run(d, b, 7, 2, true));
    }

    @Test
    public void predictingTheCountLeavesTheStateForTheDecode() {
        byte[] b = "é€\uD83D\uDE00".getBytes(StandardCharsets.UTF_8);
        Utf8Decoder d = new Utf8Decoder(new CodingConfig());
        assertEquals("é€", run(d, b, 0, 7, false));
        // decodeCount predicts the 2 chars of the surrogate pair without using up the held bytes,
        // since the decode that follows still yields the emoji.
        assertEquals(2, d.decodeCount(b, 7, 2, true));
        assertEquals("\uD83D\uDE00", run(d, b, 7, 2, true));

        // "AGE" carries the 16 bits of 0x0061; after "+AG" only 12 bits are known, so the first
        // call outputs nothing and "E-" completes 'a'.
        byte[] u = "+AGE-".getBytes(StandardCharsets.US_ASCII);
        Base64Decoder b64 = new Base64Decoder(new CodingConfig());
        assertEquals("", run(b64, u, 0, 3, false));
        assertEquals(1, b64.decodeCount(u, 3, 2, true));
        assertEquals("a", run(b64, u, 3, 2, true));
    }

    @Test
    public void anEmptyFinalCallHandsPendingBytesToTheFallback() {
        byte[] b = bytes(0x61, 0xE2, 0x82);
        Utf8Decoder d = new Utf8Decoder(new CodingConfig());
        assertEquals("a", run(d, b, 0, 3, false));
        // A flushing call with no new bytes still turns the two held bytes into one U+FFFD.
        assertEquals("\uFFFD", run(d, b, 3, 0, true));
        assertEquals("a", run(d, b, 0, 1, true));
    }

    @Test
    public void utf16LittleEndianWithSurrogatePair() {
        byte[] b = bytes(0x41, 0x00, 0xE9, 0x00, 0x3D, 0xD8, 0x00, 0xDE);
        assertEquals("Aé\uD83D\uDE00", run(new Utf16Decoder(false, new CodingConfig()), b, 0, b.length, true));
    }

    @Test
    public void utf32BigEndianSplitsSupplementary() {
        byte[] b = bytes(0, 0, 0, 0x41, 0, 0x01, 0xF6, 0x00);
        assertEquals("A\uD83D\uDE00", run(new Utf32Decoder(true, new CodingConfig()), b, 0, b.length, true));
    }

    @Test
    public void base64RunsAndPlusMinus() {
        byte[] b = "A+ZeVnLIqe- +-".getBytes(StandardCharsets.US_ASCII);
        assertEquals("A日本語 +", run(new Base64Decoder(new CodingConfig()), b, 0, b.length, true));
    }

    @Test
    public void malformedUtf8BecomesReplacementChar() {
        // 0xFF is never valid in UTF-8, and the final 0xC3 has no continuation byte when the call
        // flushes, so each becomes one U+FFFD.
        byte[] b = bytes(0x61, 0xFF, 0x62, 0xC3);
        assertEquals("a\uFFFDb\uFFFD", run(new Utf8Decoder(new CodingConfig()), b, 0, b.length, true));
    }
}
