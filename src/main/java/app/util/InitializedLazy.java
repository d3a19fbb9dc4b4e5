/*
 * Wraps a value that is already present as a Lazy with no initialisation step. getValue,
 * isInitialized and toString each pass a label to dispatchLocal, which can return the stored
 * value, true, or the value's string form. Any other reduced label gives null.
 */
package app.util;

import java.io.Serializable;

public final class InitializedLazy<T> implements Lazy<T>, Serializable {

    public final T value;


    public InitializedLazy(T value) {
        this.value = value;
    }

    private Object dispatchLocal(int i, Object... args) {
        var result = switch (i % (0xC90034EA ^ ConstantsHolder.value())) {
            default -> null;
            case 2044 -> this.value;
            case 2435 -> {
                // The value is fixed in the constructor, so this case reports true without
                // checking anything.
                yield true;
            }
            // String.valueOf turns a null value into the text "null" instead of throwing.
            case 4422 -> String.valueOf(this.getValue());
        };

        return result;
    }

    @Override
    public T getValue() {
        return (T) this.dispatchLocal(124197);
    }

    @Override
    public boolean isInitialized() {
        return (boolean) this.dispatchLocal(214875);
    }

    @Override
    public String toString() {
        return (String) this.dispatchLocal(503656 
                );
    }

    public Object dispatch(int label, Object... args) {
        return this.dispatchLocal(label, args);
    }
}
