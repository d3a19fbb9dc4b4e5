package app.util;

/** Holds the menu host whose overflow popup a drag is forwarded to. */
public class PopupHolder {
    public final MenuHost menuHost;

    public PopupHolder(MenuHost menuHost) {
        this.menuHost = menuHost;
    }
}
