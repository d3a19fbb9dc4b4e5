package app.util;

/**
 * The fields of a request context, as the message and its builder both read them.
 */
public interface RequestInfoOrBuilder {
    boolean hasCallingPackage();

    String getCallingPackage();

    ByteString getCallingPackageBytes();

    boolean hasSdkVersion();

    int getSdkVersion();

    boolean hasPermissionToken();

    String getPermissionToken();

    ByteString getPermissionTokenBytes();

    boolean hasIsInForeground();

    boolean getIsInForeground();

    Object dispatch(int i, Object... args);
}
