/*
 * Exposes a View's alpha as an android.util.Property, routing reads and writes through
 * TouchDispatcher's alpha accessors.
 */
package app.util;

import android.util.Property;
import android.view.View;

final class FloatViewProperty extends Property {

    FloatViewProperty(Class type, String name) {
        super(type, name);
    }

    @Override // android.util.Property
    public Object get(Object object) {
        return TouchDispatcher.getAlpha((View) object);
    }

    @Override // android.util.Property
    public void set(Object object, Object value) {
        // The value must be a Float; any other type throws ClassCastException.
        TouchDispatcher.setAlpha((View) object, (Float) value);
    }
}
