package app.util;

import java.util.List;

/**
 * The lists of repeated fields held as ProtobufLists, at a field offset of their message: one made
 * immutable is replaced by a modifiable copy before it is changed.
 */
final class FieldAccessorSafe extends FieldAccessor2 {
    FieldAccessorSafe(Marker marker) {
        super(marker);
    }

    @Override
    public <L> List<L> readList(Object target, long offset) {
        ProtobufList<L> list = (ProtobufList<L>) FieldAccessorUnsafe.UNSAFE.getObject(target, offset);
        if (!list.isModifiable()) {
            list = new ProtobufArrayList<>(list);
            FieldAccessorUnsafe.UNSAFE.putObject(target, offset, list);
        }
        return list;
    }

    @Override
    public <L> void putObject(Object target, Object value, long offset) {
        ProtobufList<L> other = (ProtobufList<L>) FieldAccessorUnsafe.UNSAFE.getObject(value, offset);
        if (!other.isEmpty()) {
            readList(target, offset).addAll(other);
        }
    }

    @Override
    public void clearField(Object target, long offset) {
        ((ProtobufList<?>) FieldAccessorUnsafe.UNSAFE.getObject(target, offset)).makeImmutable();
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return null;
    }
}
