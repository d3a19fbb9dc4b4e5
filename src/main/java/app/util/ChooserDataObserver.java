/*
 * Relays data-set change and invalidation events to the adapter of an ActivityChooserView. Both
 * overridden callbacks go through one integer-selected dispatcher, which runs the base
 * DataSetObserver behavior and then notifies the adapter.
 */
package app.util;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public class ChooserDataObserver extends DataSetObserver {
    public final ActivityChooserView view;

    public ChooserDataObserver(ActivityChooserView view) {
        super();
        this.view = view;
    }

    private Object dispatchOp(int op, Object... args) {
        // The selector is reduced modulo a value built from SeedCipherState.seedKey(), so which
        // case a constant reaches depends on that key at run time; unmatched remainders do
        // nothing.
        switch (op % (0xc90034EA ^ SeedCipherState.seedKey())) {
            case 2:
                // The base callback runs before the adapter is notified, so this observer's own
                // state updates first.
                super.onChanged();
                this.view.mAdapter.notifyDataSetChanged();
                return null;
            case 3:
                super.onInvalidated();
                this.view.mAdapter.notifyDataSetInvalidated();
                return null;
            default:
                return null;
        }
    }

    @Override // android.database.DataSetObserver
    public void onChanged() {
        dispatchOp(207131);
    }

    @Override // android.database.DataSetObserver
    public void onInvalidated() {
        dispatchOp(477993);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }
}
