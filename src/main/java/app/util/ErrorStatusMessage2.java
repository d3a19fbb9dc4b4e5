/*
 * Holds a status whose code and message are tracked for presence, plus a list of permissions.
 * StatusResponseBuilder changes it through the package-level assign, reset and permission methods.
 * The static block creates DEFAULT_INSTANCE and registers it, and newBuilder, parseFrom and
 * dynamicMethod all start from that instance.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An error status: its code, its message and the permissions it concerns. The builder
 * (StatusResponseBuilder) edits it through the static methods; each edit of the permission list
 * works on a new copy, so a built message and its copies never share a list that changes.
 */
public final class ErrorStatusMessage2 extends GeneratedMessage<ErrorStatusMessage2, StatusResponseBuilder>
        implements ResponseStatusOrBuilder, DefaultMessage {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    public static final int PERMISSION_FIELD_NUMBER = 3;
    private static final ErrorStatusMessage2 DEFAULT_INSTANCE;

    /**
     * Bit value 1 marks the code as set and bit value 2 marks the message; hasCode and hasMessage
     * read only these bits. So assignCode with 0 makes hasCode true with getCode 0, while
     * resetCode also leaves 0 but makes hasCode false.
     */
    private int bitField0_;
    private int code_;
    private String message_ = "";
    /**
     * Starts as the shared read-only empty list, which is why each edit first copies it into an
     * ArrayList; adding to it directly would throw UnsupportedOperationException.
     */
    private List<Permission2> permission_ = Collections.emptyList();

    static {
        // Runs once, when the class loads, so DEFAULT_INSTANCE exists before any static method
        // reads it.
        ErrorStatusMessage2 status = new ErrorStatusMessage2();
        DEFAULT_INSTANCE = status;
        GeneratedMessage.registerDefaultInstance(ErrorStatusMessage2.class, status);
    }

    private ErrorStatusMessage2() {
    }

    public static ErrorStatusMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StatusResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ErrorStatusMessage2 parseFrom(byte[] data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    static void assignCode(ErrorStatusMessage2 message, int value) {
        message.bitField0_ |= 1;
        message.code_ = value;
    }

    static void resetCode(ErrorStatusMessage2 message) {
        message.bitField0_ &= ~1;
        message.code_ = 0;
    }

    static void assignMessage(ErrorStatusMessage2 message, String value) {
        // A null value throws NullPointerException here, before the bit or the field changes.
        value.getClass();
        message.bitField0_ |= 2;
        message.message_ = value;
    }

    static void resetMessage(ErrorStatusMessage2 message) {
        message.bitField0_ &= ~2;
        // Restores the default instance's message and clears the presence bit, so hasMessage turns
        // false.
        message.message_ = DEFAULT_INSTANCE.message_;
    }

    static void assignMessageBytes(ErrorStatusMessage2 message, ByteString value) {
        // Decodes the bytes as UTF-8 and sets the presence bit the same way a string would.
        assignMessage(message, value.toStringUtf8());
    }

    static void replacePermission(ErrorStatusMessage2 message, int index, Permission2 value) {
        value.getClass();
        message.permission_ = new ArrayList<>(message.permission_);
        // index must be within 0 to size minus 1.
        message.permission_.set(index, value);
    }

    static void appendPermission(ErrorStatusMessage2 message, Permission2 value) {
        value.getClass();
        message.permission_ = new ArrayList<>(message.permission_);
        message.permission_.add(value);
    }

    static void insertPermission(ErrorStatusMessage2 message, int index, Permission2 value) {
        value.getClass();
        message.permission_ = new ArrayList<>(message.permission_);
        // index may range from 0 up to the list size; the size itself appends.
        message.permission_.add(index, value);
    }

    static void addAllPermissions(ErrorStatusMessage2 message, Iterable<? extends Permission2> values) {
        // Builds the new list in a local and assigns it only after every value has passed the null
        // check, so a null among values leaves permission_ unchanged.
        List<Permission2> list = new ArrayList<>(message.permission_);
        for (Permission2 value : values) {
            value.getClass();
            list.add(value);
        }
        message.permission_ = list;
    }

    static void resetPermissions(ErrorStatusMessage2 message) {
        // Permissions have no presence bit; clearing just brings back the shared empty list.
        message.permission_ = Collections.emptyList();
    }

    static void removePermissionAt(ErrorStatusMessage2 message, int index) {
        message.permission_ = new ArrayList<>(message.permission_);
        message.permission_.remove(index);
    }

    @Override
    public int getCode() {
        return code_;
    }

    @Override
    public boolean hasCode() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public String getMessage() {
        return message_;
    }

    @Override
    public ByteString getMessageBytes() {
        // Encodes the message anew as UTF-8 on each call.
        return ByteString.copyFromUtf8(message_);
    }

    @Override
    public boolean hasMessage() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public List<Permission2> getPermissionList() {
        return permission_;
    }

    @Override
    public Permission2 getPermission(int index) {
        return permission_.get(index);
    }

    @Override
    public int getPermissionCount() {
        return permission_.size();
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorStatusMessage2();
            case NEW_BUILDER:
                return new StatusResponseBuilder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return parserOf(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                // Answers 1, marking the message as initialized without checking any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method kind is not handled and throws.
                throw new UnsupportedOperationException();
        }
    }
}
