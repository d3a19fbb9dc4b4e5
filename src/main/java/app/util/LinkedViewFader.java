/*
 * Shows or hides the linked views of an ExecuteEvent and then tells the scheduler's listener that
 * the event has started. For a fade-in the views are made visible first; unless instant, each view
 * then gets its own AlphaAnimation with a VisibilityAnimationListener. run and dispatch both go
 * through one private switch keyed by the code's remainder.
 */
package app.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class LinkedViewFader implements Runnable {
    public final EventScheduler scheduler;
    public final boolean fadeIn;
    public final ExecuteEvent options;
    public final boolean instant;

    public LinkedViewFader(EventScheduler scheduler, boolean fadeIn, ExecuteEvent options, boolean instant) {
        this.scheduler = scheduler;
        this.fadeIn = fadeIn;
        this.options = options;
        this.instant = instant;
    }

    // Shows the linked views, fades them unless instant, then notifies the scheduler's listener.
    private Object runImpl(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.mask())) {
            case 3724:
                // Views are made visible before animating so that a fade-in from alpha 0 can be
                // drawn; a fade-out leaves visibility as it is at this point.
                if (this.fadeIn && this.options.getLinkedViews() != null) {
                    for (View visibility : this.options.getLinkedViews()) {
                        visibility.setVisibility(0);
                    }
                }
                // With instant set, a fade-in only shows the views and a fade-out does nothing to
                // them.
                if (!this.instant && this.options.getLinkedViews() != null) {
                    for (View view : this.options.getLinkedViews()) {
                        // Fade-in runs alpha 0 to 1 and fade-out 1 to 0; setFillAfter keeps the
                        // final alpha once the animation ends.
                        AlphaAnimation alphaAnimation = new AlphaAnimation(this.fadeIn ? 0.0f : 1.0f, this.fadeIn ? 1.0f : 0.0f);
                        alphaAnimation.setDuration(this.options.getFadeDuration());
                        alphaAnimation.setFillAfter(true);
                        alphaAnimation.setAnimationListener(new VisibilityAnimationListener(this, view));
                        view.startAnimation(alphaAnimation);
                    }
                }
                // The listener may be null; when present, it is told at once, without waiting for
                // the animations to finish.
                if (EventScheduler.access$000(this.scheduler) != null) {
                    EventScheduler.access$000(this.scheduler).onExecuteEventStart(this.options);
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public void run() {
        runImpl(497647);
    }

    public Object dispatch(int i, Object... objArr) {
        return runImpl(i, objArr);
    }
}
