/*
 * Times how long a fragment stays on screen and reports it to TechSupportLogger. On create, it
 * reads the screen name from the arguments bundle under a decoded key, with a decoded default. On
 * resume, it stamps the current time and logs the screen appearing. On pause, it subtracts that
 * stamp from the current time and logs the screen disappearing with the elapsed seconds. The
 * lifecycle overrides all go through dispatchLocal, and reduced seeds with no branch here fall
 * through to CancelSignal.
 */
package com.fendaria.cgm.activities;

import android.os.Bundle;

import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

import app.util.CancelSignal;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.NumberSource;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SystemClock2;
import app.util.TimeSpan;

public class BaseFragment extends CancelSignal
{
	/***************************************************************************
	 * Data members.
	 **************************************************************************/
	public String m_screenName;
	
	/**
	 * Written on every resume and read on pause, so a pause reached without a prior resume
	 * subtracts a null stamp.
	 */
	public SystemClock2 m_fragmentResumeTime;

	/***************************************************************************
	 * Operations.
	 **************************************************************************/
	@Override
	public void onCreate(Bundle savedInstanceState) {dispatchLocal(339995 , savedInstanceState);}

	@Override
	public void onResume() {dispatchLocal(387815);}
	
	@Override
	public void onPause() {dispatchLocal(159437);}

	private Object dispatchLocal(int seed, Object...hk)
	{
		int r;

		Object value = null;

		// Case labels are values after reduction by a modulus that depends on
		// SeedCipherState.value(), not the seeds passed by the overrides.
		r = seed % (0xC90034EA ^ SeedCipherState.value());
		switch (r) {


			case 91: {
				Bundle savedInstanceState = (Bundle) hk[0];

				super.onCreate(savedInstanceState);
				// A fragment created without arguments gets Bundle.EMPTY, so the lookup below
				// yields the default instead of dereferencing null.
				Bundle args = this.getArguments() != null ? this.getArguments() : Bundle.EMPTY;

				// Decode the argument key of the screen name.
				short keyOffset = (short) (NumberSource.value() ^ 0xFFFF9183);
				int keySeed = NumberSource.value();
				short keyMask = (short) (keySeed ^ 0xFFFFC0B1);
				int[] keyChars = new int["".length()];
				CodePointIterator keyIterator = new CodePointIterator("");
				int keyLength = 0;
				while (keyIterator.hasNext()) {
					int codePoint = keyIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					keyChars[keyLength] = codec.fromCode(keyOffset + keyLength + codec.toCode(codePoint) - keyMask);
					keyLength++;
				}
				String key = new String(keyChars, 0, keyLength);

				// Decode the default screen name.
				int defaultSeed = SecureRandomSource3.value();
				short defaultKey = (short) (defaultSeed ^ 0x24F2);
				int[] defaultChars = new int["".length()];
				CodePointIterator defaultIterator = new CodePointIterator("");
				int defaultLength = 0;
				while (defaultIterator.hasNext()) {
					int codePoint = defaultIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					defaultChars[defaultLength] = codec.fromCode(codec.toCode(codePoint) - (defaultKey + defaultKey + defaultLength));
					defaultLength++;
				}

				// getString returns the decoded default when the key is absent or maps to null, so
				// m_screenName holds whatever the bundle or the default gives.
				m_screenName = args.getString(key, new String(defaultChars, 0, defaultLength));

				break;
			}


			case 107: {

				super.onPause();
				// Elapsed time runs from the latest resume stamp to now and is reported in whole
				// units via getSeconds.
				TimeSpan timeInScreen = SystemClock2.getCurrentSystemTime().subtract(m_fragmentResumeTime);
				TechSupportLogger.logScreenDisappearing(m_screenName, m_screenName, timeInScreen.getSeconds());

				break;
			}


			case 112: {

				super.onResume();
				m_fragmentResumeTime = SystemClock2.getCurrentSystemTime();
				TechSupportLogger.logScreenAppearing(m_screenName, m_screenName);

				break;
			}

			default:
				// Passes the already reduced r, not the original seed, so the superclass
				// dispatcher receives the reduced value.
				return super.dispatch(r, hk);
		}
		return value;
	}

	@Override
	public Object dispatch(int seed, Object...hk)
	{
		return dispatchLocal(seed, hk);
	}
}
