package app.util;

/** An element of a coroutine context that has a key of its own. */
public interface Message2 extends ContextElement3 {
}
