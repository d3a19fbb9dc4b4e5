/*
 * Receives transition lifecycle events and handles each one by doing nothing. Every listener
 * callback passes a fixed key and the transition to handle. That method reduces the key modulo a
 * value derived from SeedCipherState.key() and calls the empty private method matching the
 * remainder. dispatch exposes the same routing publicly.
 */
package app.util;

import androidx.transition.Transition;

public class TransitionCallbacks implements TransitionListener {
    @Override
    public void onTransitionCancel(final Transition transition) {
        handle(289971, transition);
    }

    @Override
    public void onTransitionEnd(final Transition transition) {
        handle(497102, transition);
    }

    @Override
    public void onTransitionPause(final Transition transition) {
        handle(359018, transition);
    }

    @Override
    public void onTransitionResume(final Transition transition) {
        handle(523661, transition);
    }

    @Override
    public void onTransitionStart(final Transition transition) {
        handle(24429, transition);
    }

    private void onTransitionCancel0(final Transition transition) {
        // nothing
    }

    private void onTransitionEnd0(final Transition transition) {
        // nothing
    }

    private void onTransitionPause0(final Transition transition) {
        // nothing
    }

    private void onTransitionResume0(final Transition transition) {
        // nothing
    }

    private void onTransitionStart0(final Transition transition) {
        // nothing
    }

    /**
     * Every branch returns null, including an unmatched remainder. Matched branches cast args[0]
     * to Transition, so a non-Transition first argument throws ClassCastException and an empty
     * args array throws ArrayIndexOutOfBoundsException.
     */
    private Object handle(int key, Object... args) {
        final int id = key % (0xc90034ea ^ SeedCipherState.key());
        switch (id) {
            case 3177:
                onTransitionCancel0((Transition) args[0]);
                return null;
            case 3179:
                onTransitionEnd0((Transition) args[0]);
                return null;
            case 3181:
                onTransitionPause0((Transition) args[0]);
                return null;
            case 3183:
                onTransitionResume0((Transition) args[0]);
                return null;
            case 3185:
                onTransitionStart0((Transition) args[0]);
                return null;
            default:
                 break;
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // Forwards the raw key, so the keys the callbacks use reach the same handlers here.
        return handle(key, args);
    }
}
