package app.util;

/**
 * Base class for suspending lambdas, carrying their arity.
 */
public abstract class LambdaBase extends ContinuationImpl implements Continuation< Object > {

    /**
     * Holds the lambda arity, exposed through {@link #getArity()}.
     */
    public final int arity;

    /**
     * Constructor.
     * 
     * @param arity the lambda arity
     */
    public LambdaBase( final int arity ) {
        this( arity, null );
    }

    /**
     * Constructor.
     * 
     * @param arity the lambda arity
     * @param completion the completion continuation
     */
    public LambdaBase( final int arity, final ResumableCallback< Object > completion ) {
        super( completion );
        this.arity = arity;
    }

    /**
     * Obtains the arity.
     * 
     * @return the arity
     */
    public int getArity() {
        return arity;
    }

    /**
     * The plain (non-suspending) lambdas that share this base have no suspending body.
     */
    @Override
    protected Object invokeSuspend(Object result) {
        return result;
    }

    /**
     * Keyed entry points of subclasses besides dispatch.
     */
    public Object callDispatch(int code, Object... args) {
        return null;
    }

    public Object dispatchCall(int code, Object... args) {
        return null;
    }

    /**
     * Obtains the string representation.
     * 
     * @return the string representation
     */
    @Override
    public String toString() {
        return getCompletion() == null ? ClassReferences.renderLambdaToString( this ) : super.toString();
    }
}
