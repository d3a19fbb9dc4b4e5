package app.util;

import android.view.Menu;
import android.view.Window;

/**
 * The panels of a window and the callback told when one closes.
 */
public class PanelHost {
    public final Window window;
    public boolean hasActionBar;
    /** Set while the window goes away: the callback is no longer told of closed panels. */
    public boolean dismissing;
    public PanelState[] panels = new PanelState[0];

    public PanelHost(Window window) {
        this.window = window;
    }

    public Window.Callback getCallback() {
        return window.getCallback();
    }

    // The panel showing the menu, or null.
    public PanelState findPanelState(Menu menu) {
        for (PanelState panel : panels) {
            if (panel != null && panel.menu == menu) {
                return panel;
            }
        }
        return null;
    }

    // Tells the callback that the panel of the feature closed, unless the window goes away.
    public void closeSubMenuPanel(int featureId, PanelState panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        if (!dismissing) {
            Window.Callback callback = getCallback();
            if (callback != null) {
                callback.onPanelClosed(featureId, menu);
            }
        }
    }

    // Closes the panel; with doCallback the callback is told.
    public void togglePanel(PanelState panel, boolean doCallback) {
        if (panel.isOpen && doCallback) {
            closeSubMenuPanel(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
