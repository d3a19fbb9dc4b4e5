/*
 * Click listener that sends the clicked view to one of four TestController handlers, chosen by its
 * index; OPTION_0 to OPTION_3 are shared instances for indexes 0 to 3.
 */
package com.fendaria.cgm.test;

import android.view.View;

import app.util.SeedCipherState;

public final class ViewClickAction implements View.OnClickListener {

    public static final ViewClickAction OPTION_0 = new ViewClickAction(0);
    public static final ViewClickAction OPTION_1 = new ViewClickAction(1);
    public static final ViewClickAction OPTION_2 = new ViewClickAction(2);
    public static final ViewClickAction OPTION_3 = new ViewClickAction(3);

    public final int index;

    public ViewClickAction(int idx) {
        index = idx;
    }

    @Override
    public final void onClick(View view) {
        dispatch(98411,view);
    }

    public Object dispatch(int selector, Object... args){
        switch(selector % (0xc90034ea ^ SeedCipherState.currentValue())){
            // Case 2813 takes the View from args[0], which onClick fills; any other remainder
            // ignores the click and returns null.
            case 2813:
                View clickedView;
                clickedView = (View)args[0];
                switch(index) {
                    case 0:
                        TestController.onFirstOptionClick(clickedView);
                        break;
                    case 1:
                        TestController.onSecondOptionClick(clickedView);
                        break;
                    case 2:
                        TestController.onThirdOptionClick(clickedView);
                        break;
                    // Index 3 lands here, and so does any index outside 0 to 2, negatives
                    // included, so onFourthOptionClick is the fallback.
                    default:
                        TestController.onFourthOptionClick(clickedView);
                }
                return null;
            default:
                return null;
        }

    }
}
