package app.util;

/** The property of one receiver that an accessor belongs to. */
public interface PropertyMember<V> extends PropertyHolder<V> {
}
