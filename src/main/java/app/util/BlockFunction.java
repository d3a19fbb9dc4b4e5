package app.util;

/**
 * A suspending block: invoked with the continuation it resumes when done, it returns its result
 * or the marker that it suspended.
 */
public interface BlockFunction extends BaseFunction<Object> {

    Object invoke(Object completion);
}
