/*
 * Declares a contract that maps one Continuation2 to another, plus an integer-coded dispatch
 * entry.
 */
package app.util;

public interface Extensible {
    Continuation2 extend(Continuation2 context);

    Object dispatch(int i, Object... args);
}
