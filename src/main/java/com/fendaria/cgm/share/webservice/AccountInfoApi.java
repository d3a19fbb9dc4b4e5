/*
 * Declares the Retrofit endpoint for fetching one user's account info. Retrofit turns the
 * annotated method into a call, and UamWebService builds and runs that call.
 */
package com.fendaria.cgm.share.webservice;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.fendaria.cgm.share.webservice.jsonobjects.UserAccountInfo;

import retrofit2.Call;

public interface AccountInfoApi {

	/**
	 * The path is relative to the Retrofit base URL. The userId argument fills the {userId}
	 * segment, and the api-version query is fixed.
	 */
	@GET("UAMApi/user/{userId}?api-version=2.0")
	Call<UserAccountInfo> getUserAccountInfo(@Path("userId") java.lang.String userId);
	

	// -------------------------------------------------------------------------------------------------
	// Dispatching methods

	public Object dispatch(int MSG_, Object... PARAMS_);

}
