package app.util;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public class ExecutorCallAdapter implements ResponseAdapter {
    public final Executor executor;
    public final Type type;

    public ExecutorCallAdapter(AdapterFactory factory, Type type, Executor executor) {
        this.type = type;
        this.executor = executor;
    }

    @Override
    public Type responseType() {
        return (Type) dispatch(391396);
    }

    @Override
    public Object adapt(ApiCall call) {
        return dispatch(483678, call);
    }

    // Members are routed through a keyed switch; the key is reduced modulo a runtime-derived value.
    private Object dispatch(int tag, Object... callArgs) {
        switch (tag % (0xc90034ea ^ SeedCipherState.value())) {
            case 377:
                ApiCall call = (ApiCall) callArgs[0];
                Executor executor = this.executor;
                return executor == null ? call : new ExecutorCall<>(executor, call);
            case 3693:
                return this.type;
        }
        return null;
    }

    @Override
    public Object dispatchCall(int tag, Object... callArgs) {
        return dispatch(tag, callArgs);
    }
}
