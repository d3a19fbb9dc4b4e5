package app.util;

import android.widget.ListAdapter;

/**
 * The adapter that supplies the entries of a list screen.
 */
public interface EntryAdapter extends ListAdapter {
}
