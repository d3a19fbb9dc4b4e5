/*
 * Implements MenuCallback with no effect. The close case does nothing and the submenu case returns
 * false, both reached through dispatchMenuEvent.
 */
package app.util;

public class NoOpMenuCallback implements MenuCallback {

    private Object dispatchMenuEvent(int i, Object... objArr) {
        switch (i % (-909957098 ^ ConstantsHolder.value())) {

            case 2824: {
                MenuBuilder menuBuilder = (MenuBuilder) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                return null;
            }
            case 3005: {
                MenuBuilder menuBuilder = (MenuBuilder) objArr[0];
                return false;
            }
            default:
                return null;
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        dispatchMenuEvent(454259, menuBuilder, Boolean.valueOf(z));
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        // If the remainder falls to default, the null result throws NullPointerException on
        // unboxing.
        return ((Boolean) dispatchMenuEvent(18938, menuBuilder)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchMenuEvent(i, objArr);
    }
}
