/*
 * Supplies the package's threading helpers: a direct executor that runs each task on the calling
 * thread, and a factory for one-thread pools whose threads come from zzk, which calls back into
 * zza here to create and name them. Each public method passes a fixed selector to
 * dispatchInternal, whose remainder against a divisor from SeedCipherState picks the case. A
 * remainder without a case yields null.
 */
package com.google.firebase.iid;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;

public final class zzh {
    public static final Executor zzaf = zzj.zzam;

    public static Object dispatchInternal(int selector, Object... args) {
        // Java's % keeps the sign of the dividend, so the positive selectors passed below always
        // give a non-negative remainder, whatever the sign of the divisor.
        switch (selector % (0xC90034EA ^ SeedCipherState.getSeedValue())) {

            case 2: {
                Runnable runnable = (Runnable) args[0];

                // Decodes the thread name one code point at a time
                short key = (short) (SecureRandomSource3.getSeedValue() ^ 0x74d5);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // key + index, added with explicit carries
                    int sum = key;
                    int carry = index;
                    // This is addition by carry propagation: with sum 5 and carry 3 the pairs go
                    // 6/2, 4/4, 0/8, 8/0, ending at 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.fromValue(sum + value);
                    index++;
                }
                return new Thread(runnable, new String(codePoints, 0, index));
            }

            // The task runs synchronously on the caller's thread, so any exception it throws
            // reaches the caller directly.
            case 3:
                ((Runnable) args[0]).run();
                return null;
            case 4:
                return zzaf;
            case 5: {
                int corePoolSize = 0;
                int maximumPoolSize = 1;
                long keepAliveTime = 30L;
                TimeUnit unit = TimeUnit.SECONDS;
                LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
                ThreadFactory threadFactory = zzk.zzan;

                // With a core size of 0 and an unbounded queue, the executor still starts one
                // worker when none is alive. Tasks then run one at a time in submission order, the
                // maximum of 1 is never exceeded, and the idle thread exits after 30 seconds.
                return new ThreadPoolExecutor(corePoolSize,
                        maximumPoolSize,
                        keepAliveTime,
                        unit,
                        workQueue,
                        threadFactory);
            }
        }
        return null;
    }

    public static final Thread zza(Runnable runnable) {
        return (Thread) dispatchInternal(297418, runnable);
    }

    public static final void zzb(Runnable runnable) {
        dispatchInternal(212443, runnable);
    }

    public static Executor zzd() {
        return (Executor) dispatchInternal(456750);
    }

    static Executor zze() {
        return (Executor) dispatchInternal(74359);
    }
}
