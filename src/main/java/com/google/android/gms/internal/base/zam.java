/*
 * Factory contract for executor services built from a thread count, a thread factory, or both,
 * each with a priority.
 */
package com.google.android.gms.internal.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface zam {
    ExecutorService zaa(int number, int priority);

    ExecutorService zaa(int number, ThreadFactory factory, int priority);

    ExecutorService zaa(ThreadFactory factory, int priority);
}
