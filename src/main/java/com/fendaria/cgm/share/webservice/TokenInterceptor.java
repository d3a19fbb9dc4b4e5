/*
 * An OkHttp interceptor that carries one access token fixed at construction. Every intercepted
 * chain is passed, with that token, to UamWebService.proceedWithToken, which adds the request
 * headers and proceeds.
 */
package com.fendaria.cgm.share.webservice;

import app.util.SeedCipherState;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class TokenInterceptor implements Interceptor
{
	
  @Override
  public final Response intercept(Interceptor.Chain chain)
  {
	  return (Response) dispatchIntercept(474986, chain);
  }
  
  private Object dispatchIntercept(int MSG_, Object... PARAMS_)
  {
		Object RETVALUE_ = null;
		switch(MSG_ % (0xc90034ea ^ SeedCipherState.nextKey()))
		{
			case 2307:
				Interceptor.Chain chain = (Interceptor.Chain)PARAMS_[0];
				// The token comes from the final field, so every request through this interceptor
				// instance uses the same token.
				RETVALUE_ = UamWebService.proceedWithToken(token, chain);
				break;
		}
		return RETVALUE_;

  }
	
  /**
   * Final, so a new token needs a new interceptor and client. UamWebService builds one of each per
   * load.
   */
  public final String token;

  public TokenInterceptor(String token)
  {
    this.token = token;
  }


  // -------------------------------------------------------------------------------------------------
  // Dispatching methods

  public Object dispatch(int MSG_, Object... PARAMS_)
  {
	  return dispatchIntercept(MSG_, PARAMS_);
  }
}
