package app.util;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public class ListPopupWrapper extends PopupWrapperBase {

    public final ListPopupWindow window;

    public ListPopupWrapper(final ListPopupWindow w,
            final View anchorView) {
        super(anchorView);
        window = w;
    }

    // Routes each call by its code reduced with the runtime seed; unknown codes go to the base class.
    private Object dispatchPopup(int match, Object... args) {
        int index = match % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (index) {
            case 1:
                return window;
            default:
                return super.invoke(index, args);
        }
    }

    @Override
    public PopupDelegate getPopup() {
        return (PopupDelegate) dispatchPopup(382393);
    }

    @Override
    public Object invoke(int match, Object... args) {
        return dispatchPopup(match, args);
    }
}
