package app.util;

import java.util.Objects;

/**
 * The context of a request to the health data service: the calling package (field 1), its SDK
 * version (2), the permission token (3) and whether it runs in the foreground (4), each with its
 * presence bit.
 */
public final class RequestContextProto extends GeneratedMessage<RequestContextProto, RequestInfoBuilder>
        implements RequestInfoOrBuilder {
    public static final RequestContextProto DEFAULT_INSTANCE = new RequestContextProto();

    static {
        GeneratedMessage.registerDefaultInstance(RequestContextProto.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public String callingPackage_ = "";
    public int sdkVersion_;
    public String permissionToken_ = "";
    public boolean isInForeground_;

    private RequestContextProto() {
    }

    public static RequestInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestContextProto parseFrom(byte[] data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestContextProto access$1600() {
        return DEFAULT_INSTANCE;
    }

    public static void access$1700(RequestContextProto message, String value) {
        Objects.requireNonNull(value);
        message.bitField0_ |= 1;
        message.callingPackage_ = value;
    }

    public static void access$1800(RequestContextProto message) {
        message.bitField0_ &= ~1;
        message.callingPackage_ = DEFAULT_INSTANCE.callingPackage_;
    }

    public static void access$1900(RequestContextProto message, ByteString value) {
        message.callingPackage_ = value.toStringUtf8();
        message.bitField0_ |= 1;
    }

    public static void access$2000(RequestContextProto message, int value) {
        message.bitField0_ |= 2;
        message.sdkVersion_ = value;
    }

    public static void access$2100(RequestContextProto message) {
        message.bitField0_ &= ~2;
        message.sdkVersion_ = 0;
    }

    public static void access$2200(RequestContextProto message, String value) {
        Objects.requireNonNull(value);
        message.bitField0_ |= 4;
        message.permissionToken_ = value;
    }

    public static void access$2300(RequestContextProto message) {
        message.bitField0_ &= ~4;
        message.permissionToken_ = DEFAULT_INSTANCE.permissionToken_;
    }

    public static void access$2400(RequestContextProto message, ByteString value) {
        message.permissionToken_ = value.toStringUtf8();
        message.bitField0_ |= 4;
    }

    public static void access$2500(RequestContextProto message, boolean value) {
        message.bitField0_ |= 8;
        message.isInForeground_ = value;
    }

    public static void access$2600(RequestContextProto message) {
        message.bitField0_ &= ~8;
        message.isInForeground_ = false;
    }

    @Override
    public boolean hasCallingPackage() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public String getCallingPackage() {
        return callingPackage_;
    }

    @Override
    public ByteString getCallingPackageBytes() {
        return ByteString.copyFromUtf8(callingPackage_);
    }

    @Override
    public boolean hasSdkVersion() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public int getSdkVersion() {
        return sdkVersion_;
    }

    @Override
    public boolean hasPermissionToken() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public String getPermissionToken() {
        return permissionToken_;
    }

    @Override
    public ByteString getPermissionTokenBytes() {
        return ByteString.copyFromUtf8(permissionToken_);
    }

    @Override
    public boolean hasIsInForeground() {
        return (bitField0_ & 8) != 0;
    }

    @Override
    public boolean getIsInForeground() {
        return isInForeground_;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RequestContextProto();
            case NEW_BUILDER:
                return new RequestInfoBuilder(null);
            case BUILD_MESSAGE_INFO:
                // Optional string 1, int32 2, string 3 and bool 4, with presence bits 0 to 3.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001"
                                + "\u0003\u1008\u0002\u0004\u1007\u0003",
                        new Object[]{"bitField0_", "callingPackage_", "sdkVersion_", "permissionToken_", "isInForeground_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return parserOf(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
