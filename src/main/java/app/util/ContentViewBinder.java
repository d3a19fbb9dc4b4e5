package app.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sets an activity's content from a data-binding layout and hands back the layout's binding.
 */
public final class ContentViewBinder {

    private ContentViewBinder() {
    }

    public static BaseDataBinding setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        return BaseDataBinding.bind(DefaultComponents.getDefaultComponent(), root, layoutId);
    }
}
