/*
 * Holds a NodeList for BindingConfig; getList, isActive and toString go through a keyed switch
 * whose branches return the list, false, or the default toString, and unmatched remainders return
 * null.
 */
package app.util;

public final class ListState2 implements BindingConfig {
    public final NodeList list;

    public ListState2(NodeList nodeList) {
        list = nodeList;
    }

    // Members are routed through a keyed switch; the key is reduced modulo a runtime-derived value.
    private Object dispatch(int tag, Object... callArgs) {
        switch (tag % (0xc90034ea ^ SeedCipherState.value())) {
            case 1620:
                return list;
            case 2350:
                return false;
            case 4422:
                // The class only implements an interface, so super.toString() is Object's
                // class-name-and-hash form.
                return super.toString();
        }
        return null;
    }

    @Override
    public NodeList getList() {
        return (NodeList) dispatch(336213);
    }

    @Override
    public boolean isActive() {
        return (boolean) dispatch(395364);
    }

    @Override
    public String toString() {
        return (String) dispatch(110642);
    }

    @Override
    public Object dispatchCall(int tag, Object... callArgs) {
        return dispatch(tag, callArgs);
    }
}
