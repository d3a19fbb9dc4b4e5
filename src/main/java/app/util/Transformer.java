/*
 * A generic conversion from an S input to an R result, alongside a selector-based dispatch method.
 */
package app.util;

public interface Transformer<S extends Object, R extends Object> {
    public R execute(S input);
    public Object dispatch(int n, Object ... objectArray);
}
