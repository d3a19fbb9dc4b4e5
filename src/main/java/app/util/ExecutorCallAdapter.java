/*
 * Adapts a Call by wrapping it in an ExecutorCall on the given Executor, or returns it unchanged
 * when there is none; responseType gives back the constructor's Type.
 */
package app.util;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public class ExecutorCallAdapter implements CallAdapter {
    public final Executor executor;
    public final Type type;

    /**
     * The factory argument is not kept; only type and executor are stored.
     */
    public ExecutorCallAdapter(AdapterFactory factory, Type type, Executor executor) {
        this.type = type;
        this.executor = executor;
    }

    @Override
    public Type responseType() {
        return (Type) handle(391396);
    }

    @Override
    public Object adapt(Call call) {
        return handle(483678, call);
    }

    // Members are routed through a keyed switch; the key is reduced modulo a runtime-derived value.
    private Object handle(int tag, Object... callArgs) {
        switch (tag % (0xc90034ea ^ SeedCipherState.value())) {
            case 377:
                Call call = (Call) callArgs[0];
                Executor executor = this.executor;
                // A null executor means no wrapping, and the same Call object is returned.
                return executor == null ? call : new ExecutorCall<>(executor, call);
            case 3693:
                return this.type;
        }
        // Unmatched remainders return null, with no superclass fallback.
        return null;
    }

    @Override
    public Object dispatch(int tag, Object... callArgs) {
        return handle(tag, callArgs);
    }
}
