package app.util;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * A fragment that shows a dialog and hears when it is cancelled or dismissed.
 */
public class DismissHost extends DialogFragment {

    public DismissHost() {
        super();
    }

    public DismissHost(int contentLayoutId) {
        super(contentLayoutId);
    }

    // The dialog on show, or null before it is created
    public static Dialog access$000(DismissHost host) {
        return host.getDialog();
    }

    // The listener told when the dialog goes away: the fragment itself
    public static DialogInterface.OnDismissListener access$100(DismissHost host) {
        return host;
    }
}
