/*
 * Builds a DeleteDataRequestProto that holds two repeated DataMessage lists, client ids and uids.
 * Each public method packs its arguments into an Object array and calls dispatchImpl with a fixed
 * id. The switch takes that id modulo a value derived from SeedCipherState.get(). Write cases call
 * copyOnWrite, pass this.instance to a static access$ helper on the message and return the builder
 * for chaining. Read cases query this.instance directly. Keys that match no case go on to the
 * superclass dispatch.
 */
package app.util;

import java.util.Collections;
import java.util.List;

public final class IdListBuilder extends GeneratedBuilder<DeleteDataRequestProto, IdListBuilder> implements MessageOrBuilder2 {
    /**
     * The argument is never read; this only delegates to the private no-argument constructor.
     */
    public IdListBuilder(NoOpCompletionBuilder ignored) {
        this();
    }

    // Maps an encoded call id to the builder operation it stands for.
    private Object dispatchImpl(int id, Object... args) {
        Object result;
        // The case a fixed id reaches depends on what SeedCipherState.get() returns at call time,
        // so a different value can send a call to another case or to the superclass.
        int key = id % (0xc90034ea ^ SeedCipherState.get());
        switch(key) {
            case 1: {
                Iterable iterable = (Iterable) args[0];
                // Every write case calls copyOnWrite first and reads this.instance only after it,
                // so the helper works on the instance as it stands after that call.
                this.copyOnWrite();
                DeleteDataRequestProto.access$5400((DeleteDataRequestProto) this.instance, iterable);
                result = this;
                break;
            }
            case 2: {
                Iterable iterable = (Iterable) args[0];
                this.copyOnWrite();
                DeleteDataRequestProto.access$4800((DeleteDataRequestProto) this.instance, iterable);
                result = this;
                break;
            }
            case 3: {
                // The index comes boxed in args[0]; a null there throws NullPointerException on
                // unboxing.
                int index = (Integer) args[0];
                GeneratedBuilder builder = (DataMessageBuilder) args[1];
                this.copyOnWrite();
                // buildMessage turns the builder into a DataMessage at this moment, so the helper
                // gets a message, not the builder.
                DeleteDataRequestProto.access$5300((DeleteDataRequestProto) this.instance, index, (DataMessage) builder.buildMessage());
                result = this;
                break;
            }
            // Cases 3 and 4 use the same helper, access$5300. They differ only in whether the
            // DataMessage is built from a builder or passed in ready-made. Cases 5 to 10 and 15 to
            // 18 pair up the same way, each pair with its own helper.
            case 4: {
                int index = (Integer) args[0];
                DataMessage message = (DataMessage) args[1];
                this.copyOnWrite();
                DeleteDataRequestProto.access$5300((DeleteDataRequestProto) this.instance, index, message);
                result = this;
                break;
            }
            case 5: {
                GeneratedBuilder builder = (DataMessageBuilder) args[0];
                this.copyOnWrite();
                DeleteDataRequestProto.access$5200((DeleteDataRequestProto) this.instance, (DataMessage) builder.buildMessage());
                result = this;
                break;
            }
            case 6: {
                DataMessage message = (DataMessage) args[0];
                this.copyOnWrite();
                DeleteDataRequestProto.access$5200((DeleteDataRequestProto) this.instance, message);
                result = this;
                break;
            }
            case 7: {
                int index = (Integer) args[0];
                GeneratedBuilder builder = (DataMessageBuilder) args[1];
                this.copyOnWrite();
                DeleteDataRequestProto.access$4700((DeleteDataRequestProto) this.instance, index, (DataMessage) builder.buildMessage());
                result = this;
                break;
            }
            case 8: {
                int index = (Integer) args[0];
                DataMessage message = (DataMessage) args[1];
                this.copyOnWrite();
                DeleteDataRequestProto.access$4700((DeleteDataRequestProto) this.instance, index, message);
                result = this;
                break;
            }
            case 9: {
                GeneratedBuilder builder = (DataMessageBuilder) args[0];
                this.copyOnWrite();
                DeleteDataRequestProto.access$4600((DeleteDataRequestProto) this.instance, (DataMessage) builder.buildMessage());
                result = this;
                break;
            }
            case 10: {
                DataMessage message = (DataMessage) args[0];
                this.copyOnWrite();
                DeleteDataRequestProto.access$4600((DeleteDataRequestProto) this.instance, message);
                result = this;
                break;
            }
            // Cases 11 and 12 pass only the instance to their helpers, and cases 13 and 14 add a
            // single index.
            case 11: {
                this.copyOnWrite();
                DeleteDataRequestProto.access$5500((DeleteDataRequestProto) this.instance);
                result = this;
                break;
            }
            case 12: {
                this.copyOnWrite();
                DeleteDataRequestProto.access$4900((DeleteDataRequestProto) this.instance);
                result = this;
                break;
            }
            case 13: {
                int index = (Integer) args[0];
                this.copyOnWrite();
                DeleteDataRequestProto.access$5600((DeleteDataRequestProto) this.instance, index);
                result = this;
                break;
            }
            case 14: {
                int index = (Integer) args[0];
                this.copyOnWrite();
                DeleteDataRequestProto.access$5000((DeleteDataRequestProto) this.instance, index);
                result = this;
                break;
            }
            case 15: {
                int index = (Integer) args[0];
                GeneratedBuilder builder = (DataMessageBuilder) args[1];
                this.copyOnWrite();
                DeleteDataRequestProto.access$5100((DeleteDataRequestProto) this.instance, index, (DataMessage) builder.buildMessage());
                result = this;
                break;
            }
            case 16: {
                int index = (Integer) args[0];
                DataMessage message = (DataMessage) args[1];
                this.copyOnWrite();
                DeleteDataRequestProto.access$5100((DeleteDataRequestProto) this.instance, index, message);
                result = this;
                break;
            }
            case 17: {
                int index = (Integer) args[0];
                GeneratedBuilder builder = (DataMessageBuilder) args[1];
                this.copyOnWrite();
                DeleteDataRequestProto.access$4500((DeleteDataRequestProto) this.instance, index, (DataMessage) builder.buildMessage());
                result = this;
                break;
            }
            case 18: {
                int index = (Integer) args[0];
                DataMessage message = (DataMessage) args[1];
                this.copyOnWrite();
                DeleteDataRequestProto.access$4500((DeleteDataRequestProto) this.instance, index, message);
                result = this;
                break;
            }
            // Read cases skip copyOnWrite because they leave this.instance unchanged.
            case 1279: {
                int index = (Integer) args[0];
                result = ((DeleteDataRequestProto) this.instance).getClientIds(index);
                break;
            }
            case 1280: {
                // The count is boxed because dispatchImpl returns Object; the public count getters
                // unbox it again.
                result = Integer.valueOf(((DeleteDataRequestProto) this.instance).getClientIdsCount());
                break;
            }
            case 1281: {
                // The wrapper stops callers from adding or removing through the returned list. It
                // is a view over the list the instance returned, not a copy of it.
                result = Collections.unmodifiableList(((DeleteDataRequestProto) this.instance).getClientIdsList());
                break;
            }
            case 2014: {
                int index = (Integer) args[0];
                result = ((DeleteDataRequestProto) this.instance).getUids(index);
                break;
            }
            case 2015: {
                result = Integer.valueOf(((DeleteDataRequestProto) this.instance).getUidsCount());
                break;
            }
            case 2016: {
                result = Collections.unmodifiableList(((DeleteDataRequestProto) this.instance).getUidsList());
                break;
            }
            // The superclass receives the reduced key, not the original id.
            default: {
                return super.dispatch(key, args);
            }
        }
        // Only cases that end in break reach this line; the default case returns directly.
        return result;
    }

