package app.util;

/**
 * Launches the activity of a registered result contract: launch hands the contract its input,
 * unregister drops the registration.
 */
public abstract class ActivityLauncherBase {

    public abstract ActivityResultContractBase getContract();

    public abstract void launch(Object input, LaunchOptions options);

    public abstract void unregister();

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
