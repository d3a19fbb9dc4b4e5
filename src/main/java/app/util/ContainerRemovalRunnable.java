package app.util;

/**
 * Runs after a view's exit animation ends: the container lets go of the view it kept for the
 * transition and the animation's special effect is marked complete.
 */
public final class ContainerRemovalRunnable implements Runnable {
    public final AnimationEndListener2 listener;

    public ContainerRemovalRunnable(AnimationEndListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.container.endViewTransition(listener.view);
        listener.callback.completeSpecialEffect();
    }
}
