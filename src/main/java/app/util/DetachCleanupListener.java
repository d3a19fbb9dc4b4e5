/*
 * Runs the Runnable that ViewDataBinding.access$100 returns for the view's binding when the view
 * attaches, then unregisters itself; detaching does nothing.
 */
package app.util;

import android.annotation.TargetApi;
import android.view.View;

class DetachCleanupListener implements View.OnAttachStateChangeListener {

    @Override
    @TargetApi(19)
    public void onViewAttachedToWindow(View v) {
        ViewDataBinding.access$100(ViewDataBinding.getBinding(v)).run();
        // Removing itself inside the callback makes this a one-shot listener.
        v.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Nothing to do
    }

    /**
     * Remainders other than the two listener cases return null without acting.
     */
    public Object invoke(int id, Object... args) {
        switch (id % (0xc90034ea ^ DispatchKey.value())) {
            case 3196:
                onViewAttachedToWindow((View) args[0]);
                break;
            case 3197:
                onViewDetachedFromWindow((View) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
