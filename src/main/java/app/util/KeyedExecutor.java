/*
 * Tracks tasks grouped under caller-supplied keys and runs them on a thread pool, so they can be
 * cancelled one at a time, by key, or all together. Every public operation goes through dispatch,
 * which picks a branch from the given id taken modulo a value derived from DispatchSeed; the
 * static accessors do the same through dispatchStatic. The maps tasksByKey and keysByTask are kept
 * in step under the instance lock, while futuresByTask has its own monitor and is exposed through
 * getFuturesByTask. Both the pool and its rejection handler are built with a reference to this
 * executor.
 */
package app.util;

import android.support.v4.media.a;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * <p>Tareas agrupadas por clave que se envían a un {@link ThreadPoolExecutor}.
 * Se pueden cancelar una a una, todas las de una misma clave o todas a la vez.</p>
 */
public class KeyedExecutor<T extends Task2>
{
    //region CONSTANTES
    public static String logTag;

    // Decodifica la etiqueta de log
    static
    {
        logTag = "";
        int seed = TagSeed.get();
        int mixA = 0x6b56a7dc ^ 0xcac950a0;
        int mixB = 0x23bc5df4 ^ 0x64fcb1be;
        // Both mixC here and base and step below use the form (x | y) & (~x | ~y), which equals x
        // ^ y; base is therefore TagKey ^ seed ^ mixA.
        int mixC = (mixB | 0xb8bf143a) & (~mixB | ~-1195436998);
        short base = (short) (TagKey.get() ^ (seed | mixA) & (~seed | ~mixA));
        int key = TagKey.get();
        short step = (short) ((key | mixC) & (~key | ~mixC));
        // The array has one slot per input char; index counts the slots actually filled and bounds
        // the final String.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = StringCipher.keyTable;
            // The key table is reused cyclically when the input is longer than it.
            short tableKey = table[index % table.length];
            // suma base consigo misma sin usar el operador +
            int sum = base;
            // With base = 3 the loop goes from sum 3/carry 3 to sum 0/carry 6 to sum 6/carry 0,
            // ending with 6.
            int carry = base;
            while (carry != 0)
            {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each position adds one more step, so consecutive code points are shifted by
            // different amounts.
            int mask = sum + index * step;
            // (~mask & tableKey | ~tableKey & mask) is mask ^ tableKey; that value is added to the
            // decoded code point, and the sum is re-encoded through the same codec.
            codePoints[index] = codec.encode((~mask & tableKey | ~tableKey & mask) + decoded);
            index++;
        }
        logTag = new String(codePoints, 0, index);
    }
    //endregion

    //region CONSTRUCTOR
    public KeyedExecutor(String threadPoolName,
                         int maxQueue, int desiredQueue, long idleTimeMillis,
                         TimeUnit idleTimeUnit,
                         BlockingQueue<Runnable> blockingQueue
    )
    {
        super();
        // Queue sizes, idle time and blocking queue are passed straight through to the pool.
        this.executor = new TaskThreadPool(this,
                maxQueue, desiredQueue, idleTimeMillis, idleTimeUnit, blockingQueue);
        this.executor.setRejectedExecutionHandler(new DiscardAndRunPolicy(this));
        // Pool threads take their names from threadPoolName through NamedThreadFactory3.
        this.executor.setThreadFactory(new NamedThreadFactory3(threadPoolName, 1));
    }
    //endregion

    //region PROPIEDADES
    public final ThreadPoolExecutor executor;
    /**
     * Key to its tasks; with keysByTask it forms a two-way index that is only changed inside the
     * instance lock.
     */
    public final ListMultiMap<Object, T> tasksByKey  = new ListMultiMap<>();
    public final HashMap<T, Object>      keysByTask  = new HashMap<>();
    /**
     * Guarded by its own monitor rather than the instance lock; removing a task takes its future
     * out of here before cancelling it.
     */
    public final HashMap<T, Future<?>>   futuresByTask = new HashMap<>();
    //endregion

    //region ACCESOS ESTÁTICOS
    public static HashMap getFuturesByTask(KeyedExecutor executor)
    {
        // The executor travels as the first argument so dispatchStatic can reach its members from
        // a static context.
        return (HashMap) dispatchStatic(334603, executor);
    }

    public static Task2 taskOf(KeyedExecutor executor, Runnable runnable)
    {
        return (Task2) dispatchStatic(467376, executor, runnable);
    }

    public static void releaseTaskOf(KeyedExecutor executor, Task2 task)
    {
        dispatchStatic(249628, executor, task);
    }
    //endregion

    //region PROPIEDADES RELACIONADAS CON LOS ELEMENTOS
    private T toTask(Runnable r)
    {
        return (T) dispatch(398334, r);
    }

    private void bindTask(Object key, T task)
    {
        dispatch(154032, key, task);
    }

    private void releaseTask(T task)
    {
        dispatch(292117, task);
    }

    private void unbindTask(Object key, T task)
    {
        dispatch(180588, key, task);
    }

    /**
     * Forwards any id to the private dispatch, so its branches can also be reached from outside.
     */
    public Object dispatchCall(int b, Object... args)
    {
        return this.dispatch(b, args);
    }


