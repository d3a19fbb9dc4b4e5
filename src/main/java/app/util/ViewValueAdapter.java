/*
 * View tag property for the screen-reader-focusable flag, which it reads and writes through
 * ViewHelper. invoke forwards to handle, which reduces the id modulo a key-derived divisor. handle
 * serves read, write and compare cases itself and passes any other remainder to the superclass
 * invoke. valuesEqual and the compare case both return true when the two flags differ.
 */
package app.util;

import android.view.View;

public class ViewValueAdapter extends ViewTagProperty {
    public ViewValueAdapter(int key, Class<?> valueType, int id) {
        super(key, valueType, id);
    }

    private Object handle(int methodId, Object... args)
    {
        Boolean result = null;
        int reducedId = methodId % (0xc90034ea ^ ConstantsHolder.getKey());
        switch (reducedId) {
            case 2:
                // The flag comes back boxed. The write case leaves result null.
                result = ViewHelper.isScreenReaderFocusable((View) args[0]);
                break;
            case 3:
                ViewHelper.setScreenReaderFocusable((View) args[0], (Boolean) args[1]);
                break;
            case 6:
                result = !equalBooleans((Boolean) args[0], (Boolean) args[1]);
                break;
            default:
                // The already reduced id is passed on, so the superclass sees the remainder, not
                // the original id.
                return super.invoke(reducedId, args);
        }
        return result;
    }

    @Override
    public Object invoke(int methodId, Object... args)
    {
        return handle(methodId, args);
    }

    @Override
    Object readValue(View view)
    {
        return ViewHelper.isScreenReaderFocusable(view);
    }

    @Override
    void writeValue(View view, Object value)
    {
        ViewHelper.setScreenReaderFocusable(view, (Boolean)value);
    }

    // True when the two values differ.
    @Override
    boolean valuesEqual(Object value1, Object value2)
    {
        return !equalBooleans((Boolean)value1, (Boolean)value2);
    }
}
