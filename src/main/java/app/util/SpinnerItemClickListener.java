/*
 * Handles a click in a spinner's popup list. It selects the clicked position, forwards the click
 * to the spinner's own item-click listener when one is set, and then closes the popup. Its
 * arguments reach handle boxed, under a seed-reduced code.
 */
package app.util;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerItemClickListener implements AdapterView.OnItemClickListener {

    private Object handle(int code, Object... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 2936:
                AdapterView<?> parent = (AdapterView<?>) args[0];
                View v = (View) args[1];
                int position = ((Integer) args[2]).intValue();
                ((Long) args[3]).longValue();
                this.popup.spinner.setSelection(position);
                if (this.popup.spinner.getOnItemClickListener() != null) {
                    SpinnerPopup current = this.popup;
                    // The item id comes from the popup's adapter at the same position.
                    current.spinner.performItemClick(v, position, current.adapter.getItemId(position));
                }
                this.popup.dismiss();
                break;
        }
        return null;
    }
    public final SpinnerPopup popup;

    /**
     * The spinner argument is not stored; the spinner is reached through popup.spinner.
     */
    SpinnerItemClickListener(SpinnerPopup popup, AppCompatSpinner spinner) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        handle(2936, parent, view, Integer.valueOf(position), Long.valueOf(id));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
