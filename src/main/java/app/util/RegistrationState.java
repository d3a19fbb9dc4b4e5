package app.util;

/**
 * The select expression in its registration phase (the name the clauses' registration functions
 * take a SelectInstance under).
 */
public interface RegistrationState<R> extends SelectInstance<R> {
}
