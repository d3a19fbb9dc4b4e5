package app.util;

/**
 * The context of a task of the coroutine scheduler: whether it blocks, and what is done after it.
 */
public interface TaskContext {

    void afterTask();

    int getTaskMode();

    Object Build(int op, Object... args);
}
