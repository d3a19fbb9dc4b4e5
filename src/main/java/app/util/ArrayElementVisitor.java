/*
 * Writes each element of an array through a delegate callback in index order, so a callback for
 * one element type can serve arrays of that type.
 */
package app.util;

import java.lang.reflect.Array;

import javax.annotation.Nullable;

public class ArrayElementVisitor extends ResultCallback<Object> {
    public final ResultCallback delegate;

    ArrayElementVisitor(ResultCallback resultCallback) {
        super();
        this.delegate = resultCallback;
    }

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1:
                MapWriter mapWriter = (MapWriter) args[0];
                Object obj = args[1];
                // A null array writes nothing.
                if (obj == null) {
                    return null;
                }
                // java.lang.reflect.Array also handles primitive arrays, boxing each element; a
                // non-array argument makes getLength throw IllegalArgumentException.
                int length = Array.getLength(obj);
                for (int i2 = 0; i2 < length; i2++) {
                    this.delegate.write(mapWriter, Array.get(obj, i2));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void write(MapWriter mapWriter, @Nullable Object obj) {
        // Routes through dispatchImpl; only a remainder of 1 writes, and every other remainder
        // does nothing.
        dispatchImpl(21245, mapWriter, obj);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
