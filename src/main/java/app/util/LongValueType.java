package app.util;

/** A converter of an aggregated metric whose values are longs. */
public interface LongValueType extends ValueConverter {
}
