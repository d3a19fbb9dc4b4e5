package app.util;

/**
 * The read side of a permission message: the permission's name, its data type and its access
 * type.
 */
public interface AccessPolicyOrBuilder {

    AccessType getAccessType();

    NameMessage getDataType();

    String getPermission();

    ByteString getPermissionBytes();

    boolean hasAccessType();

    boolean hasDataType();

    boolean hasPermission();
}
