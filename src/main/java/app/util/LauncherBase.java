package app.util;

/**
 * Starts the activity of a registered result contract with an input, and unregisters it.
 * Subclasses take the indexed calls through dispatch.
 */
public abstract class LauncherBase {

    public abstract ActivityResultContractBase getContract();

    public abstract void launch(Object input, LaunchOptions options);

    public abstract void unregister();

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
