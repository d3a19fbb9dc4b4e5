package com.fendaria.cgm.activities;

import android.view.View;

import app.util.ConstantsHolder;

/**
 * Forwards click events to the matching handler of the web view activity.
 */
public final class DuoWebViewClickListener implements View.OnClickListener
{
	/**
	 * Construct the event object
	 *
	 * @param actCons The web view activity
	 * @param index Which handler this listener calls
	 */
	public DuoWebViewClickListener(OnDuoWebViewActivity actCons, int index)
	{
		this.action = index;
		this.activity = actCons;
	}

	/**
	 * Bounce to the correct method for this action
	 *
	 * @param view The view which was clicked
	 */
	@Override
	public final void onClick(View view)
	{
		perform(470181, view);
	}

	/**
	 * Really process the onClick event.
	 */
	private Object perform(int serial, Object... args)
	{
		switch (serial % (0xc90034ea ^ ConstantsHolder.value()))
		{
			case 2813:
				View v = (View)args[0];
				switch (action)
				{
					case 0x0:
						OnDuoWebViewActivity.onPrimaryButtonClick(activity, v);
						break;
					default:
						OnDuoWebViewActivity.onSecondaryButtonClick(activity, v);
						break;
				}
			default:
				return (Object)null;
		}
	}

	public Object dispatch(int index, Object... args)
	{
		return perform(index, args);
	}

	/**
	 * Which method this object represents.
	 */
	public final int action;
	/**
	 * The associated activity logic.
	 */
	public final OnDuoWebViewActivity activity;
}
