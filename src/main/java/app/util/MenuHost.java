package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.view.menu.MenuPresenter;

/** Shows the items of a menu in a bar, its other items in an overflow popup and the submenus an item opens. */
public class MenuHost {
    public MenuBuilder menu;
    public View menuView;
    public View anchorView;
    public MenuPresenter.Callback callback;
    public final MenuPresenter.Callback presenterCallback = new MenuCallbackForwarder(this);
    /** The overflow popup, while set up. */
    public DismissCallback dismissCallback;
    /** The open submenu popup and the id of the item that opened it. */
    public OverflowMenuPopup popup;
    public int popupState;
    /** An open of the overflow popup that was posted and has not run yet. */
    public Runnable pendingOpen;

    public static MenuBuilder currentMenu(MenuHost host) {
        return host.menu;
    }

    public static View getDefaultAnchor(MenuHost host) {
        return host.menuView;
    }

    public MenuPresenter.Callback getCallback() {
        return callback;
    }

    public boolean showOverflowMenu() {
        if (dismissCallback == null || pendingOpen != null) {
            return false;
        }
        dismissCallback.show();
        return true;
    }

    public void startForwarding() {
        showOverflowMenu();
    }

    public boolean closeMenu() {
        if (pendingOpen != null && menuView != null) {
            menuView.removeCallbacks(pendingOpen);
            pendingOpen = null;
            return true;
        }
        if (dismissCallback != null) {
            dismissCallback.dismiss();
            return true;
        }
        return false;
    }

    /** Closes the overflow popup and any open submenu. */
    public boolean dismissPopupMenus() {
        boolean result = closeMenu();
        if (popup != null) {
            popup.dismiss();
            result = true;
        }
        return result;
    }

    /** What is kept of the host across a restart: the submenu that was open. */
    public static class SavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator3();
        public int openSubMenuId;

        public SavedState() {
        }

        public SavedState(Parcel in) {
            openSubMenuId = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(openSubMenuId);
        }
    }
}
