/*
 * Holds one permission message with three fields: a permission name, a data type message and an
 * access type number, each with a presence bit in bitField0_. The setters have package access, so
 * only code in this package, such as the builder, changes an instance; the getters return defaults
 * for unset fields. The one default instance is made and registered when the class loads, and
 * dynamicMethod hands it out for default-instance and parser requests.
 */
package app.util;

/**
 * A permission: its name, the data type it covers and how (read or write). The builder
 * (AccessPolicy) edits it through the package methods after copying it.
 */
public final class Permission2 extends GeneratedMessage<Permission2, AccessPolicy> implements AccessPolicyOrBuilder {
    public static final int PERMISSION_FIELD_NUMBER = 1;
    public static final int DATA_TYPE_FIELD_NUMBER = 2;
    public static final int ACCESS_TYPE_FIELD_NUMBER = 3;
    private static final Permission2 DEFAULT_INSTANCE;

    /**
     * Bit 1 marks the permission as set, bit 2 the data type, bit 4 the access type; setting data
     * type and access type on an empty message gives 6.
     */
    private int bitField0_;
    private String permission_ = "";
    private NameMessage dataType_;
    private int accessType_;

    static {
        Permission2 permission = new Permission2();
        DEFAULT_INSTANCE = permission;
        GeneratedMessage.registerDefaultInstance(Permission2.class, permission);
    }

    private Permission2() {
    }

    public static Permission2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    void setPermission(String value) {
        // Calling getClass throws NullPointerException on null before any field changes.
        value.getClass();
        bitField0_ |= 1;
        permission_ = value;
    }

    void setPermissionBytes(ByteString value) {
        setPermission(value.toStringUtf8());
    }

    void clearPermission() {
        bitField0_ &= ~1;
        // Takes the default instance's value back and drops bit 1, so hasPermission turns false.
        permission_ = DEFAULT_INSTANCE.permission_;
    }

    void setDataType(NameMessage value) {
        value.getClass();
        dataType_ = value;
        bitField0_ |= 2;
    }

    // A data type already set takes the fields that value holds; else value is set as it is.
    void mergeDataType(NameMessage value) {
        value.getClass();
        if (dataType_ == null || dataType_ == NameMessage.getDefaultInstance()) {
            dataType_ = value;
        } else {
            dataType_ = NameMessage.newBuilder(dataType_).mergeFrom(value).buildPartial();
        }
        bitField0_ |= 2;
    }

    void clearDataType() {
        dataType_ = null;
        bitField0_ &= ~2;
    }

    void setAccessType(AccessType value) {
        // Stores only the enum's number; getAccessType maps it back through forNumber.
        accessType_ = value.getNumber();
        bitField0_ |= 4;
    }

    void clearAccessType() {
        bitField0_ &= ~4;
        accessType_ = 0;
    }

    @Override
    public String getPermission() {
        return permission_;
    }

    @Override
    public ByteString getPermissionBytes() {
        return ByteString.copyFromUtf8(permission_);
    }

    @Override
    public boolean hasPermission() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public NameMessage getDataType() {
        // An unset or cleared data type reads as the default NameMessage rather than null.
        return dataType_ == null ? NameMessage.getDefaultInstance() : dataType_;
    }

    @Override
    public boolean hasDataType() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public AccessType getAccessType() {
        return AccessType.forNumber(accessType_);
    }

    @Override
    public boolean hasAccessType() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Permission2();
            case NEW_BUILDER:
                return new AccessPolicy(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return parserOf(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 for every instance, marking the message as initialized without a
                // check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request is refused with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
