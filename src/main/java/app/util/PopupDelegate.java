package app.util;

import androidx.appcompat.view.menu.ShowableListMenu;

/** The popup list a drag on an anchor view is forwarded to. */
public interface PopupDelegate extends ShowableListMenu {
}
