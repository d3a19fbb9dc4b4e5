package app.util;

/**
 * An element of a coroutine context, as the continuation code reads it back from its context.
 */
public interface Element extends ContextElement3 {
}
