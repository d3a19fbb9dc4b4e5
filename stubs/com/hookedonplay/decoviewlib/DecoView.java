/*
 * Stand-in for the arc chart view of the decoview library, which no registry serves: a plain
 * view that redraws when its series move. Only what the app calls is here.
 */
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DecoView extends View {

    public DecoView(Context context) {
        super(context);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
