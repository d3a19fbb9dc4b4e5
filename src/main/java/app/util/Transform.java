/*
 * Abstract one-argument function base that passes 1 to the FunctionBase constructor and leaves
 * invoke and dispatch to subclasses.
 */
package app.util;

public abstract class Transform extends FunctionBase implements Function1 {
    public Transform() {
        super(1);
    }

    @Override abstract public Object invoke(Object x);
    @Override abstract public Object dispatch(int key, Object... args);
}
