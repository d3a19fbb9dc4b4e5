package app.util;

import java.util.ArrayList;

final class ArrayListThreadLocal2 extends ThreadLocal {
    // The selector is reduced by a runtime key before it picks a case.
    private Object dispatch(int sel, Object... args) {
        Object res = null;
        switch (sel % (0xC90034EA ^ SeedCipherState.currentValue())) {
            case 2:
                res = new ArrayList<>();
                break;
            default:
                break;
        }
        return res;
    }

    @Override
    protected Object initialValue() {
        Object obj = dispatch(297418);
        return obj;
    }

    public Object invoke(int sel, Object... args) {
        return dispatch(sel, args);
    }
}
