package app.util;

/**
 * Unwraps the state of a completed job for the select clauses that wait on it. Only a state boxed
 * while its job was incomplete would need unwrapping; no job state is boxed that way here, so the
 * state is handed on as it is.
 */
public final class StateUnboxer {

    private StateUnboxer() {
    }

    public static Object unboxState(Object state) {
        return state;
    }
}
