/*
 * An OkHttp HttpLoggingInterceptor.Logger: log hands each message to dispatch under a fixed id,
 * and the case 2569 branch writes it with Logger3.i, tagged with this class's simple name.
 */
package app.util;

import okhttp3.logging.HttpLoggingInterceptor;

public class LogcatLogger implements HttpLoggingInterceptor.Logger {

    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public void log(String message) {
        dispatch(1 + 209697, message);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ ConstantsHolder.key())) {
            case 2569:
                Logger3.i(LogcatLogger.class.getSimpleName(), (String) args[0]);
                break;
        }
        return null;
    }
}
