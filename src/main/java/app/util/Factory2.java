/*
 * Declares two abstract methods: newInstance maps one object to another, and dispatch takes keyed
 * calls.
 */
package app.util;

public interface Factory2 {

    Object newInstance(Object variable);

    Object dispatch(int key, Object... args);
}
