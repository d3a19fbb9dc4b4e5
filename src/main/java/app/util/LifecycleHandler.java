package app.util;

/** An observer told of each lifecycle event through its own method. */
public interface LifecycleHandler extends LifecycleSource {
    void onCreate(LifecycleHost host);

    void onStart(LifecycleHost host);

    void onResume(LifecycleHost host);

    void onPause(LifecycleHost host);

    void onStop(LifecycleHost host);

    void onDestroy(LifecycleHost host);

    Object invoke(int match, Object... args);
}
