/*
 * TextViewHelper variant that gives a StaticLayout.Builder the TextView's own text direction
 * heuristic. It answers canScroll through dispatch, whose one case returns whether the view
 * scrolls horizontally. Indexes it does not handle pass to the superclass.
 */
package app.util;

import android.text.StaticLayout;
import android.widget.TextView;

class TextDirectionHelper extends TextViewHelper {
    // Routes a member id to its implementation; unknown ids go to the superclass.
    private Object dispatch(int id, Object... parameters) {
        int index = id % (0xc90034ea ^ DispatchSeed.next());
        switch (index){
            case 2:
            {
                TextView textView = (TextView) parameters[0];
                return textView.isHorizontallyScrollable();
            }

            default:
                return super.call(index, parameters);
        }
    }



    @Override
    void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        // Copying the view's heuristic makes the built layout order bidirectional text the same
        // way the TextView does.
        builder.setTextDirection(textView.getTextDirectionHeuristic());

    }

    @Override
    boolean canScroll(TextView textView) {
        return (boolean) dispatch(5313, textView);

    }

    @Override
    public Object call(int id, Object... parameters) {
        return dispatch(id, parameters);
    }
}
