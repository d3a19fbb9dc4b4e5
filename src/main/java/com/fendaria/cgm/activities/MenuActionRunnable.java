/*
 * Runs one of two MenuActivity actions against a stored activity as a plain Runnable, so it can be
 * posted to any executor or handler. The action is chosen from the mode fixed at construction each
 * time run is called.
 */
package com.fendaria.cgm.activities;

import app.util.SeedCipherState;

public final class MenuActionRunnable implements Runnable
{
	/***************************************************************************
	 * Data members.
	 **************************************************************************/
	public final MenuActivity activity;
	public final int mode;

	/***************************************************************************
	 * Operations.
	 **************************************************************************/
	public MenuActionRunnable(MenuActivity activity, int mode)
	{
		this.mode = mode;
		// Both fields are final, so each run of the same instance targets the same activity with
		// the same action.
		this.activity = activity;
	}

	@Override
	public final void run() {dispatchLocal(513580);}

	private Object dispatchLocal(int seed, Object...hk)
	{
		int r;

		Object value = null;

		// run's seed is reduced by a modulus taken from SeedCipherState.value(); only one reduced
		// value reaches the action switch, and any other does nothing.
		r = seed % (0xC90034EA ^ SeedCipherState.value());
		switch (r) {


			case 3724: {

				// Mode 0 runs the primary menu action, every other mode the fallback one.
				switch (mode)
				{
					case 0: {
					MenuActivity.runPrimaryAction(activity);

					break;
				}

					default: {
					MenuActivity.runFallbackAction(activity);

					break;
				}
				}

				break;
			}
		}
		return value;
	}

	public Object dispatch(int seed, Object...hk)
	{
		return dispatchLocal(seed, hk);
	}
}
