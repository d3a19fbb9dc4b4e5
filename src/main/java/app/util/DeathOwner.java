package app.util;

/**
 * Told by its BinderDeathListener that the remote binder it was using has died.
 */
public abstract class DeathOwner {

    public abstract void onBinderDied();

    public static void notifyDied(DeathOwner owner) {
        owner.onBinderDied();
    }
}
