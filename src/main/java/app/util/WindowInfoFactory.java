package app.util;

import android.view.accessibility.AccessibilityWindowInfo;

class WindowInfoFactory {

    static AccessibilityWindowInfo create() {
        return (AccessibilityWindowInfo) dispatch(477991);
    }

    public static Object dispatch(int i, Object... objects) {
        switch (i % (0xC90034EA ^ ConstantsHolder.get())) {
            case 1:
                return new AccessibilityWindowInfo();
            default:
                return null;
        }
    }
}
