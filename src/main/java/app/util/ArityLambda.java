package app.util;

/**
 * A compiled lambda of a given arity (as ArityFunction).
 */
public abstract class ArityLambda extends ArityFunction {

    public ArityLambda(int arity) {
        super(arity);
    }
}
