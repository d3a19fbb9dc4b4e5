package app.util;

import android.app.Activity;

/**
 * A notification that an activity went through a step of its lifecycle.
 */
public class ActivityEvent extends NamedItem {

    public Activity activity;

    public ActivityEvent(String name) {
        super(name);
    }
}
