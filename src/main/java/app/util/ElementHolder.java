/*
 * Serializable mutable box for one int; toString sends a fixed key to dispatch, whose case renders
 * the element in decimal.
 */
package app.util;

import java.io.Serializable;

public final class ElementHolder implements Serializable {

    public int element;

    @Override
    public String toString() {
        return (String) dispatch(376192);
    }

    public Object dispatch(int decodedKey, Object... args) {
        Object result = null;

        switch (decodedKey % (0xC90034EA ^ SeedCipherState.nextInt())) {
            case 4422:
                result = String.valueOf(this.element);
                break;
            default:
                break;
        }

        // A remainder matching no case leaves result null, which toString then returns.
        return result;
    }
}
