/*
 * Extends the Integer-typed protobuf list with primitive int get, set and add, a mutable copy
 * sized to a given capacity, and a dispatch hook.
 */
package app.util;

public interface IntList extends ProtobufList<Integer> {
    int getInt(int index);

    int setInt(int index, int element);

    IntList mutableCopyWithCapacity(int capacity);

    void addInt(int element);

    @Override
    boolean isModifiable();

    @Override
    void makeImmutable();

    @Override
    Object dispatch(int caseId, Object... args);
}
