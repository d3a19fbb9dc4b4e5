package app.util;

import android.util.Property;

/** A named property of values of one type, that animations read and set (android.util.Property). */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class TypedProperty extends Property {
    protected TypedProperty(Class type, String name) {
        super(type, name);
    }

    // The keyed entry point; subclasses take the calls they handle.
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
