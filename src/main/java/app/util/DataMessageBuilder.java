/*
 * Builds DataMessage values by sending every public accessor through one switch. Each method
 * passes a fixed op number to handle, which reduces it modulo a value from SeedCipherState and
 * picks a write, a read or the superclass fallback. Writes call a static DataMessage helper on the
 * held instance and return the builder so calls chain. Reads return the id or dataType field or
 * their presence flags.
 */
package app.util;

public final class DataMessageBuilder extends GeneratedBuilder<DataMessage, DataMessageBuilder> implements DataMessageOrBuilder {
    public DataMessageBuilder(MethodSwitchMap marker) {
        this();
    }

    private Object handle(int op, Object... args) {
        // Starts as this, so every write case that breaks returns the builder itself.
        Object result = this;
        // Java's % keeps the sign of op, so the positive op numbers passed here give a code from
        // zero up to one less than the divisor's magnitude; a zero divisor would throw
        // ArithmeticException.
        int code = op % (0xc90034ea ^ SeedCipherState.next());
        switch (code) {
            case 1: {
                // Every write case calls copyOnWrite first and only then touches this.instance;
                // new write cases should follow the same order.
                this.copyOnWrite();
                DataMessage.clearDataType((DataMessage) this.instance);
                break;
            }
            case 2: {
                this.copyOnWrite();
                DataMessage.clearId((DataMessage) this.instance);
                break;
            }
            case 3:
                NameMessage value = (NameMessage) args[0];
                this.copyOnWrite();
                DataMessage.mergeDataType((DataMessage) this.instance, value);
                break;
            case 4: {
                // The nested builder is turned into a NameMessage with build before it is stored,
                // which is the same path case 5 takes for a ready value.
                NameMessageBuilder builderForValue = (NameMessageBuilder) args[0];
                this.copyOnWrite();
                DataMessage.setDataType((DataMessage) this.instance, (NameMessage) builderForValue.build());
                break;
            }
            case 5:
                NameMessage value2 = (NameMessage) args[0];
                this.copyOnWrite();
                DataMessage.setDataType((DataMessage) this.instance, value2);
                break;
            case 6:
                String value1 = (String) args[0];
                this.copyOnWrite();
                DataMessage.setId((DataMessage) this.instance, value1);
                break;
            case 7:
                ByteString value3 = (ByteString) args[0];
                this.copyOnWrite();
                DataMessage.setIdBytes((DataMessage) this.instance, value3);
                break;
            // Read cases replace result with a field value, so the getters' casts to NameMessage,
            // String, ByteString or Boolean hold only when their op reduces to one of these codes.
            case 1369: {
                result = ((DataMessage) this.instance).getDataType();
                break;
            }
            case 1547: {
                result = ((DataMessage) this.instance).getId();
                break;
            }
            case 1549: {
                result = ((DataMessage) this.instance).getIdBytes();
                break;
            }
            case 2137:
                result = ((DataMessage) this.instance).hasDataType();
                break;
            case 2158: {
                result = ((DataMessage) this.instance).hasId();
                break;
            }
            default:
                // The reduced code, not the original op, goes to the superclass dispatch.
                return super.dispatch(code, args);
        }

        return result;
    }

    /**
     * Starts from DataMessage's default instance; the public marker constructor only delegates
     * here.
     */
    private DataMessageBuilder() {
        super(DataMessage.getDefaultInstance());
    }

    public DataMessageBuilder clearDataType() {
        return (DataMessageBuilder) this.handle(467369);
    }

    public DataMessageBuilder clearId() {
        return (DataMessageBuilder) this.handle(281485);
    }

    public NameMessage getDataType() {
        return (NameMessage) this.handle(128833);
    }

    public String getId() {
        return (String) this.handle(198054);
    }

    public ByteString getIdBytes() {
        return (ByteString) this.handle(421118);
    }

    public boolean hasDataType() {
        return (Boolean) this.handle(23381);
    }

    public boolean hasId() {
        return (Boolean) this.handle(336751);
    }

    public DataMessageBuilder mergeDataType(NameMessage value) {
        return (DataMessageBuilder) this.handle(462060, value);
    }

    public DataMessageBuilder setDataType(NameMessageBuilder builderForValue) {
        return (DataMessageBuilder) this.handle(138090, builderForValue);
    }

    public DataMessageBuilder setDataType(NameMessage value) {
        return (DataMessageBuilder) this.handle(196512, value);
    }

    public DataMessageBuilder setId(String value) {
        return (DataMessageBuilder) this.handle(509862, value);
    }

    public DataMessageBuilder setIdBytes(ByteString value) {
        return (DataMessageBuilder) this.handle(339911, value);
    }

    /**
     * Entry point for outside callers; handle applies the reduction itself, so callers pass the
     * raw op.
     */
    public Object dispatch(int op, Object... args) {
        return this.handle(op, args);
    }
}
