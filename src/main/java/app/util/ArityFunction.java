package app.util;

import java.io.Serializable;

/**
 * The base of the compiled lambdas: each knows how many arguments it takes. Subclasses take the
 * indexed calls through dispatch.
 */
public abstract class ArityFunction implements Serializable {

    private final int arity;

    public ArityFunction(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
