package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The state a window keeps for its action mode bar and panel menus: the bar's view and the popup
 * that may hold it, the running show/hide animation, the panel menus waiting to be rebuilt, and
 * the day/night source that the window follows.
 */
public class PopupState {
    public final Context context;
    public final Window hostWindow;
    /** The action mode bar. */
    public ActionBarContextView popupView;
    /** The popup window holding the bar, when it is not placed inline. */
    public PopupWindow window;
    /** The running show/hide animation of the bar. */
    public ViewPropertyAnimatorCompat animator;
    /** The view whose insets are applied again when the bar goes away. */
    public View anchorView;
    /** The panel features (as bits 1 << featureId) whose menus wait to be rebuilt. */
    public int level;
    /** Whether a rebuild of the panel menus is posted. */
    public boolean visible;
    /** Tells whether night mode is on (getPriority: 2 for night, 1 for day). */
    public BroadcastRegistration dayNightSource;
    private boolean closingActionMenu;

    public PopupState(Context context, Window hostWindow) {
        this.context = context;
        this.hostWindow = hostWindow;
    }

    public Window.Callback windowCallback() {
        return hostWindow == null ? null : hostWindow.getCallback();
    }

    // Tells the window callback that the action menu closed; a close while one runs is ignored.
    public void closeMenu(MenuBuilder menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        try {
            Window.Callback callback = windowCallback();
            if (callback != null) {
                callback.onPanelClosed(108, menu);
            }
        } finally {
            closingActionMenu = false;
        }
    }

    // Rebuilds the panel menu of the feature.
    public void setMode(int featureId) {
        if (hostWindow != null) {
            hostWindow.invalidatePanelMenu(featureId);
        }
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    // Puts the resources in night or day mode as the day/night source says; true when it changed.
    public boolean applyDayNight() {
        int mode = dayNightSource == null ? 1 : dayNightSource.getPriority();
        int night = mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        if ((configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) {
            return false;
        }
        configuration.uiMode = night | (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return true;
    }

    /**
     * The top inset left for the content: an inline bar that shows takes the system window top
     * inset as its top margin, and the content then gets none.
     */
    public int computeInsetTop(WindowInsetsCompat insets, Rect rect) {
        int top = insets != null ? insets.getSystemWindowInsetTop() : rect != null ? rect.top : 0;
        if (popupView != null && window == null && popupView.isShown()
                && popupView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) popupView.getLayoutParams();
            if (params.topMargin != top) {
                params.topMargin = top;
                popupView.setLayoutParams(params);
            }
            return 0;
        }
        return top;
    }
}
