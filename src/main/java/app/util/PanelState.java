package app.util;

import android.view.Menu;

/** A panel of a window: the feature it stands for, its menu, and whether it is open. */
public class PanelState {
    public final int featureId;
    public Menu menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
