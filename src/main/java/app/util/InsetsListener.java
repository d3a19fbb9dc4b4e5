package app.util;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class InsetsListener implements WindowInsetsListener2 {
    public final CoordinatorLayout layout;

    public InsetsListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    private Object dispatchCall(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.value())) {
            case 2783:
                View v = (View) args[0];
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) args[1];
                return layout.setWindowInsets(windowInsetsCompat);
        }
        return null;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat) {
        return (WindowInsetsCompat) dispatchCall(183357, v, windowInsetsCompat);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCall(id, args);
    }
}
