package app.util;

/**
 * A select expression as its clauses see it: a clause registers in it, tries to select it with
 * its outcome, and hands it what to dispose of once it completes.
 */
public interface SelectInstance<R> {
    JobContext getContext();

    boolean trySelect(Object clauseObject, Object result);

    void disposeOnCompletion(Disposable2 disposableHandle);

    void selectInRegistrationPhase(Object internalResult);
}
