package com.fendaria.retrospective;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that shows samples in lanes over time.
 */
public class SwimLaneView extends View {

    public SwimLaneView(Context context) {
        super(context);
    }

    public SwimLaneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
