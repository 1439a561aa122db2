package app.platform.compat.system.text.common.support;

/**
 * Decoding settings: the string that stands for a malformed byte sequence.
 */
public class CodingConfig {
    private final String replacement;

    /** Malformed bytes become U+FFFD. */
    public CodingConfig() {
        this("\uFFFD");
    }

    public CodingConfig(String replacement) {
        this.replacement = replacement;
    }

    /** A new fallback for one decoder. */
    public FallbackBuffer fallback() {
        return new FallbackBuffer(replacement);
    }
}
