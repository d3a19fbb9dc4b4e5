package app.util;

/**
 * Describes one field of a message for the field maps: its number and whether it repeats. The
 * maps keep their fields sorted by number.
 */
public final class FieldDescriptor<T> implements Comparable<FieldDescriptor<T>> {
    public final int number;
    public final boolean isRepeated;
    /** The declared type and, for an enum field, the lookup of its values (null where not given). */
    public final FieldType type;
    public final NumberLookup enumTypeMap;

    public FieldDescriptor(int number, boolean isRepeated) {
        this(number, isRepeated, null, null);
    }

    public FieldDescriptor(int number, boolean isRepeated, FieldType type, NumberLookup enumTypeMap) {
        this.number = number;
        this.isRepeated = isRepeated;
        this.type = type;
        this.enumTypeMap = enumTypeMap;
    }

    public LiteJavaType getLiteJavaType() {
        return type.getJavaType();
    }

    public boolean isRepeated() {
        return isRepeated;
    }

    @Override
    public int compareTo(FieldDescriptor<T> other) {
        return Integer.compare(number, other.number);
    }
}
