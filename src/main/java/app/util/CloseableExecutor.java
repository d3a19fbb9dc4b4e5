package app.util;

import java.io.Closeable;

/**
 * A coroutine dispatcher that runs its work on an executor, which it closes with itself.
 */
public abstract class CloseableExecutor extends ServiceBase implements Closeable {
}
