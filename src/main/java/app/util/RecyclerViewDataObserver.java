/*
 * Passes adapter change notifications on to the RecyclerView it was built with, working through
 * that view's fields. Each callback sends a fixed id and its arguments to run, which picks a case
 * by the id modulo a value from SeedCipherState.mask() and sends unknown ids to
 * AdapterDataObserver.dispatch. The range cases record each change in mAdapterHelper and call
 * triggerLayout only when the helper returns true. The full-change case marks the structure as
 * changed and requests a layout unless updates are still pending.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDataObserver extends AdapterDataObserver {
    public final RecyclerView recyclerView;

    public RecyclerViewDataObserver(RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
    }

    @Override
    public void onChanged() {run(430194);}

    void triggerLayout() {run(154020);}

    @Override
    public void onItemRangeChanged(int itemStart, int itemCount, Object payload) {run(37182, itemStart, itemCount, payload);}

    @Override
    public void onItemRangeInserted(int itemStart, int itemCount) {run(361154, itemStart, itemCount);}

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {run(398332, fromPosition, toPosition, itemCount);}

    @Override
    public void onItemRangeRemoved(int itemStart, int itemCount) {run(350534,itemStart, itemCount);}

    @Override
    public Object dispatch(int i, Object... objArr) {
        return run(i, objArr);
    }

    // Runs the member body selected by id; unknown ids go to the superclass.
    private Object run(int i, Object... objArr) {
        int id = i % (0xc90034ea ^ SeedCipherState.mask());
        switch (id) {
            case 1:
                // Without POST_UPDATES_ON_ANIMATION, or when the view lacks a fixed size or is not
                // attached, the update is applied by setting mAdapterUpdateDuringMeasure and
                // requesting a layout. Only a fixed-size, attached view posts
                // mUpdateChildViewsRunnable for the next animation frame instead.
                if (!RecyclerView.POST_UPDATES_ON_ANIMATION) {
                    RecyclerView recyclerView2 = this.recyclerView;
                    recyclerView2.mAdapterUpdateDuringMeasure = true;
                    recyclerView2.requestLayout();
                    return null;
                }
                RecyclerView recyclerView3 = this.recyclerView;
                if (recyclerView3.mHasFixedSize && recyclerView3.mIsAttached) {
                    ViewCompat.postOnAnimation(recyclerView3, recyclerView3.mUpdateChildViewsRunnable);
                    return null;
                }
                RecyclerView recyclerView4 = this.recyclerView;
                recyclerView4.mAdapterUpdateDuringMeasure = true;
                recyclerView4.requestLayout();
                return null;
            case 5:
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                Object obj = objArr[2];
                // Each change first checks, with a null message, that it is not arriving during a
                // layout or scroll. The helper's return value then decides whether a layout is
                // triggered.
                this.recyclerView.assertNotInLayoutOrScroll(null);
                if (this.recyclerView.mAdapterHelper.onItemRangeChanged(intValue, intValue2, obj)) {
                    triggerLayout();
                }
                return null;
            case 3:
                this.recyclerView.assertNotInLayoutOrScroll(null);
                RecyclerView recyclerView5 = this.recyclerView;
                // The whole data set changed: the structure change is recorded and
                // processDataSetCompletelyChanged(true) runs. A layout is requested here only when
                // the helper has no pending updates.
                recyclerView5.mState.mStructureChanged = true;
                recyclerView5.processDataSetCompletelyChanged(true);
                if (recyclerView5.mAdapterHelper.hasPendingUpdates()) {
                    return null;
                }
                this.recyclerView.requestLayout();
                return null;
            case 6:
                int intValue3 = ((Integer) objArr[0]).intValue();
                int intValue4 = ((Integer) objArr[1]).intValue();
                this.recyclerView.assertNotInLayoutOrScroll(null);
                // Insert, move and remove follow the change case: the helper records the
                // operation, and triggerLayout runs only if the helper returns true.
                if (this.recyclerView.mAdapterHelper.onItemRangeInserted(intValue3, intValue4)) {
                    triggerLayout();
                }
                return null;
            case 7:
                int intValue5 = ((Integer) objArr[0]).intValue();
                int intValue6 = ((Integer) objArr[1]).intValue();
                int intValue7 = ((Integer) objArr[2]).intValue();
                this.recyclerView.assertNotInLayoutOrScroll(null);
                if (this.recyclerView.mAdapterHelper.onItemRangeMoved(intValue5, intValue6, intValue7)) {
                    triggerLayout();
                }
                return null;
            case 8:
                int intValue8 = ((Integer) objArr[0]).intValue();
                int intValue9 = ((Integer) objArr[1]).intValue();
                this.recyclerView.assertNotInLayoutOrScroll(null);
                if (this.recyclerView.mAdapterHelper.onItemRangeRemoved(intValue8, intValue9)) {
                    triggerLayout();
                }
                return null;
            default:
                return super.dispatch(id, objArr);
        }
    }
}
