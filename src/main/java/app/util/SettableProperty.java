/*
 * Float-valued property whose set calls go through a code-driven handler. One branch casts the
 * value to Float and calls the typed set, and another unboxes it and calls the subclass's
 * setValue. Unmatched codes fall through to TypedProperty's dispatch as the reduced index.
 */
package app.util;

public abstract class SettableProperty<T> extends TypedProperty {
    public final void set(T t, Float value) {
        handle(276178, t, value);
    }

    @Override
    public void set(Object obj, Object value) {
        handle(456751, obj, value);
    }

    public SettableProperty(String name) {
        // Registers Float.class as the value type with TypedProperty.
        super(Float.class, name);
    }

    public abstract void setValue(T t, float value);

    private Object handle(int op, Object... params) {
        int index = op % (0xc90034ea ^ ConstantsHolder.seedValue());
        switch (index) {
            case 5: {
                T t5 = (T) params[0];
                Object value5 = params[1];
                set(t5, (Float) value5);
                break;
            }
            case 6: {
                T t6 = (T) params[0];
                Object value6 = params[1];
                // Unboxing throws NullPointerException for a null value, and the cast throws
                // ClassCastException for a value that is not a Float.
                setValue(t6, ((Float) value6).floatValue());
                break;
            }
            default: {
                return super.dispatch(index, params);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... params) {
        return handle(op, params);
    }
}
