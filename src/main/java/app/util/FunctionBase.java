package app.util;

import java.io.Serializable;

/**
 * The base of the compiled function values: a lambda knows only its arity; a function reference
 * also knows its bound receiver, the class that declares the referenced member, the member's name
 * and signature. Subclasses take the indexed calls through dispatch (or one of its other names).
 */
public abstract class FunctionBase implements FunctionDelegate, Serializable {

    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionBase(int arity) {
        this(arity, null, null, null, null, 0);
    }

    public FunctionBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    // The keyed entry points; subclasses override the one they use, under whichever name.
    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Object call(int code, Object... args) {
        return null;
    }

    public Object dispatchBase(int code, Object... args) {
        return null;
    }

    public Object dispatchOp(int code, Object... args) {
        return null;
    }

    public Object invoke(int code, Object... args) {
        return null;
    }

    // Two references to the same member on the same receiver are equal; lambdas only to themselves.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (owner == null || !(other instanceof FunctionBase)) {
            return false;
        }
        FunctionBase that = (FunctionBase) other;
        return owner.equals(that.owner) && String.valueOf(name).equals(String.valueOf(that.name))
                && String.valueOf(signature).equals(String.valueOf(that.signature))
                && flags == that.flags && (receiver == null ? that.receiver == null : receiver.equals(that.receiver));
    }

    @Override
    public int hashCode() {
        if (owner == null) {
            return super.hashCode();
        }
        return (owner.hashCode() * 31 + String.valueOf(name).hashCode()) * 31 + String.valueOf(signature).hashCode();
    }
}
