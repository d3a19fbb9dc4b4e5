package app.util;

import android.os.Bundle;

/**
 * {@link Saveable} implementation that packs the delegate's state
 * into a fresh {@link Bundle}.
 */
public class StateSaver implements Saveable {

    public final StateHost host;

    public StateSaver(StateHost host) {
        this.host = host;
    }

    /**
     * Packs the delegate's current state into a {@link Bundle} and
     * returns it.
     */
    @Override
    public Bundle saveState() {
        // A new Bundle per call leaves previously returned bundles untouched.
        Bundle bundle = new Bundle();
        // The delegate is fetched from host on every call, not cached.
        host.getDelegate().onSaveInstanceState(bundle);
        return bundle;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return null;
    }
}
