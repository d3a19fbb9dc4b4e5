package app.util;

/** A callback of three arguments (a registration's action, a visitor's step or error handler). */
public interface RegistrationHandler<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
