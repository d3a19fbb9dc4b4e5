/*
 * Context element registered under ProviderSpi.Key. Its handleException forwards the context and
 * throwable to handle by a fixed code, and the matching case returns null. preHandler looks up a
 * public static no-argument method on Thread by a name decoded at run time, only on first use. It
 * caches the result in the volatile _preHandler.
 */
package app.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ThreadExceptionHandler extends ContextElement2 implements ProviderSpi {
    private volatile Object _preHandler;

    public ThreadExceptionHandler() {
        super(ProviderSpi.Key);
        // Storing this marks "not yet looked up", which keeps it apart from a cached null meaning
        // the method was absent or unsuitable.
        this._preHandler = this;
    }

    private final Method preHandler() {
        Object obj = this._preHandler;
        if (obj != this) {
            return (Method) obj;
        }
        Method methodVal = null;
        int key = SeedCipherState.key();
        String name = StringDecryptor.decode("", (short) ((key | 0x5c82) & (~key | ~23682)));
        try {
            Method declaredMethod = Thread.class.getDeclaredMethod(name);
            // A method that is found but is not both public and static is also cached as null.
            if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                methodVal = declaredMethod;
            }
        } catch (Throwable th) {
            // method not available: cache null
        }
        this._preHandler = methodVal;
        return methodVal;
    }

    private Object handle(int i, Object... objArr) {
        int op = i % (0xc90034ea ^ SeedCipherState.key());
        switch (op) {
            case 2108:
                CgmCommandItem context = (CgmCommandItem) objArr[0];
                Throwable th = (Throwable) objArr[1];
                return null;
            default:
                return super.dispatch(op, objArr);
        }
    }

    @Override
    public void handleException(CgmCommandItem context, Throwable th) {
        handle(511964, context, th);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
