/*
 * Leaves one-argument invoke abstract and forwards dispatch unchanged to LambdaBase2.
 */
package app.util;

public abstract class LambdaAdapter extends LambdaBase2 {
    @Override
    public abstract Object invoke(Object arg);

    @Override
    public Object dispatch(int i, Object... args) {
        return super.dispatch(i, args);
    }
}
