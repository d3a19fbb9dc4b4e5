/*
 * Read-only accessors for an entity change that carries either a delete uid, as a String or
 * ByteString, or an upsert DataPoint, with a has-check for each and getChangeCase for the one that
 * is set.
 */
package app.util;

public interface EntityChangeOrBuilder extends MessageOrBuilder3 {
    @Override
    Object dispatch(int primary, Object... args);

    @Override
    DefaultInstance getDefaultInstanceForType();

    String getDeleteUid();

    ByteString getDeleteUidBytes();

    ChangeCase getChangeCase();

    DataPoint getUpsertDataPoint();

    boolean hasDeleteUid();

    boolean hasUpsertDataPoint();

    @Override
    boolean isInitialized();
}
