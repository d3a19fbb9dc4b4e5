package app.util;

import android.content.Context;

/** A part of the app that is set up with the app's context and then runs per session. */
public interface LifecycleComponent extends Module {
    @Override
    void initialize(Context context);

    void startSession();

    Object dispatch(int i, Object... p);
}
