package app.util;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activity base: an AppCompatActivity whose subclasses route their calls through
 * dispatch. A selector that no subclass handles ends here and yields null.
 */
public class StateHost extends AppCompatActivity {

    public Object dispatch(int selector, Object... args) {
        return null;
    }
}