    private IdListBuilder() {
        // The builder's starting message comes from DeleteDataRequestProto.access$4400().
        super(DeleteDataRequestProto.access$4400());
    }

    public IdListBuilder addAllClientIds(Iterable<? extends DataMessage> iterable) {
        // The Iterable is passed as the only vararg element, so the case finds it in args[0].
        return (IdListBuilder) dispatchImpl(355838, iterable);
    }

    public IdListBuilder addAllUids(Iterable<? extends DataMessage> iterable) {
        // Same path as addAllClientIds, but its case passes the Iterable to access$4800 rather
        // than access$5400.
        return (IdListBuilder) dispatchImpl(382394, iterable);
    }

    public IdListBuilder addClientIds(int index, DataMessageBuilder builder) {
        // The index is boxed so it can ride in the Object array next to the builder; the case
        // unboxes it from args[0].
        return (IdListBuilder) dispatchImpl(5314, new Object[] {Integer.valueOf(index), builder});
    }

    public IdListBuilder addClientIds(int index, DataMessage message) {
        return (IdListBuilder) dispatchImpl(106224, new Object[] {Integer.valueOf(index), message});
    }

    public IdListBuilder addClientIds(DataMessageBuilder builder) {
        // A single non-array argument becomes a one-element args array, so no explicit array is
        // needed here.
        return (IdListBuilder) dispatchImpl(467373, builder);
    }

