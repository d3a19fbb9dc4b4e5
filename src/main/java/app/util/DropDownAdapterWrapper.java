/*
 * Presents a SpinnerAdapter as a ListAdapter for a drop-down list, and applies an optional
 * drop-down theme to the wrapped adapter when it is built. Every call goes to the wrapped adapter,
 * with a fixed fallback when it is null: zero items, null views and items, id -1 and no stable
 * ids. The enabled queries use the same object cast as a ListAdapter and report enabled when it is
 * not one. Rows always come from the adapter's drop-down views and share one view type. A dispatch
 * method maps selector codes onto these same methods.
 */
package app.util;

import android.content.res.Resources;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import android.widget.ThemedSpinnerAdapter;

public class DropDownAdapterWrapper implements ListAdapter, SpinnerAdapter {
    public ListAdapter mListAdapter;
    public SpinnerAdapter mAdapter;

    /**
     * mListAdapter is set only when the adapter also implements ListAdapter, so otherwise it stays
     * null. A ThemedSpinnerAdapter gets the theme whenever its current theme differs. A
     * DropDownThemeable gets it only if it has none, so a theme it already has is kept. A null
     * theme leaves the adapter untouched.
     */
    public DropDownAdapterWrapper(SpinnerAdapter adapter, Resources.Theme dropDownTheme) {
        mAdapter = adapter;
        if (adapter instanceof ListAdapter) {
            mListAdapter = (ListAdapter) adapter;
        }

        if (dropDownTheme != null) {
            if (adapter instanceof ThemedSpinnerAdapter) {
                final ThemedSpinnerAdapter themedAdapter = (ThemedSpinnerAdapter) adapter;
                if (themedAdapter.getDropDownViewTheme() != dropDownTheme) {
                    themedAdapter.setDropDownViewTheme(dropDownTheme);
                }
            } else if (adapter instanceof DropDownThemeable) {
                final DropDownThemeable dropDownAdapter = (DropDownThemeable) adapter;
                if (dropDownAdapter.getDropDownViewTheme() == null) {
                    dropDownAdapter.setDropDownViewTheme(dropDownTheme);
                }
            }
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return mAdapter == null ? null : mAdapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public boolean areAllItemsEnabled() {
        final ListAdapter adapter = mListAdapter;
        // A missing ListAdapter counts as all items enabled, so a plain SpinnerAdapter never
        // blocks clicks.
        return adapter == null || adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        final ListAdapter adapter = mListAdapter;
        return adapter == null || adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(observer);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(observer);
        }
    }

    @Override
    public int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return mAdapter == null ? null : mAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return mAdapter == null ? -1 : mAdapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return mAdapter != null && mAdapter.hasStableIds();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Returns the drop-down view, not the adapter's own getView, so the list shows the same
        // rows that getDropDownView gives.
        return mAdapter == null ? null : mAdapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has type 0, which lies in the range 0 to getViewTypeCount() - 1 that list
        // recycling requires.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        // Follows getCount, so a null adapter reports empty.
        return getCount() == 0;
    }

    // Routes an encoded selector to the matching adapter method.
    public Object dispatch(int primary, Object... args) {
        // The selector is primary modulo a divisor mixed from a constant and
        // CurrencyRepository.getField4(). Each case expects args in its method's parameter order,
        // with positions as Integer. A remainder with no case, including a negative one, returns
        // null, and the void methods also return null.
        switch (primary % (0xc90034ea ^ CurrencyRepository.getField4())) {
            case 531:
                return areAllItemsEnabled();
            case 1321:
                return getCount();
            case 1415:
                return getDropDownView((Integer) args[0], (View) args[1], (ViewGroup) args[2]);
            case 1577:
                return getItem((Integer) args[0]);
            case 1581:
                return getItemId((Integer) args[0]);
            case 1582:
                return getItemViewType((Integer) args[0]);
            case 2065:
                return getView((Integer) args[0], (View) args[1], (ViewGroup) args[2]);
            case 2069:
                return getViewTypeCount();
            case 2201:
                return hasStableIds();
            case 2411:
                return isEmpty();
            case 2413:
                return isEnabled((Integer) args[0]);
            case 3563:
                registerDataSetObserver((DataSetObserver) args[0]);
                return null;
            case 4476:
                unregisterDataSetObserver((DataSetObserver) args[0]);
                return null;
            default:
                return null;
        }
    }
}
