/*
 * Passes platform controllable-insets changes on to a ControllableInsetsListener, but only when
 * they come from the insets controller held by the given WindowInsetsControllerImpl, and reports
 * that wrapper's host rather than the raw controller.
 */
package app.util;

import android.view.WindowInsetsController;

public final class ControllableInsetsForwarder
implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final WindowInsetsControllerImpl host;
    public final ControllableInsetsListener listener;

    public ControllableInsetsForwarder(WindowInsetsControllerImpl windowInsetsControllerImpl, ControllableInsetsListener controllableInsetsListener) {
        this.host = windowInsetsControllerImpl;
        this.listener = controllableInsetsListener;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int n) {
        WindowInsetsControllerImpl host = this.host;
        ControllableInsetsListener controllableInsetsListener = this.listener;
        // Identity comparison: callbacks from any other controller instance are dropped silently,
        // even if equal by value.
        if (host.insetsController == windowInsetsController) {
            controllableInsetsListener.onControllableInsetsChanged(host.host, n);
        }
    }
}
