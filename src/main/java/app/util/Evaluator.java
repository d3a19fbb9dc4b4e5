/*
 * Declares interpolating a T between two endpoints by a float fraction.
 */
package app.util;

public interface Evaluator<T> {
    T  evaluate(float fraction, T startValue, T endValue);

    Object dispatch(int id, Object... args);
}
