package app.util;

/**
 * Describes one field of a message for the field maps: its number and whether it repeats. The
 * maps keep their fields sorted by number.
 */
public final class FieldDescriptor<T> implements Comparable<FieldDescriptor<T>> {
    public final int number;
    public final boolean isRepeated;

    public FieldDescriptor(int number, boolean isRepeated) {
        this.number = number;
        this.isRepeated = isRepeated;
    }

    public boolean isRepeated() {
        return isRepeated;
    }

    @Override
    public int compareTo(FieldDescriptor<T> other) {
        return Integer.compare(number, other.number);
    }
}
