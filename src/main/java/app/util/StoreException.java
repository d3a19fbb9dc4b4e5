/*
 * A checked exception that carries only a message string.
 */
package app.util;

public class StoreException extends Exception {
    public StoreException(String message) {
        super(message);
    }
}
