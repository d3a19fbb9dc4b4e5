/*
 * Maps an activity to a readable screen name. If the map has no entry for the activity's class,
 * the class's simple name is used instead. getDisplayName and initialize both route through
 * dispatch, which chooses a branch by reducing the seed. The lookup branch builds the shared map
 * on first use. The building branch creates a fresh map and fills entries for TrendActivity and
 * AccountEditActivity with strings decoded at run time.
 */
package com.fendaria.cgm.activities;

import android.app.Activity;
import android.util.ArrayMap;

import java.util.Map;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;
import app.util.StringDecryptor;

public final class ActivityDisplayNames
{
	/***************************************************************************
	 * Data members.
	 **************************************************************************/
	public static Map<Class, String> s_classToDisplayNameMap;

	/***************************************************************************
	 * Operations.
	 **************************************************************************/
	private ActivityDisplayNames()
	{
	}

	public static String getDisplayName(Activity activity)
	{
		return (String) dispatch(323973, activity);
	}


	private static void initialize() {dispatch(95601);}

	public static Object dispatch(int seed, Object...hk)
	{
		int r;

		Object value = null;

		// The branch comes from the seed modulo a value XORed with SeedCipherState.value(), so
		// case labels never equal the seeds passed in by callers.
		r = seed % (0xC90034EA ^ SeedCipherState.value());
		switch (r) {


			case 2: {
				Activity activity = (Activity) hk[0];

				// Building before reading ensures that containsKey and get below never run against
				// a null map.
				if (s_classToDisplayNameMap == null) {
					initialize();
				}

				// Uses getClass(), so an entry for a superclass does not apply to its subclasses;
				// those fall back to their own simple name.
				value = activity.getClass().getSimpleName();
				if (s_classToDisplayNameMap.containsKey(activity.getClass())) {
					value = s_classToDisplayNameMap.get(activity.getClass());
				}

				break;
			}


			case 3: {
				// A new map replaces any earlier one, so running this branch again discards prior
				// entries and rebuilds both from scratch.
				s_classToDisplayNameMap = new ArrayMap<Class, String>();

				// Decode the display name of the trend screen.
				short trendKey = (short) (ClassHashes.value() ^ 0xFFFFD328);
				int[] trendChars = new int["".length()];
				CodePointIterator trendIterator = new CodePointIterator("");
				int trendLength = 0;
				while (trendIterator.hasNext()) {
					int codePoint = trendIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					short tableKey = StringDecryptor.keyTable[trendLength % StringDecryptor.keyTable.length];
					trendChars[trendLength] = codec.fromCode(codec.toCode(codePoint) - (tableKey ^ (trendKey + trendLength)));
					trendLength++;
				}
				s_classToDisplayNameMap.put(TrendActivity.class, new String(trendChars, 0, trendLength));

				// Decode the display name of the account edit screen.
				short accountKey = (short) (SecureRandomSource2.value() ^ 0xFFFFA92D);
				int[] accountChars = new int["".length()];
				CodePointIterator accountIterator = new CodePointIterator("");
				int accountLength = 0;
				while (accountIterator.hasNext()) {
					int codePoint = accountIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					accountChars[accountLength] = codec.fromCode(accountKey + accountKey + accountLength + codec.toCode(codePoint));
					accountLength++;
				}
				s_classToDisplayNameMap.put(AccountEditActivity.class, new String(accountChars, 0, accountLength));

				break;
			}
		}
		return value;
	}
}
