package com.fendaria.cgm.activities.view.callbacks;

/**
 * Implemented by an activity that hosts fragments which show the activity's toolbar.
 */
public interface ToolbarCallback {
    void setupFragmentToolbar();
}
