/*
 * Has a SwitchCompat refresh its text when emoji initialization ends, whether it succeeds or
 * fails. Holding the switch through a WeakReference lets the widget be collected while this
 * callback is still registered; once it is gone, both callbacks do nothing. Each callback passes a
 * fixed selector to one private dispatcher.
 */
package app.util;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class SwitchTextListener extends InitCallback {
	public final Reference<SwitchCompat> switchRef;

	public SwitchTextListener(SwitchCompat switchCompat) {
		super();
		this.switchRef = new WeakReference<SwitchCompat>(switchCompat);
	}

	private Object handle(int selector, Object... args) {
		int key = selector % (0xc90034ea ^ SeedCipherState.value());
		switch (key) {
			case 1: {
				Throwable throwable = (Throwable) args[0];
				// get() is read once into a local, so the null check and the call use the same
				// object even if it is cleared in between.
				SwitchCompat switchCompat = this.switchRef.get();
				if (switchCompat != null) {
					switchCompat.onEmojiCompatInitializedForSwitchText();
				}
				break;
			}
			case 2: {
				SwitchCompat switchCompat = this.switchRef.get();
				if (switchCompat != null) {
					switchCompat.onEmojiCompatInitializedForSwitchText();
				}
				break;
			}
			default:
				return super.dispatch(key, args);
		}
		return null;
	}

	@Override
	public void onFailed(Throwable throwable) {
		this.handle(191197, throwable);
	}

	@Override
	public void onInitialized() {
		this.handle(26557);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return this.handle(selector, args);
	}
}
