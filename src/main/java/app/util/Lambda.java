package app.util;

/**
 * A compiled lambda of a given arity.
 */
public abstract class Lambda extends FunctionBase {

    public Lambda(int arity) {
        super(arity);
    }
}
