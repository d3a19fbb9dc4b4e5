package app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Makes the view of a layout tag, or returns null to leave it to the inflater.
 */
public interface ViewFactory {

    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
