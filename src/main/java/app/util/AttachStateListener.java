/*
 * Removes a view's global layout listener once the view leaves its window, then unregisters itself
 * so it runs only once. The window callbacks and the public handle method all forward to one
 * private dispatcher, which picks its work from the id reduced modulo a key-derived value. The
 * holder is shared state: its observer and layout listener are read here, and its observer field
 * may be replaced.
 */
package app.util;

import android.view.View;
import android.view.ViewTreeObserver;

public class AttachStateListener implements View.OnAttachStateChangeListener {

    public final ViewTreeHolder holder;

    AttachStateListener(ViewTreeHolder holder) {
        this.holder = holder;
    }

    // Routes member calls by an encoded id.
    private Object perform(int id, Object... args) {
        switch (id % (0xc90034ea ^ DispatchKey.value())) {
            case 3196:
                break;
            case 3197: {
                View view = (View) args[0];
                // With no stored observer, the layout-listener removal is skipped but the listener
                // still unregisters itself below.
                ViewTreeObserver observer = holder.treeObserver;
                if (observer != null) {
                    // A dead observer cannot remove listeners, so fetch the current one.
                    if (!observer.isAlive()) {
                        holder.treeObserver = view.getViewTreeObserver();
                    }
                    ViewTreeHolder current = holder;
                    // Reads the observer through the holder again so a refreshed observer is the
                    // one used.
                    current.treeObserver.removeGlobalOnLayoutListener(current.globalLayoutListener);
                }
                // Unregistering here stops any later window callback from repeating the removal.
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        perform(364344, v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        perform(502431, v);
    }

    public Object handle(int id, Object... args) {
        return perform(id, args);
    }
}
