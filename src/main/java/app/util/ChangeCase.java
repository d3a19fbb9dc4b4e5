package app.util;

/**
 * Which field of an entity change is set: the uid of a deleted record, the upserted data point,
 * or neither.
 */
public enum ChangeCase {
    UPSERT_DATA_POINT,
    DELETE_UID,
    CHANGE_NOT_SET
}
