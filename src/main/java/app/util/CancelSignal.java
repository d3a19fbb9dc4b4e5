package app.util;

import androidx.fragment.app.Fragment;

/**
 * The app's fragment base: a Fragment whose subclasses route their calls through dispatch. A
 * selector that no subclass handles ends here and yields null.
 */
public class CancelSignal extends Fragment {

    public Object dispatch(int selector, Object... args) {
        return null;
    }
}
