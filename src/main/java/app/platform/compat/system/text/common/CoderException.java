package app.platform.compat.system.text.common;

/**
 * Thrown when an argument of a coder call is out of range.
 */
public class CoderException extends IllegalArgumentException {
    public CoderException(String paramName, String message) {
        super(message + " (" + paramName + ")");
    }
}
