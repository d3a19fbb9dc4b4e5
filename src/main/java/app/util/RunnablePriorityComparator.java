/*
 * Orders Runnables by an integer priority taken from a Task2, either directly or wrapped in a
 * TrackedFutureTask. compare and compareTasks go through dispatchInternal, and the comparison case
 * calls priorityOf for each side. A null runnable, a wrapper holding no task, or an unrecognised
 * type gets Integer.MAX_VALUE, so it sorts after every real priority.
 */
package app.util;

import android.support.v4.media.a;

import java.util.Comparator;

/**
 * Compares Runnables according to priority in the form of {@link Task2}
 */
public class RunnablePriorityComparator implements Comparator {

    public static final String TAG = RunnablePriorityComparator.class.getSimpleName();

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        Runnable runnable;
        int priority;
        Runnable runnable2;
        int first;
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                runnable = (Runnable) objArr[0];
                runnable2 = (Runnable) objArr[1];
                first = priorityOf(runnable);
                priority = priorityOf(runnable2);
                // Lower numbers sort first: priorities 1 and 5 give -1. Explicit comparison
                // instead of subtraction avoids overflow when one side is Integer.MAX_VALUE.
                return Integer.valueOf(first < priority ? -1 : first > priority ? 1 : 0);
            case 4:
                runnable2 = (Runnable) objArr[0];
                priority = Integer.MAX_VALUE;
                if (runnable2 != null) {
                    if (runnable2 instanceof TrackedFutureTask) {
                        // The wrapped runnable is cast to Task2, so a wrapper must hold a Task2 or
                        // null.
                        Task2 task = (Task2) ((TrackedFutureTask) runnable2).getRunnable();
                        if (task != null) {
                            priority = task.getPriority();
                        }
                    } else if (runnable2 instanceof Task2) {
                        priority = ((Task2) runnable2).getPriority();
                    } else {
                        // An unrecognised runnable keeps MAX_VALUE, and its class name is logged
                        // at level 6 after a runtime-built prefix.
                        String str = TAG;
                        short key = (short) (SeedCipherState.value() ^ 12531);
                        short step = (short) (SeedCipherState.value() ^ 0x60a6);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphShifter shifter = GlyphShifter.of(codePoint);
                            short[] table = TableCodec.shifts;
                            // Each prefix code point is lowered by (index*step+key) XOR a table
                            // entry; the index wraps modulo the table length.
                            codes[length] = shifter.encode(shifter.decode(codePoint)
                                    - ((length * step + key) ^ table[length % table.length]));
                            length++;
                        }
                        Logger4.logWithLevel(6, str,
                                a.w(new String(codes, 0, length)).append(runnable2.getClass().getName()).toString());
                    }
                }
                return Integer.valueOf(priority);
            case 698:
                // This case re-enters dispatchInternal through compareTasks with that method's own
                // selector.
                return Integer.valueOf(compareTasks((Runnable) objArr[0], (Runnable) objArr[1]));
            default:
                return null;
        }
    }

    /**
     * Returns 0 if equal, -1 if left lower priority, 1 if left higher priority
     */
    public int compareTasks(Runnable r1, Runnable r2) {
        return ((Integer) dispatchInternal(212441, r1, r2)).intValue();
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return ((Integer) dispatchInternal(430889, obj, obj2)).intValue();
    }

    private int priorityOf(Runnable runnable) {
        return ((Integer) dispatchInternal(148712, runnable)).intValue();
    }
}
