package app.util;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A service method that sends its request over HTTP: each invocation makes a call from the
 * method's request factory and the arguments, which the subclass adapts to the method's return
 * type.
 */
public abstract class SuspendCallBase<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {

    public final ServiceMethod2 requestFactory;
    public final okhttp3.Call.Factory callFactory;
    public final Converter<ResponseBody, ResponseT> responseConverter;

    SuspendCallBase(ServiceMethod2 requestFactory, okhttp3.Call.Factory callFactory,
            Converter<ResponseBody, ResponseT> responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @Override
    final ReturnT invoke(Object[] args) {
        Call<ResponseT> call = new HttpCall<>(requestFactory, args, callFactory, responseConverter);
        return adapt(call, args);
    }

    protected abstract ReturnT adapt(Call<ResponseT> call, Object[] args);

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    /**
     * A call sent through the HTTP client: a 2xx response's body converts to the result, any other
     * response keeps its body as the error body.
     */
    static final class HttpCall<T> implements Call<T> {
        private final ServiceMethod2 requestFactory;
        private final Object[] args;
        private final okhttp3.Call.Factory callFactory;
        private final Converter<ResponseBody, T> responseConverter;
        private volatile boolean canceled;
        private okhttp3.Call rawCall;

        HttpCall(ServiceMethod2 requestFactory, Object[] args, okhttp3.Call.Factory callFactory,
                Converter<ResponseBody, T> responseConverter) {
            this.requestFactory = requestFactory;
            this.args = args;
            this.callFactory = callFactory;
            this.responseConverter = responseConverter;
        }

        private synchronized okhttp3.Call rawCall() {
            if (rawCall == null) {
                Request request = requestFactory.toRequest(args);
                rawCall = callFactory.newCall(request);
                if (canceled) {
                    rawCall.cancel();
                }
            }
            return rawCall;
        }

        ApiCall<T> parseResponse(Response rawResponse) throws IOException {
            ResponseBody body = rawResponse.body();
            if (!rawResponse.isSuccessful()) {
                return ApiCall.error(body, rawResponse);
            }
            return ApiCall.success(responseConverter.convert(body), rawResponse);
        }

        @Override
        public ApiCall<T> execute() throws IOException {
            return parseResponse(rawCall().execute());
        }

        @Override
        public void enqueue(Callback<T> callback) {
            rawCall().enqueue(new okhttp3.Callback() {
                @Override
                public void onResponse(okhttp3.Call call, Response rawResponse) {
                    ApiCall<T> response;
                    try {
                        response = parseResponse(rawResponse);
                    } catch (Throwable e) {
                        callback.onFailure(HttpCall.this, e);
                        return;
                    }
                    callback.onResponse(HttpCall.this, response);
                }

                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    callback.onFailure(HttpCall.this, e);
                }
            });
        }

        @Override
        public void cancel() {
            canceled = true;
            okhttp3.Call call;
            synchronized (this) {
                call = rawCall;
            }
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }
    }
}
