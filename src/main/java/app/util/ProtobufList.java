package app.util;

import java.util.List;
import java.util.RandomAccess;

/**
 * The list of a repeated message field: modifiable while its message is built, then made
 * immutable. Implementations take the indexed calls through dispatch.
 */
public interface ProtobufList<E> extends List<E>, RandomAccess {

    boolean isModifiable();

    void makeImmutable();

    Object dispatch(int code, Object... args);
}
