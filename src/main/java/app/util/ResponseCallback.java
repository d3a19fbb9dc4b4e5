/*
 * Adapts OkHttp callbacks to a CallbackDelegate and hands it the RealCallHolder given at
 * construction. Both callbacks route through handle with a fixed selector. A failure is forwarded
 * unchanged, while a response is first converted by toApiCall, and a conversion error goes to the
 * delegate's onFailure instead. Any throwable from the delegate is reported through Utils.report
 * and printed, never rethrown to OkHttp.
 */
package app.util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseCallback implements Callback {
    public final RealCallHolder call;
    public final CallbackDelegate delegate;

    public ResponseCallback(RealCallHolder call, CallbackDelegate delegate) {
        this.call = call;
        this.delegate = delegate;
    }

    private Object handle(int selector, Object... args) {
        // The selector is reduced modulo a value derived from SeedCipherState; unmatched selectors
        // return null.
        switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
            case 2907:
                // onFailure: pass the error on to the delegate
                {
                    // The OkHttp Call argument is unused; the delegate receives this.call in both
                    // cases.
                    Call call = (Call) args[0];
                    IOException e = (IOException) args[1];
                    try {
                        delegate.onFailure(this.call, e);
                        break;
                    } catch (Throwable t) {
                        Utils.report(t);
                        t.printStackTrace();
                        break;
                    }
                }
            case 3069:
                // onResponse: convert the response, then hand it to the delegate
                {
                    Call call = (Call) args[0];
                    Response response = (Response) args[1];
                    ApiCall resp;
                    try {
                        // If conversion throws, onFailure is called and the break skips
                        // onResponse, so the delegate sees exactly one of the two.
                        resp = this.call.toApiCall(response);
                    } catch (Throwable t) {
                        Utils.report(t);
                        try {
                            delegate.onFailure(this.call, t);
                            break;
                        } catch (Throwable t2) {
                            Utils.report(t2);
                            t2.printStackTrace();
                            break;
                        }
                    }
                    try {
                        // This line is reached only after toApiCall returned normally.
                        delegate.onResponse(this.call, resp);
                        break;
                    } catch (Throwable t) {
                        Utils.report(t);
                        t.printStackTrace();
                        break;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        handle(496830, call, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        handle(364217, call, response);
    }

    @Override
    public Object invoke(int selector, Object... args) { return handle(selector, args); }
}
