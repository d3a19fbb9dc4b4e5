/*
 * Holds a CallAdapter on top of SuspendCallBase and lets it turn a Call into the return value the
 * caller gets. Each call goes through the reduced key: the adapter branch handles one key and all
 * other keys pass to the superclass.
 */
package app.util;

import okhttp3.ResponseBody;

public final class CallAdaptedServiceMethod<ResponseT, ReturnT> extends SuspendCallBase<ResponseT, ReturnT> {
    /**
     * The adapter that converts each Call into ReturnT. It is fixed at construction and shared by
     * every adapt request on this instance.
     */
    public final CallAdapter<ResponseT, ReturnT> callAdapter;

    CallAdaptedServiceMethod(ServiceMethod2 serviceMethod2, okhttp3.Call.Factory aVar, Converter<ResponseBody, ResponseT> converter, CallAdapter<ResponseT, ReturnT> callAdapter) {
        super(serviceMethod2, aVar, converter);
        this.callAdapter = callAdapter;
    }

    private Object dispatchInstance(int i, Object... objArr) {
        int key = i % (0xc90034ea ^ SeedCipherState.seedConstant());
        switch (key) {
            case 2:
                return this.callAdapter.adapt((Call) objArr[0]);
            default:
                // The already reduced key is forwarded, so the superclass reads the same key
                // space.
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    @Override
    protected ReturnT adapt(Call<ResponseT> call, Object[] objArr) {
        // The varargs call packs the Call at index 0, which is the slot the adapter branch reads;
        // the extra argument array travels as a second element that branch never reads.
        return (ReturnT) dispatchInstance(355839, call, objArr);
    }
}
