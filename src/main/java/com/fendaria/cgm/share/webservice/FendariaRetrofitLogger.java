/*
 * Feeds OkHttp's HTTP logging lines into Logger3 at info level, tagged with this class's simple
 * name. Each line goes through dispatchLog, which is also reachable from dispatch.
 */
package com.fendaria.cgm.share.webservice;

import app.util.Logger3;
import app.util.SeedCipherState;

import okhttp3.logging.HttpLoggingInterceptor;

public class FendariaRetrofitLogger implements HttpLoggingInterceptor.Logger {

	@Override
	public void log(String message)
	{
		dispatchLog(103478, message);
	}
	
	private Object dispatchLog(int MSG_, Object... PARAMS_)
	{
		Object RETVALUE_ = null;
		// The divisor is recomputed from SeedCipherState.nextKey() on each call. A message number
		// whose remainder matches no case logs nothing and returns null.
		switch(MSG_ % (0xc90034ea ^ SeedCipherState.nextKey()))
		{
			case 2569:
				String message = (String)PARAMS_[0];
				Logger3.i(getClass().getSimpleName(), message);
				break;
		}
		return RETVALUE_;
	}
	
	// -------------------------------------------------------------------------------------------------
	// Dispatching methods

	public Object dispatch(int MSG_, Object... PARAMS_)
	{
		return dispatchLog(MSG_, PARAMS_);
	}
}
