package app.util;

/**
 * A select expression that clauses register in: trySelect hands it a clause's result and tells
 * whether this clause won the selection.
 */
public interface Action2<R> {

    boolean trySelect(Object clauseObject, Object result);
}
