package com.fendaria.cgm.activities.wear;

/**
 * ┠ Runnable to execute callback.
 */
public final class WearableCallbackRunnable implements Runnable {
	
	public final WearableUtilities.Callback callback;
	public final WearableUtilities          utilities;
	
	/**
	 * ┠ Constructor.
	 *	@param utilities WearableUtilities instance the callback is invoked through
	 *	@param callback callback to invoke
	 */
	public WearableCallbackRunnable(WearableUtilities   utilities, WearableUtilities.Callback   callback) {
		this.utilities = utilities;
		this.callback = callback;
	}
	

	@Override
	public final void run() {
		WearableUtilities.invokeCallback(this.utilities, this.callback);
	}
}
