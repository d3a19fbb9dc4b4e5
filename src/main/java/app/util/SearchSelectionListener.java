/*
 * Forwards the selected position from an AdapterView to a SearchView. Both listener callbacks pack
 * their arguments and go through route, which picks a case by the selector's remainder modulo a
 * divisor from SeedCipherState. An unmatched remainder does nothing and returns null.
 */
package app.util;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public class SearchSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SearchView searchView;

    public SearchSelectionListener(SearchView view) {
        this.searchView = view;
    }

    private Object route(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 2940: {
                AdapterView<?> parent = (AdapterView<?>) args[0];
                View view = (View) args[1];
                // Position is unboxed from an Integer and id from a Long, so a null in either slot
                // throws NullPointerException. Only the position reaches the SearchView.
                int position = (Integer) args[2];
                ((Long) args[3]).longValue();
                this.searchView.onItemSelected(position);
                return null;
            }
            case 3001: {
                AdapterView<?> parent = (AdapterView<?>) args[0];
                // Nothing to do.
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        route(236624, parent, view, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        route(40178, parent);
    }

    public Object dispatch(int index, Object... args) {
        return route(index, args);
    }

}
