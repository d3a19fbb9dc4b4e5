/*
 * An ArrayAdapter over a CharSequence array whose item ids are the item positions, and which
 * reports those ids as stable.
 */
package app.util;

import android.content.Context;
import android.widget.ArrayAdapter;

public class CharSequenceAdapter extends ArrayAdapter<CharSequence> {
    public CharSequenceAdapter(Context context, int layout, int textViewId, CharSequence[] data) {
        super(context, layout, textViewId, data);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
