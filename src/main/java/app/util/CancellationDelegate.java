package app.util;

/** Takes a transition operation to carry out together with the signal that can cancel it. */
public interface CancellationDelegate {
    void process(CancelSignal signal, TransitionOperation operation);
}
