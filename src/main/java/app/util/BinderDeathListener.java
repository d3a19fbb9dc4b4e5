package app.util;

import android.os.IBinder;

/**
 * Death recipient that notifies its owner when the binder dies.
 *
 * @constructor creates a death listener for the given owner
 * @property owner the [DeathOwner] to notify of binder death
 */
public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final DeathOwner owner;

    public BinderDeathListener(DeathOwner deathOwner) {
        this.owner = deathOwner;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        dispatch(80246);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.key())) {
            case 581:
                DeathOwner.notifyDied(this.owner);
                return null;
            default:
                return null;
        }
    }

    public Object dispatchBase(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
