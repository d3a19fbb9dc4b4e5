package app.util;

import okhttp3.Call;
import okhttp3.ResponseBody;

/**
 * The service method of a suspending call that wants the whole response: adapts the call and
 * awaits its response in the continuation, the method's last argument.
 */
final class CallWrapperB<ResponseT> extends SuspendCallBase<ResponseT, Object> {
    public final CallAdapter<ResponseT, app.util.Call<ResponseT>> adapter;

    CallWrapperB(ServiceMethod2 serviceMethod2, Call.Factory factory, Converter<ResponseBody, ResponseT> converter,
            CallAdapter<ResponseT, app.util.Call<ResponseT>> adapter) {
        super(serviceMethod2, factory, converter);
        this.adapter = adapter;
    }

    @Override
    protected Object adapt(app.util.Call<ResponseT> call, Object[] args) {
        app.util.Call<ResponseT> adapted = this.adapter.adapt(call);
        Continuation continuation = (Continuation) args[args.length - 1];
        try {
            return CoroutineUtils.awaitResponse(adapted, continuation);
        } catch (Exception ex) {
            return CoroutineUtils.suspendAndThrow(ex, continuation);
        }
    }
}
