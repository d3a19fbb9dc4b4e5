/*
 * Holds two repeated DataMessage fields, uids and client ids, and keeps them apart so a request
 * can name records either way. Each static access method edits one list in place of a builder, and
 * each replaces the field with a fresh list rather than changing the old one. Lists handed out
 * earlier therefore keep their contents after later edits. Parsing and building go through the
 * shared default instance, which the static block registers with GeneratedMessage before any call
 * can reach it.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A request to delete records named by their uids or by their client ids. The builder (IdListBuilder)
 * edits the two lists through the static access methods; each edit works on a new copy of the list,
 * so a built message and its copies never share a list that changes.
 */
public final class DeleteDataRequestProto extends GeneratedMessage<DeleteDataRequestProto, IdListBuilder> implements MessageOrBuilder2 {
    public static final int UIDS_FIELD_NUMBER = 1;
    public static final int CLIENT_IDS_FIELD_NUMBER = 2;
    /**
     * Set once in the static block below; newBuilder, parseFrom and dynamicMethod all start from
     * it.
     */
    private static final DeleteDataRequestProto DEFAULT_INSTANCE;

    /**
     * Starts as the immutable empty list, which is why every add, set or remove first copies it
     * into an ArrayList; adding to it directly would throw UnsupportedOperationException.
     */
    private List<DataMessage> uids_ = Collections.emptyList();
    private List<DataMessage> clientIds_ = Collections.emptyList();

    static {
        DeleteDataRequestProto request = new DeleteDataRequestProto();
        DEFAULT_INSTANCE = request;
        GeneratedMessage.registerDefaultInstance(DeleteDataRequestProto.class, request);
    }

    private DeleteDataRequestProto() {
    }

    public static DeleteDataRequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IdListBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteDataRequestProto parseFrom(byte[] data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Example: on a fresh message the first add copies the empty list into an ArrayList of size 0,
     * then adds to it, giving size 1.
     */
    private static List<DataMessage> copy(List<DataMessage> list) {
        return new ArrayList<>(list);
    }

    public static DeleteDataRequestProto access$4400() {
        return DEFAULT_INSTANCE;
    }

    public static void access$4500(DeleteDataRequestProto message, int index, DataMessage value) {
        // Throws NullPointerException on a null value before the field is touched, so the message
        // is left as it was.
        value.getClass();
        message.uids_ = copy(message.uids_);
        message.uids_.set(index, value);
    }

    public static void access$4600(DeleteDataRequestProto message, DataMessage value) {
        value.getClass();
        message.uids_ = copy(message.uids_);
        message.uids_.add(value);
    }

    public static void access$4700(DeleteDataRequestProto message, int index, DataMessage value) {
        value.getClass();
        message.uids_ = copy(message.uids_);
        message.uids_.add(index, value);
    }

    public static void access$4800(DeleteDataRequestProto message, Iterable<? extends DataMessage> values) {
        // The new elements go into a local copy that is assigned only after the loop. If any value
        // is null, the throw happens first, and uids_ keeps its old contents, with no partial
        // addition.
        List<DataMessage> list = copy(message.uids_);
        for (DataMessage value : values) {
            value.getClass();
            list.add(value);
        }
        message.uids_ = list;
    }

    public static void access$4900(DeleteDataRequestProto message) {
        // Clearing swaps in the shared empty list instead of emptying the current one, so a list
        // returned earlier by getUidsList still holds its elements.
        message.uids_ = Collections.emptyList();
    }

    public static void access$5000(DeleteDataRequestProto message, int index) {
        // An index outside 0..size-1 makes remove throw IndexOutOfBoundsException; by then uids_
        // already points to the copy, but that copy has the same contents as before.
        message.uids_ = copy(message.uids_);
        message.uids_.remove(index);
    }

    @Override
    public List<DataMessage> getUidsList() {
        // Hands out the current list itself; the access methods never change it afterwards,
        // because they replace the field instead.
        return uids_;
    }

    @Override
    public int getUidsCount() {
        return uids_.size();
    }

    @Override
    public DataMessage getUids(int index) {
        return uids_.get(index);
    }


    /**
     * The client id edits follow the same copy-then-change rules as the uid edits above, including
     * the null check and the all-or-nothing add.
     */
    public static void access$5100(DeleteDataRequestProto message, int index, DataMessage value) {
        value.getClass();
        message.clientIds_ = copy(message.clientIds_);
        message.clientIds_.set(index, value);
    }

    public static void access$5200(DeleteDataRequestProto message, DataMessage value) {
        value.getClass();
        message.clientIds_ = copy(message.clientIds_);
        message.clientIds_.add(value);
    }

    public static void access$5300(DeleteDataRequestProto message, int index, DataMessage value) {
        value.getClass();
        message.clientIds_ = copy(message.clientIds_);
        message.clientIds_.add(index, value);
    }

    public static void access$5400(DeleteDataRequestProto message, Iterable<? extends DataMessage> values) {
        List<DataMessage> list = copy(message.clientIds_);
        for (DataMessage value : values) {
            value.getClass();
            list.add(value);
        }
        message.clientIds_ = list;
    }

    public static void access$5500(DeleteDataRequestProto message) {
        message.clientIds_ = Collections.emptyList();
    }

    public static void access$5600(DeleteDataRequestProto message, int index) {
        message.clientIds_ = copy(message.clientIds_);
        message.clientIds_.remove(index);
    }

    @Override
    public List<DataMessage> getClientIdsList() {
        return clientIds_;
    }

    @Override
    public int getClientIdsCount() {
        return clientIds_.size();
    }

    @Override
    public DataMessage getClientIds(int index) {
        return clientIds_.get(index);
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        // Answers the base class's requests. The message info is built with an empty info string
        // and no field objects. Initialization is always reported as done (1), and setting it does
        // nothing. Any other request throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteDataRequestProto();
            case NEW_BUILDER:
                return new IdListBuilder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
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
