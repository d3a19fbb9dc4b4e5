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
                result = ViewFlagCompat.getFlag((View) args[0]);
                break;
            case 3:
                ViewFlagCompat.setFlag((View) args[0], (Boolean) args[1]);
                break;
            case 6:
                result = !booleanValuesEqual((Boolean) args[0], (Boolean) args[1]);
                break;
            default:
                return super.dispatch(reducedId, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int methodId, Object... args)
    {
        return handle(methodId, args);
    }

    @Override
    Object getValue(View view)
    {
        return ViewFlagCompat.getFlag(view);
    }

    @Override
    void setValue(View view, Object value)
    {
        ViewFlagCompat.setFlag(view, (Boolean)value);
    }

    // True when the two values differ.
    @Override
    boolean equalValues(Object value1, Object value2)
    {
        return !booleanValuesEqual((Boolean)value1, (Boolean)value2);
    }
}
