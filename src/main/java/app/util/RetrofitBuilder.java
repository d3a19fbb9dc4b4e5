/*
 * Wraps Retrofit's builder and registers, from the start, a call-adapter factory for service
 * methods declared to return Call<T>. The adapter wraps each Retrofit call in an AdaptedCall. Its
 * synchronous and asynchronous paths both turn the Retrofit Response into an ApiCall through
 * toApiCall, and cancellation goes straight to the wrapped call.
 */
package app.util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Builds the web service clients whose methods return a {@link Call}: Retrofit's builder, with a
 * call adapter that hands each Retrofit call on as a {@link Call} and its response as an
 * {@link ApiCall}.
 */
public final class RetrofitBuilder {

    /**
     * The factory is added as the field is created, so every Retrofit that build() returns can
     * adapt Call<T> methods.
     */
    private final Retrofit.Builder builder = new Retrofit.Builder().addCallAdapterFactory(new CallFactory());

    public RetrofitBuilder baseUrl(String baseUrl) {
        builder.baseUrl(baseUrl);
        return this;
    }

    public RetrofitBuilder addConverterFactory(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        return this;
    }

    public RetrofitBuilder client(OkHttpClient client) {
        builder.client(client);
        return this;
    }

    public Retrofit build() {
        return builder.build();
    }

    /**
     * A 2xx response yields a success holding the converted body; any other status yields an error
     * holding the raw error body. Both keep the raw OkHttp response.
     */
    private static ApiCall<Object> toApiCall(Response<Object> response) {
        return response.isSuccessful() ? ApiCall.success(response.body(), response.raw())
                : ApiCall.error(response.errorBody(), response.raw());
    }

    // Adapts the methods that return Call<T>.
    private static final class CallFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the type, so other
            // adapters are tried. A raw Call with no type argument is declined too, since its body
            // type is unknown.
            if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            // For Call<List<Item>> this is List<Item>, the type the converters must produce from
            // the body.
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Call<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public Call<Object> adapt(retrofit2.Call<Object> call) {
                    return new AdaptedCall(call);
                }
            };
        }
    }

    private static final class AdaptedCall implements Call<Object> {
        private final retrofit2.Call<Object> call;

        AdaptedCall(retrofit2.Call<Object> call) {
            this.call = call;
        }

        @Override
        public ApiCall<Object> execute() throws IOException {
            // Blocks the calling thread; network errors come out as IOException, while HTTP error
            // statuses come back as an error ApiCall.
            return toApiCall(call.execute());
        }

        @Override
        public void enqueue(Callback<Object> callback) {
            call.enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(retrofit2.Call<Object> c, Response<Object> response) {
                    // The caller gets this wrapper rather than Retrofit's call, so it sees the
                    // same object it enqueued on.
                    callback.onResponse(AdaptedCall.this, toApiCall(response));
                }

                @Override
                public void onFailure(retrofit2.Call<Object> c, Throwable t) {
                    // Reached only for transport or conversion failures; HTTP error statuses
                    // arrive through onResponse instead.
                    callback.onFailure(AdaptedCall.this, t);
                }
            });
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }
    }
}
