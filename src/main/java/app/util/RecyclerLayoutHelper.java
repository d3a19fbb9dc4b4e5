/*
 * Adapts a LayoutManagerHost to LayoutMetrics: child edges that include decorations and margins,
 * child lookup by index, and the vertical content bounds. Every interface method forwards an
 * opcode to dispatch, which picks the host call by the remainder after reducing the opcode with a
 * runtime key.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutHelper implements LayoutMetrics {
    public final LayoutManagerHost host;

    RecyclerLayoutHelper(LayoutManagerHost host) {
        this.host = host;
    }

    // Operation codes are reduced by a runtime key before selecting a case.
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ DispatchKey.get())) {
            case 5238:
                // The cast assumes the child carries RecyclerView.LayoutParams; any other params
                // type throws ClassCastException.
                final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ((View) args[0]).getLayoutParams();
                final View view = (View) args[0];
                // Subtracting the top margin moves the edge outward: a decorated top of 40 with a
                // margin of 8 gives 32.
                return host.getDecoratedTop(view) - lp.topMargin;
            case 5232:
                final View view1 = (View) args[0];
                final RecyclerView.LayoutParams lp1 = (RecyclerView.LayoutParams) view1.getLayoutParams();
                return host.getDecoratedBottom(view1) + lp1.bottomMargin;
            case 5270:
                return host.getChildAt((Integer) args[0]);
            case 5292:
                // This is the lower content bound: a height of 800 minus a bottom padding of 16
                // gives 784.
                return host.getHeight() - host.getPaddingBottom();
            case 5265:
                return host.getPaddingTop();
        }
        return null;
    }

    @Override
    public int getDecoratedTopWithMargin(View view) {
        return (int) dispatch(143318, view);
    }

    @Override
    public int getDecoratedBottomWithMargin(View view) {
        return (int) dispatch(95525, view);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public int getPaddingTop() {
        return (int) dispatch(525743);
    }

    @Override
    public View getChildAt(int index) {
        return (View) dispatch(127423, index);
    }

    @Override
    public int getAvailableHeight() {
        return (int) dispatch(196488);
    }
}
