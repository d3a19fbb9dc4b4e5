package app.util;

/**
 * The deferred result of a job, as the job that computes it (see Deferred).
 */
public interface JobImpl<T> extends Deferred<T> {
}
