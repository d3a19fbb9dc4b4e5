/*
 * Listens to an Animator and forwards both its start callback and its finished callback through
 * one code-based router that acts on the owning AnimatedView; callers can also reach that router
 * through doSomething, and any code it does not handle goes to AnimatorListenerBase.
 */
package app.util;

import android.animation.Animator;

public class AnimatorStartListener extends AnimatorListenerBase {
    public final AnimatedView owner;

    AnimatorStartListener(AnimatedView animatedView) {
        this.owner = animatedView;
    }

    // Routes calls by operation code; unknown codes go to the base class
    private Object routeCall(int i, Object... objArr) {
        // The code is reduced modulo a divisor made by XOR of a constant with DispatchKey.value(),
        // and the remainder picks the case.
        int code = i % (0xc90034ea ^ DispatchKey.value());
        switch (code) {
            case 2:
                Animator animator = (Animator) objArr[0];
                // When the listener is not active nothing happens; otherwise the owner is cleared
                // of busy, prepared, and its animator started again.
                if (isActive()) {
                    AnimatedView.setBusy(this.owner, false);
                    AnimatedView.prepare(this.owner);
                    AnimatedView.animatorOf(this.owner).start();
                    return null;
                }
                return null;
            case 2771:
                // Base start handling runs before the owner is flagged as started.
                super.onAnimationStart((Animator) objArr[0]);
                AnimatedView.setStarted(this.owner, true);
                return null;
            default:
                return super.doSomething(code, objArr);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        routeCall(146168, animator);
    }

    @Override
    public Object doSomething(int i, Object... objArr) {
        return routeCall(i, objArr);
    }

    @Override
    protected void onAnimationFinished(Animator animator) {
        routeCall(292107, animator);
    }
}
