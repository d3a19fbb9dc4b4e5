/*
 * Holds no state and gives access to the shared SharedEmpty value through a fixed selector passed
 * to dispatch.
 */
package app.util;

public final class AlertTableDefaults {
    private AlertTableDefaults() {}

    public AlertTableDefaults(ConstructorMarker marker) {
        this();
    }

    private Object dispatch(int selector, Object... args) {
        // Branch choice depends on DispatchKey at run time; unmatched remainders return null.
        switch (selector % (0xc90034ea ^ DispatchKey.value())) {
            case 1:
                return SharedEmpty.access$getEMPTY$cp();
            default:
                return null;
        }
    }

    public final SharedEmpty getEMPTY() {
        return (SharedEmpty) this.dispatch(387704);
    }

    public Object invoke(int selector, Object ... args) {
        return this.dispatch(selector, args);
    }
}
