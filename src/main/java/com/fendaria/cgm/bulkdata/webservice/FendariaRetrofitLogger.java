/*
 * Adapter that sends OkHttp's HTTP log lines to Logger3. log goes through dispatchInternal, which
 * writes the message under the logger's simple class name.
 */
package com.fendaria.cgm.bulkdata.webservice;

import app.util.SeedCipherState;
import app.util.Logger3;

import okhttp3.logging.HttpLoggingInterceptor;

public class FendariaRetrofitLogger implements HttpLoggingInterceptor.Logger {

    private Object dispatchInternal(int apiid, Object... arguments) {
        switch (apiid % (0xc90034ea ^
                SeedCipherState.value())) {
            case 2569: {
                String message = (String) arguments[0];
                // The tag is the runtime class's simple name, so a subclass logs under its own
                // name.
                Logger3.i(getClass().getSimpleName(), message);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void log(String message) {
        // OkHttp calls this once for each log line that HttpLoggingInterceptor produces.
        dispatchInternal(156588, message);
    }

    public Object dispatch(int apiid, Object... arguments) {
        return dispatchInternal(apiid, arguments);
    }
}