    private Object dispatch(int id, Object... parameters)
    {
        Object result = null;
        // An id whose remainder matches no case falls to default and yields null.
        switch (id % (0xc90034ea ^ DispatchSeed.get()))
        {
            case 1: {
                //region PARÁMETROS
                Task2 T = (Task2) parameters[0];
                //endregion

                synchronized (this)
                {
                    // A null task leaves the maps, the futures and the pool untouched.
                    if (null == T) break;
                    final Future<?> future;
                    synchronized (this.futuresByTask)
                    {
                        // The future is taken out before it is cancelled, so a second removal of
                        // the same task finds nothing to cancel.
                        future = this.futuresByTask.remove(T);
                    }

                    this.releaseTask((T)T);
                    // cancel(true) may interrupt a task already running; a RunnableDelegate over
                    // this executor and the task is then run on the calling thread, still inside
                    // the instance lock.
                    if (null != future) future.cancel(true);
                    new RunnableDelegate(this,T).run();
                }

                break;
            }

            case 2: {
                //region PARÁMETROS
                Object key = parameters[0];
                //endregion

                synchronized (this)
                {
                    if (null == key) break;

                    // The loop walks a copy, so it does not depend on whether getValues returns a
                    // live view that removeTask changes; the set also drops duplicate entries.
                    HashSet<T> tasks = new HashSet<>();
                    tasks.addAll(this.tasksByKey.getValues(key));

                    for (T runnable : tasks) this.removeTask(runnable);
                }

                break;
            }

            case 3: {
                //region PARÁMETROS
                Object key = parameters[0];
                Task2  T   = (Task2) parameters[1];
                //endregion

                synchronized (this)
                {
                    // A null key or task submits nothing; binding before submit means the task is
                    // already indexed under its key by the time a pool thread can start it.
                    if (null == key || null == T) break;

                    this.bindTask(key, (T) T);
                    executor.submit(T);
                }

                break;
            }

            case 4: {
                //region PARÁMETROS
                Object key = parameters[0];
                //endregion

                long count;
                synchronized (this)
                {
                    // A null key counts as 0; the count is boxed to Long, which countTasks
                    // unboxes.
                    if (null == key) count = 0L;
                    else count = tasksByKey.getValues(key).size();
                }
                result = count;
                break;
            }

            case 5: {
                synchronized (this)
                {
                    // Keys are snapshotted first, so the loop does not walk the map that task
                    // removal may modify.
                    HashSet<Object> keys = new HashSet<>();
                    keys.addAll(this.tasksByKey.keys());
                    for (Object key : keys) this.removeTasksByKey(key);
                }

                break;
            }

            case 9: {
                //region PARÁMETROS
                final Runnable runnable = (Runnable) parameters[0];
                //endregion
                if (runnable instanceof TrackedFutureTask)
                {
                    // A pool-wrapped task is unwrapped back to the Task2 it carries, a bare Task2
                    // is returned as it is, and anything else is logged at ERROR with its class
                    // name and yields null.
                    result = (Task2) ((TrackedFutureTask) runnable).getRunnable();
                    break;
                }
                if (runnable instanceof Task2)
                {
                    result = (Task2) runnable;
                    break;
                }
                String tag = logTag;
                int seed = MessageSeed.get();
                Logger4.logWithLevel(Log.ERROR, tag,
                        a.w(StringCipher.decode("", (short) ((seed | 0x50cc) & (~seed | ~20684))))
                                .append(runnable.getClass().getName()).toString());
                result = null;
                break;
            }

            case 12: {
                //region PARÁMETROS
                Task2 T = (Task2) parameters[0];
                //endregion

                synchronized (this)
                {
                    // The key comes from keysByTask; for a task that was never bound it is null
                    // and is passed on as null.
                    this.unbindTask(this.keysByTask.get(T), (T) T);
                }

                break;
            }

            case 13: {
                //region PARÁMETROS
                Object key = parameters[0];
                Task2  T   = (Task2) parameters[1];
                //endregion

                synchronized (this)
                {
                    // Both directions are written together so key-to-task and task-to-key lookups
                    // stay consistent.
                    this.tasksByKey.put(key, (T) T);
                    this.keysByTask.put((T) T, key);
                }

                break;
            }

            case 14: {
                //region PARÁMETROS
                Object key = parameters[0];
                Task2  T   = (Task2) parameters[1];
                //endregion

                synchronized (this)
                {
                    // Removes exactly this key and task pair and the task's reverse entry, leaving
                    // the key's other tasks bound.
                    this.tasksByKey.removeEntry(key, (T) T);
                    this.keysByTask.remove(T);
                }

                break;
            }

            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int id, Object... parameters)
    {
        Object result = null;
        // Uses the same modulus as dispatch, so a given id selects its branch the same way.
        switch (id % (0xc90034ea ^ DispatchSeed.get()))
        {
            case 8:
                // Each static case casts its first argument to the executor and reaches its
                // private toTask, its futures map or its releaseTask.
                result = ((KeyedExecutor) parameters[0]).toTask((Runnable) parameters[1]);
                break;
            case 10:
                result = ((KeyedExecutor) parameters[0]).futuresByTask;
                break;
            case 11:
                ((KeyedExecutor) parameters[0]).releaseTask((Task2) parameters[1]);
                break;
            default:
                return null;
        }
        return result;
    }
    //endregion

    //region MÉTODOS GENERALES

    public void removeTasksByKey(Object key)
    {
        this.dispatch(180576, key);
    }

    public void submitTask(final Object key, final T T)
    {
        this.dispatch(456749, key, T);
    }

    public void removeTask(T T)
    {
        this.dispatch(281484, T);
    }

    public long countTasks(Object key)
    {
        return (Long) this.dispatch(58425, key);
    }

    public void clearAll()
    {
        this.dispatch(265555);
    }
    //endregion

}
