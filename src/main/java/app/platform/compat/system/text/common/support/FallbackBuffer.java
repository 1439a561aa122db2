package app.platform.compat.system.text.common.support;

/**
 * Replaces each malformed byte sequence with a fixed string; an empty one drops the bytes.
 */
public class FallbackBuffer {
    private final String replacement;
    private int next;
    private int remaining;

    public FallbackBuffer(String replacement) {
        this.replacement = replacement;
    }

    /** Prepares the replacement for the bytes from index on; false if there is none. */
    public boolean hasReplacement(byte[] bytes, int index) {
        next = 0;
        remaining = replacement.length();
        return remaining > 0;
    }

    public int replacementCount() {
        return remaining;
    }

    public char nextReplacement() {
        if (remaining <= 0) {
            return '\0';
        }
        remaining--;
        return replacement.charAt(next++);
    }

    public void reset() {
        next = 0;
        remaining = 0;
    }
}
