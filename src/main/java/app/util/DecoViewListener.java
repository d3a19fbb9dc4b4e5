/*
 * Forwards series-item progress callbacks to a DecoView by redrawing it. Both callbacks and the
 * public dispatch go through one private handler. That handler picks a case from the remainder of
 * the selector against a key-derived divisor. The matching cases read the float arguments and
 * invalidate the view, and any other remainder returns null.
 */
package app.util;

import com.hookedonplay.decoviewlib.DecoView;

public class DecoViewListener implements SeriesItemListener {
    public final DecoView view;
    public DecoViewListener(DecoView view) {
        this.view=view;
    }

    private Object handle(int selector, Object... order) {
        // The divisor depends on DispatchKey at run time, so which selector reaches which case
        // rests on that key; unmatched selectors cause no redraw.
        switch (selector % (0xc90034ea ^ DispatchKey.get())) {
            case 3099:
                ((Float) order[0]).floatValue();
                this.view.invalidate();
                break;
            case 3098:
                ((Float) order[0]).floatValue();
                ((Float) order[1]).floatValue();
                this.view.invalidate();
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
        handle(45586, percentComplete, currentPosition);
    }

    @Override
    public void onSeriesItemDisplayProgress(float percentComplete) {
        handle(316448, percentComplete);
    }

    @Override
    public Object dispatch(int selector, Object... order) {
        return handle(selector, order);
    }

}
