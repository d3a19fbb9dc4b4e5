/*
 * Forwards a PopupWindow dismissal to the stored DismissCallback through a hash-routed dispatch;
 * onDismiss and invoke both reach the same switch, whose modulus is mixed with SeedCipherState's
 * value.
 */
package app.util;

import android.widget.PopupWindow;

public class DismissHandler implements PopupWindow.OnDismissListener
{
	
	DismissHandler(final DismissCallback cb)
    {
        callback = cb;
    }
    public final DismissCallback callback;
	// Routes a call identifier to the matching action.
	private Object dispatch(int hash, Object... args) {
		switch (hash % (0xc90034ea ^ SeedCipherState.value())) {
		case 2880:
	
			callback.onDismiss();
              
		}
		return null;
	}

	@Override
	public void onDismiss() {
		dispatch(71923);
	}
	
	public Object invoke(int hash, Object... args) {
		return dispatch(hash, args);
	}

}
