package app.util;

import android.content.Context;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

/**
 * The drop-down list of a spinner: it shows the spinner's adapter and selects what is clicked.
 */
public class SpinnerPopup extends ListPopupWindow implements PopupMenuHandle {

    public final AppCompatSpinner spinner;
    public ListAdapter adapter;

    public SpinnerPopup(Context context, AppCompatSpinner spinner) {
        super(context);
        this.spinner = spinner;
        setAnchorView(spinner);
        setModal(true);
        setOnItemClickListener(new SpinnerItemClickListener(this, spinner));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }
}
