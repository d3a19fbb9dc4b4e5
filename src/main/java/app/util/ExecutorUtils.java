/*
 * Returns the main-thread Executor of a Context. mainExecutor sends a fixed command to the public
 * static handle, whose case calls Context.getMainExecutor.
 */
package app.util;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Static helper for obtaining the main executor of a context.
 */
public class ExecutorUtils {

    public static Object handle(int i, Object... args){
        switch(i % (0xc90034ea ^ ConstantsHolder.value())){
            case 1:{
                Context context = (Context)args[0];
                Executor executor = context.getMainExecutor();
                return executor;
            }
            // Remainders without a case return null, not an Executor.
            default: return null;
        }
    }

    public static Executor mainExecutor(Context context){
        return (Executor)handle(47800, context);
    }
}
