package app.util;

/** A popup list that a forwarded drag opens and closes. */
public interface PopupMenuHandle {
    void show();

    void dismiss();

    boolean isShowing();
}