    public IdListBuilder addClientIds(DataMessage message) {
        return (IdListBuilder) dispatchImpl(286800, message);
    }

    public IdListBuilder addUids(int index, DataMessageBuilder builder) {
        return (IdListBuilder) dispatchImpl(244313, new Object[] {Integer.valueOf(index), builder});
    }

    public IdListBuilder addUids(int index, DataMessage message) {
        return (IdListBuilder) dispatchImpl(403644, new Object[] {Integer.valueOf(index), message});
    }

    public IdListBuilder addUids(DataMessageBuilder builder) {
        return (IdListBuilder) dispatchImpl(223071, builder);
    }

    public IdListBuilder addUids(DataMessage message) {
        return (IdListBuilder) dispatchImpl(127474, message);
    }

    public IdListBuilder clearClientIds() {
        // Clearing takes no arguments, so an empty array is passed to keep args non-null.
        return (IdListBuilder) dispatchImpl(127475, new Object[0]);
    }

    public IdListBuilder clearUids() {
        return (IdListBuilder) dispatchImpl(148720, new Object[0]);
    }

    @Override
    public DataMessage getClientIds(int index) {
        // A null from the default case comes back as null here rather than failing, because only a
        // cast is applied.
        return ((DataMessage) dispatchImpl(463336, new Object[] {Integer.valueOf(index)}));
    }

    @Override
    public int getClientIdsCount() {
        // Unboxing throws NullPointerException if the reduced id reaches a case that yields null.
        return ((Integer) dispatchImpl(208409, new Object[0]));
    }

    @Override
    public List<DataMessage> getClientIdsList() {
        // The List returned is the unmodifiable view built in dispatchImpl.
        return ((List) dispatchImpl(373051, new Object[0]));
    }

    @Override
    public DataMessage getUids(int index) {
        return ((DataMessage) dispatchImpl(336607, new Object[] {Integer.valueOf(index)}));
    }

    @Override
    public int getUidsCount() {
        return ((Integer) dispatchImpl(336608, new Object[0]));
    }

    @Override
    public List<DataMessage> getUidsList() {
        return ((List) dispatchImpl(464073, new Object[0]));
    }

    public IdListBuilder removeClientIds(int index) {
        // The index is boxed and the case unboxes it before passing it to its removal helper.
        return (IdListBuilder) dispatchImpl(239008, new Object[] {Integer.valueOf(index)});
    }

    public IdListBuilder removeUids(int index) {
        return (IdListBuilder) dispatchImpl(175277, new Object[] {Integer.valueOf(index)});
    }

    public IdListBuilder setClientIds(int index, DataMessageBuilder builder) {
        // The set methods send an index and a builder or message, like the indexed add methods but
        // to their own ids.
        return (IdListBuilder) dispatchImpl(159345, new Object[] {Integer.valueOf(index), builder});
    }

    public IdListBuilder setClientIds(int index, DataMessage message) {
        return (IdListBuilder) dispatchImpl(435518, new Object[] {Integer.valueOf(index), message});
    }

    public IdListBuilder setUids(int index, DataMessageBuilder builder) {
        return (IdListBuilder) dispatchImpl(244323, new Object[] {Integer.valueOf(index), builder});
    }

    public IdListBuilder setUids(int index, DataMessage message) {
        return (IdListBuilder) dispatchImpl(100927, new Object[] {Integer.valueOf(index), message});
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // The public entry passes the raw id, so it is reduced and matched in the same way as the
        // builder's own calls.
        return dispatchImpl(id, args);
    }
}
