/*
 * Walks item positions in a RecyclerView layout, one step in a fixed direction at a time.
 * findViewFor takes views either from a supplied item list or from the recycler. When it uses the
 * list, it calls setCurrentView, which moves currentPosition to the nearest remaining item ahead.
 * isPositionValid checks the position against an adapter's count. All three share currentPosition,
 * direction and items, and all work goes through the private dispatch.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerItemTracker {

    /**
     * Step added to currentPosition, expected to be 1 or -1. It also serves as the sign that makes
     * distances ahead non-negative.
     */
    public int direction;
    /**
     * When non-null, views are looked up here instead of being fetched from the recycler.
     */
    public List<ItemHolder> items = null;
    public int currentPosition;
    public int firstPosition, lastPosition;
    public int spanCount;
    public int offset;
    public boolean pending;

    public int cachedIndex;
    public boolean enabled = true;

    public int state = 0;

    private Object dispatch(int __op, Object... args) {
        // The operation code is reduced to its case label by a key read at run time.
        switch (__op % (0xc90034ea ^ DispatchKey.value())) {
            case 3: { // findViewFor(,)
                ViewRecycler recycler = (ViewRecycler) args[0];
                View view = null;
                if (items != null) {
                    for (ItemHolder itemHolder : items) {
                        RecyclerView.LayoutParams layoutParams =
                                (RecyclerView.LayoutParams) itemHolder.itemView.getLayoutParams();
                        // Items marked removed are skipped. If none matches, view stays null and
                        // currentPosition is unchanged.
                        if (!layoutParams.isItemRemoved() && currentPosition == layoutParams.getViewLayoutPosition()) {
                            view = itemHolder.itemView;
                            setCurrentView(view);
                            break;
                        }
                    }
                } else {
                    view = recycler.getViewForPosition(currentPosition);
                    // Without a list, the position simply advances by direction after each fetch.
                    currentPosition += direction;
                }
                return view;
            }

            case 1: { // setCurrentView(,)
                View current = (View) args[0];
                int closestDist = Integer.MAX_VALUE;
                View closest = null;
                // Requires items to be non-null; findViewFor only calls this on that branch.
                int itemCount = items.size();
                for (int i = 0; i < itemCount; i++) {
                    View other = items.get(i).itemView;
                    RecyclerView.LayoutParams opl = (RecyclerView.LayoutParams) other.getLayoutParams();
                    if (other != current && !opl.isItemRemoved()) {
                        // Positions behind the walk give negative distances and are ignored. For
                        // example, with direction -1, currentPosition 5 and items at 3 and 7, the
                        // distances are 2 and -2, so 3 is chosen.
                        int distance = (opl.getViewLayoutPosition() - currentPosition) * direction;
                        if (distance >= 0 && distance < closestDist) {
                            closestDist = distance;
                            closest = other;
                            if (distance == 0) {
                                // A distance of zero cannot be beaten, so the search stops early.
                                break;
                            }
                        }
                    }
                }
                if (closest == null) {
                    // With nothing ahead, the walk ends at NO_POSITION, which isPositionValid then
                    // rejects as negative.
                    currentPosition = RecyclerView.NO_POSITION;
                } else {
                    RecyclerView.LayoutParams clp = (RecyclerView.LayoutParams) closest.getLayoutParams();
                    currentPosition = clp.getViewLayoutPosition();
                }
                break;
            }

            case 2: { // isPositionValid(,)
                ItemAdapter adapter = (ItemAdapter) args[0];
                int position = currentPosition;
                // For example, with a count of 10, positions 0 through 9 pass, while 10 and
                // NO_POSITION fail.
                return position >= 0 && position < adapter.getItemCount();
            }

            default: {
                return null;
            }
        }

        return null;
    }

    public void setCurrentView(View view) {
        dispatch(1, view);
    }

    /**
     * Returns the view at the current position from the item list, or, without a list,
     * from the recycler while advancing the position by the direction.
     */
    public View findViewFor(ViewRecycler recycler) {
        return (View) dispatch(169955, recycler);
    }

    public boolean isPositionValid(ItemAdapter adapterItem) {
        return (boolean) dispatch(393016, adapterItem);
    }

    public Object dispatchCall(int __op, Object... args) {
		return dispatch(__op, args);
	}
}
