/*
 * Forwards log calls to android.util.Log only when logcat output was enabled at construction;
 * otherwise each call is dropped and returns 0. Each of the ten Logger2 overrides packs its
 * arguments into an array and passes it to dispatchLocal. Its branches unpack the tag, the message
 * and, for three-argument forms, the Throwable, then call the matching Log level. dispatch gives
 * callers holding only the interface the same routing.
 */
package com.fendaria.cgm.activities;

import android.util.Log;

import app.util.Logger2;
import app.util.SeedCipherState;

/**
 * A simple Android logger implementation that does not require any Context.<br/>
 * <br/>
 * Messages are only passed on to logcat when that is enabled, so the logger can be completely silenced.
 */
public class AndroidLogProxy implements Logger2
{

	/**
	 * Fixed for the life of the instance, so silencing or enabling logcat later needs a new proxy.
	 */
	public final boolean m_shouldLogToLogcat;

	public AndroidLogProxy(boolean shouldLogToLogcat)
	{
		m_shouldLogToLogcat = shouldLogToLogcat;
	}

	/***************************************************************************
	 * Logger methods. Check to see if we're supposed to log to Logcat before doing so.
	 **************************************************************************/
	
	
	@Override
	public int d(String tag, String msg) {
		// The cast unboxes the branch's result, so the seed must reduce to a branch that sets
		// value; a null result would throw NullPointerException here.
		return (int) dispatchLocal(48613, tag , msg);
	}
	
	@Override
	public int d(String tag, String msg, Throwable tr) {
		return (int) dispatchLocal(505360, tag , msg , tr);
	}
	
	@Override
	public int e(String tag, String msg) {
		return (int) dispatchLocal(505475, tag , msg);
	}
	
	@Override
	public int e(String tag, String msg, Throwable tr) {
		return (int) dispatchLocal(330213, tag , msg , tr);
	}
	
	@Override
	public int i(String tag, String msg) {
		return (int) dispatchLocal(225308, tag , msg);
	}
	
	@Override
	public int i(String tag, String msg, Throwable tr) {
		return (int) dispatchLocal(65979, tag , msg , tr);
	}
	
	@Override
	public int v(String tag, String msg) {
		return (int) dispatchLocal(434715, tag , msg);
	}
	
	@Override
	public int v(String tag, String msg, Throwable tr) {
		return (int) dispatchLocal(227587, tag , msg , tr);
	}
	
	@Override
	public int w(String tag, String msg) {
		return (int) dispatchLocal(386946, tag , msg);
	}
	
	@Override
	public int w(String tag, String msg, Throwable tr) {
		return (int) dispatchLocal(307282, tag , msg , tr);
	}

	private Object dispatchLocal(int seed, Object...hk)
	{
		int r;

		Object value = null;

		// The modulus is built from SeedCipherState.value() at run time, so the case labels below
		// are reduced values, not the seeds the overrides pass.
		r = seed % (0xC90034EA ^ SeedCipherState.value());
		switch (r) {


			case 814: {
				// Arguments arrive by position: tag at index 0, message at 1, and the Throwable at
				// 2 for the three-argument overloads.
				String tag = (String) hk[0];
				String msg = (String) hk[1];

				// When silenced, 0 is boxed to Integer, so the callers' int cast still unboxes
				// without failing.
				value = !m_shouldLogToLogcat ? 0 : Log.d(tag, msg);
				break;
			}


			case 815: {
				String tag = (String) hk[0];
				String msg = (String) hk[1];
				Throwable tr = (Throwable) hk[2];

				value = !m_shouldLogToLogcat ? 0 : Log.d(tag, msg, tr);
				break;
			}


			case 930: {
				String tag = (String) hk[0];
				String msg = (String) hk[1];

				value = !m_shouldLogToLogcat ? 0 : Log.e(tag, msg);
				break;
			}


			case 931: {
				String tag = (String) hk[0];
				String msg = (String) hk[1];
				Throwable tr = (Throwable) hk[2];

				value = !m_shouldLogToLogcat ? 0 : Log.e(tag, msg, tr);
				break;
			}


			case 2246: {
				String tag = (String) hk[0];
				String msg = (String) hk[1];

				value = !m_shouldLogToLogcat ? 0 : Log.i(tag, msg);
				break;
			}


			case 2247: {
				String tag = (String) hk[0];
				String msg = (String) hk[1];
				Throwable tr = (Throwable) hk[2];

				value = !m_shouldLogToLogcat ? 0 : Log.i(tag, msg, tr);
				break;
			}


			case 4524: {
				String tag = (String) hk[0];
				String msg = (String) hk[1];

				value = !m_shouldLogToLogcat ? 0 : Log.v(tag, msg);
				break;
			}


			case 4525: {
				String tag = (String) hk[0];
				String msg = (String) hk[1];
				Throwable tr = (Throwable) hk[2];

				value = !m_shouldLogToLogcat ? 0 : Log.v(tag, msg, tr);
				break;
			}


			case 4554: {
				String tag = (String) hk[0];
				String msg = (String) hk[1];

				value = !m_shouldLogToLogcat ? 0 : Log.w(tag, msg);
				break;
			}


			case 4555: {
				String tag = (String) hk[0];
				String msg = (String) hk[1];
				Throwable tr = (Throwable) hk[2];

				value = !m_shouldLogToLogcat ? 0 : Log.w(tag, msg, tr);
				break;
			}
		}
		return value;
	}


	@Override
	public Object dispatch(int seed, Object... objects) {
		// Reuses the same switch, so callers through the interface must follow the same seed and
		// argument layout.
		return dispatchLocal(seed, objects);
	}
}
