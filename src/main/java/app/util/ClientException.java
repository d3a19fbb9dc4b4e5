/*
 * Exception that carries only a message, passed unchanged to BaseException.
 */
package app.util;

public class ClientException extends BaseException {
    private static final long serialVersionUID = 3283890091615336259L;

    public ClientException(String message) {
        super(message);
    }
}
