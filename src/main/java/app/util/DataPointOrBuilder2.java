/*
 * Read view of a message that may hold a DataPoint, which hasDataPoint reports and getDataPoint
 * returns.
 */
package app.util;

public interface DataPointOrBuilder2 extends MessageOrBuilder3 {
    @Override
    Object dispatch(int selector, Object... args);

    DataPoint getDataPoint();

    @Override
    DefaultInstance getDefaultInstanceForType();

    boolean hasDataPoint();

    @Override
    boolean isInitialized();
}
