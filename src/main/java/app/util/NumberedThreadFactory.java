/*
 * Creates threads for an executor and names each one with a pattern formatted from a shared
 * counter, so successive threads get numbers 0, 1, 2 and so on. handle builds the thread when the
 * reduced code is 2680, and newThread casts whatever handle returns to Thread.
 */
package app.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NumberedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadNumber = new AtomicInteger(0);

    NumberedThreadFactory(ExecutorProvider owner) {}

    private Object handle(int code, Object... args) {
        switch (code % (0xc90034ea ^ DispatchKey.value())) {
            case 2680: {
                Runnable r2 = (Runnable) args[0];
                Thread thread = new Thread(r2);
                // getAndIncrement is atomic, so concurrent newThread calls do not share a number,
                // and the first thread is numbered 0.
                Object[] formatArgs = {threadNumber.getAndIncrement()};
                int firstKey = ShortKeySource.next();
                int secondKey = ShortKeySource.next();
                // thread name pattern with the running thread number
                thread.setName(String.format(NameDecoder.decodeName("",
                        (short) ((firstKey | 0x40a0) & (~firstKey | ~16544)), (short) (~7483 & secondKey | ~secondKey & 0x1d3b)), formatArgs));
                return thread;
            }
            default:
                return null;
        }
    }

    @Override
    public Thread newThread(Runnable r) {
        return (Thread) handle(395694, r);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
