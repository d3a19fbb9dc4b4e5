/*
 * OkHttp interceptor that hands each request chain to
 * BulkDataWebserviceComponent.interceptRequest, which adds a header before the request proceeds.
 * intercept goes through dispatchInternal, and a single shared instance is used.
 */
package com.fendaria.cgm.bulkdata.webservice;

import app.util.SeedCipherState;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RequestHeaderInterceptor implements Interceptor {

    /**
     * The only instance, since the constructor is private; the Retrofit client builder adds it to
     * every client it creates.
     */
    public static final RequestHeaderInterceptor INSTANCE = new RequestHeaderInterceptor();

    private RequestHeaderInterceptor() {}

    private Object dispatchInternal(int apiid, Object... arguments) {
        switch (apiid % (0xc90034ea ^
                SeedCipherState.value())) {
            case 2307:
                // The response or exception comes back from the component's static dispatch
                // unchanged.
                return BulkDataWebserviceComponent.interceptRequest((Interceptor.Chain) arguments[0]);
            default:
                return null;
        }
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // A null from dispatch, which happens when no case matches, would be returned to OkHttp as
        // the response.
        return (Response) dispatchInternal(336900, chain);
    }

    public Object dispatch(int apiid, Object... arguments) {
        return dispatchInternal(apiid, arguments);
    }
}
