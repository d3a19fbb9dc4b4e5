/*
 * Adapts inset calls to the platform controller held by InsetsControllerBase. Each setter boxes
 * its arguments and sends them through dispatchInsets. That method converts the type mask with
 * Flags.toWindowInsetTypes and the InsetsValue with toPlatformInsets, then calls the matching
 * method on controller. A request whose remainder matches none of its cases goes to the superclass
 * invoke carrying the remainder, not the original code.
 */
package app.util;

class InsetsControllerAdapter extends InsetsControllerBase {
    InsetsControllerAdapter() {
    }

    InsetsControllerAdapter(WindowInsetsCompat windowInsets) {
        super(windowInsets);
    }

    @Override
    void setInsets(int types, InsetsValue insets) {
        dispatchInsets(504549, Integer.valueOf(types), insets);
    }

    @Override
    void setVisible(int types, boolean visible) {
        dispatchInsets(478001, Integer.valueOf(types), Boolean.valueOf(visible));
    }

    @Override
    void setInsetsIgnoringVisibility(int types, InsetsValue insets) {
        dispatchInsets(414263, Integer.valueOf(types), insets);
    }

    private Object dispatchInsets(int request, Object... args) {
        // The remainder is kept in a variable because the default branch forwards it, so the base
        // class receives the already reduced code.
        int remainder = request % (0xc90034ea ^ SeedCipherState.value());
        switch (remainder) {
            case 4: {
                int types = ((Integer) args[0]).intValue();
                InsetsValue insets = (InsetsValue) args[1];
                controller.setInsets(Flags.toWindowInsetTypes(types), insets.toPlatformInsets());
                return null;
            }
            case 5: {
                int types = ((Integer) args[0]).intValue();
                InsetsValue insets = (InsetsValue) args[1];
                controller.setInsetsIgnoringVisibility(Flags.toWindowInsetTypes(types), insets.toPlatformInsets());
                return null;
            }
            case 11: {
                int types = ((Integer) args[0]).intValue();
                // The visibility flag arrives boxed and is unboxed here before the converted type
                // mask is handed to the controller.
                boolean z = ((Boolean) args[1]).booleanValue();
                controller.setVisible(Flags.toWindowInsetTypes(types), z);
                return null;
            }
            default:
                return super.invoke(remainder, args);
        }
    }

    @Override
    public Object invoke(int request, Object... args) {
        return dispatchInsets(request, args);
    }
}
