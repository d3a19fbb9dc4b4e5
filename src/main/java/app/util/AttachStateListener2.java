/*
 * Listens for a view's attach and detach events and sends both to one handler, which reduces a
 * numeric id modulo a seed-derived value and picks a branch from the result. Its working branch
 * takes the callback's signal, clears it on the source, and flushes the request registry looked up
 * for the parent group of the signal's view using the owner's registry.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

public class AttachStateListener2 implements View.OnAttachStateChangeListener {
    public AttachStateListener2(AttachOwner attachOwner, SignalSource callback) {
        super();
        this.owner = attachOwner;
        this.callback = callback;
    }

    private Object handle(int id, Object... params) {
        int op = id % (0xc90034ea ^ SeedCipherState.seedValue());
        if(op != 3196) {
            if(op == 3197) {
                View view = (View)params[0];
            }

            return null;
        }
        else {
            View view = (View)params[0];
            // The signal is read before clearing, so this local copy still serves the lookup that
            // follows.
            CancelSignal signal = this.callback.getSignal();
            this.callback.clearSignal();
            RequestRegistry requestRegistry = RequestRegistry.forGroup(((ViewGroup)signal.mView.getParent()), this.owner.registry);
            requestRegistry.flush();
        }

        return null;
    }

    public final SignalSource callback;
    public final AttachOwner owner;

    @Override
    public void onViewAttachedToWindow(View view) {
        handle(220947, view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        handle(24441, view);
    }

    public Object dispatch(int id, Object... params) {
        return handle(id, params);
    }

}
