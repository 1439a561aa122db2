/*
 * A NullPointerException whose message reads "<paramName> must not be null".
 */
package app.platform.compat.system.text.common;

public class NullArgumentException extends NullPointerException {
    public NullArgumentException(String paramName) {
        super(paramName + " must not be null");
    }
}
