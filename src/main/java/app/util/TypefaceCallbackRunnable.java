/*
 * Carries a FontCallback and a Typeface. run sends code 46212 through dispatch, whose case 3724
 * passes the typeface to onTypefaceRetrieved, and any other remainder does nothing. The Dispatcher
 * argument is not stored.
 */
package app.util;

import android.graphics.Typeface;

public class TypefaceCallbackRunnable implements Runnable {
	public final FontCallback callback;
	public final Typeface typeface;

	public TypefaceCallbackRunnable(Dispatcher dispatcher, FontCallback fontCallback, Typeface typeface) {
		this.callback = fontCallback;
		this.typeface = typeface;
	}

	@Override
	public void run() {
		this.dispatch(46212);
	}

	private Object dispatch(int code, Object... args) {
		switch (code % (0xc90034ea ^ ModulusSource.value())) {
			case 3724: {
				callback.onTypefaceRetrieved(typeface);
				return null;
			}
			default:
				return null;
		}
	}

	public Object call(int code, Object... args) { return dispatch(code, args); }
}
