package app.util;

/**
 * Sets up the thread-local state of a coroutine context's {@link ThreadContextElement}s on the
 * thread that runs it, and puts the old state back afterwards.
 */
public final class ThreadStateHelper {

    /**
     * The state of a context that holds no thread context elements: nothing to restore.
     */
    public static final Object NO_THREAD_ELEMENTS = new Object();

    private ThreadStateHelper() {
    }

    // Counts the thread context elements of a context (the fold's accumulator is the count so far).
    private static final BinaryFunction<Object, ContextElement3, Object> COUNT_ALL =
            new BinaryFunction<Object, ContextElement3, Object>() {
                @Override
                public Object invoke(Object countOrElement, ContextElement3 element) {
                    if (!(element instanceof ThreadContextElement)) {
                        return countOrElement;
                    }
                    int count = countOrElement instanceof Integer ? (Integer) countOrElement : 1;
                    return count == 0 ? element : count + 1;
                }
            };

    // Finds the one thread context element of a context.
    private static final BinaryFunction<ThreadContextElement<?>, ContextElement3, ThreadContextElement<?>> FIND_ONE =
            new BinaryFunction<ThreadContextElement<?>, ContextElement3, ThreadContextElement<?>>() {
                @Override
                public ThreadContextElement<?> invoke(ThreadContextElement<?> found, ContextElement3 element) {
                    if (found != null) {
                        return found;
                    }
                    return element instanceof ThreadContextElement ? (ThreadContextElement<?>) element : null;
                }
            };

    // Updates each thread context element and keeps its old state on the stack.
    private static final BinaryFunction<ContextElementStack, ContextElement3, ContextElementStack> UPDATE_STATE =
            new BinaryFunction<ContextElementStack, ContextElement3, ContextElementStack>() {
                @Override
                public ContextElementStack invoke(ContextElementStack state, ContextElement3 element) {
                    if (element instanceof ThreadContextElement) {
                        ThreadContextElement<?> threadElement = (ThreadContextElement<?>) element;
                        state.setValue(threadElement, threadElement.updateThreadContext(state.scope));
                    }
                    return state;
                }
            };

    public static Object threadContextElements(CgmCommandItem context) {
        return context.fold(0, COUNT_ALL);
    }

    /**
     * Sets the context's thread-local state up on this thread; gives the old state, which
     * {@link #restoreThreadContext} takes back.
     */
    public static Object updateThreadContext(CgmCommandItem context, Object countOrElement) {
        if (countOrElement == null) {
            countOrElement = threadContextElements(context);
        }
        if (countOrElement instanceof Integer) {
            int count = (Integer) countOrElement;
            if (count == 0) {
                return NO_THREAD_ELEMENTS;
            }
            return context.fold(new ContextElementStack(context, count), UPDATE_STATE);
        }
        return ((ThreadContextElement<Object>) countOrElement).updateThreadContext(context);
    }

    public static void restoreThreadContext(CgmCommandItem context, Object oldState) {
        if (oldState == NO_THREAD_ELEMENTS) {
            return;
        }
        if (oldState instanceof ContextElementStack) {
            ((ContextElementStack) oldState).restore(context);
            return;
        }
        ThreadContextElement<Object> element =
                (ThreadContextElement<Object>) context.fold(null, FIND_ONE);
        element.restoreThreadContext(context, oldState);
    }
}
