/*
 * Click listener that forwards its fixed index together with the clicked view to
 * TestController.onIndexedClick.
 */
package com.fendaria.cgm.test;

import android.view.View;

import app.util.SeedCipherState;

public final class IndexedClickListener implements View.OnClickListener {

    public final int index;

    public IndexedClickListener(int idx) {
        index = idx;
    }

    @Override
    public final void onClick(View view) {
        dispatch(93100,view);
    }

    public Object dispatch(int selector, Object... args){
        // Case 2813 expects the View in args[0], which onClick supplies; any other remainder
        // ignores the click and returns null.
        switch(selector % (0xc90034ea ^ SeedCipherState.currentValue())){
            case 2813:
                View clickedView;
                clickedView = (View)args[0];
                TestController.onIndexedClick(index,clickedView);
                return null;
            default:
                return null;
        }
    }
}
