package app.util;

import android.content.Context;

/** A part of the analytics agent that the module registry creates, sets up and tears down. */
public interface Module {
    void initialize(Context context);

    /** Lets go of what the module holds; a module that holds nothing has nothing to do. */
    default void destroy() {
    }
}
