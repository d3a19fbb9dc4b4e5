package com.fendaria.cgm.activities;

import android.content.res.Resources;
import android.util.TypedValue;

import app.util.ConstantsHolder;

/**
 * Handles conversion from dp to px
 */
public final class DPPXConverter
{

	/**
	 * Prefer not to have any class instances of this helper
	 */
	private DPPXConverter()
	{
	}

	/**
	 * Get px value from dp from int
	 *
	 * @param dp value of dp
	 * @return px value of int
	 */
	public static int getPXFromDP(int dp)
	{
		return (Integer) dispatch(223066, dp);
	}

	/**
	 * Get px value from dp from FLOAT
	 *
	 * @param dp value of dp
	 * @return px value of int
	 */
	public static int getPXFromDP(float dp)
	{
		return (Integer) dispatch(281486, dp);
	}

	/**
	 * Get px value from dp from double
	 *
	 * @param dp value of dp
	 * @return px value of int
	 */
	public static int getPXFromDP(double dp)
	{
		return (Integer) dispatch(313351, dp);
	}

	/**
	 * Do the conversion
	 *
	 * @param index The op code
	 * @param args  The inputs
	 * @return The conversion results
	 */
	public static Object dispatch(int index, Object... args)
	{
		switch (index % (0xc90034ea ^ ConstantsHolder.value()))
		{
			case 2:
				double dp = (Double) args[0];
				return getPXFromDP((float) dp);
			case 3:
				float fdp = (Float) args[0];
				return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fdp, Resources.getSystem().getDisplayMetrics()));
			case 4:
				int dp_new = (Integer) args[0];
				return getPXFromDP((float) dp_new);
		}
		return (Object) null;
	}
}
