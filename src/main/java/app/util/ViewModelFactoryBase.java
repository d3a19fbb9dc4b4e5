package app.util;

/** The base of the keyed view model factories; its keyed entry point takes no calls of its own. */
public abstract class ViewModelFactoryBase {
    public Object dispatch(int selector, Object... args) {
        return null;
    }
}
