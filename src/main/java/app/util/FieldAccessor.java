/*
 * Stores a value into a MapWriter, keyed by the Class this accessor was built with. write forwards
 * the writer and value to dispatchLocal. Its case 1 calls put(type, value), and any other reduced
 * label does nothing and returns null.
 */
package app.util;

import javax.annotation.Nullable;

public final class FieldAccessor<T> extends ResultCallback<T> {
    public final Class<T> type;

    FieldAccessor(Class<T> type) {
        this.type = type;
    }

    private Object dispatchLocal(int i, Object... args) {
        Object result = switch (i % (0xC90034EA ^ ConstantsHolder.value())) {
         case 1 -> {
             var m = (MapWriter)args[0];
             var v = (T)args[1];
             // The value may be null, as write's annotation allows, and is passed to put unchanged
             // after an unchecked cast to T.
             m.put(this.type,v);
             yield null;
         }
         default -> null;
        };


        return result;
    }

    @Override
    public Object dispatch(int label, Object... args) {
        return this.dispatchLocal(label, args);
    }

    @Override
    public void write(MapWriter context, @Nullable T value) {
        this.dispatchLocal(84977, context,value);
    }
}
