/*
 * Adapts an RxJava Action so that running it calls MeterEntryActivity.performAction on the
 * activity it holds.
 */
package com.fendaria.cgm.activities;

import io.reactivex.functions.Action;

public final class MeterEntryAction implements Action {
	public final MeterEntryActivity activity;
	
	public MeterEntryAction(final MeterEntryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		MeterEntryActivity.performAction(activity);
	}

}
