/*
 * Bridges TextWatcher events from an edit field to a SearchView. Each of the three callbacks
 * forwards its arguments to invoke under its own id. Only the case that hands the new text to
 * searchView.onTextChanged does any work; the other cases unpack their arguments and return null.
 * Which callback reaches which case depends on the seed-derived divisor.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

public class SearchViewTextWatcher implements TextWatcher {
    /**
     * Receiver of changed text, fixed at construction.
     */
    public final SearchView searchView;

    public SearchViewTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    private Object invoke(int n, Object... array) {
        switch (n % (0xC90034EA ^ SeedCipherState.value())) {
            default: {
                return null;
            }

            // The start, before and count values are unpacked but not passed on; only the full
            // current text reaches the SearchView.
            case 3166: {
                CharSequence charSequence = (CharSequence) array[0];
                int a = (Integer) array[1];
                int a2 = (Integer) array[2];
                int a3 = (Integer) array[3];
                this.searchView.onTextChanged(charSequence);
                return null;
            }
            case 573: {
                CharSequence charSequence2 = (CharSequence) array[0];
                int a4 = (Integer) array[1];
                int a5 = (Integer) array[2];
                int a6 = (Integer) array[3];
                return null;
            }
            case 487: {
                Editable editable = (Editable) array[0];
                return null;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable charSequence) {
        invoke(27042, charSequence);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int a, int a2, int a3) {
        invoke(133348, charSequence, a, a2, a3);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int a, int a2, int a3) {
        invoke(481156, charSequence, a, a2, a3);
    }

    /**
     * Public route into the same dispatcher, returning whatever the selected case returns.
     */
    public Object dispatch(int n, Object... array) {
        return invoke(n, array);
    }
}
