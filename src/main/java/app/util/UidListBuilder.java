/*
 * Builds a NameDecoderValue that holds a list of data point UID strings. Each mutator calls
 * copyOnWrite() before changing this.instance through a NameDecoderValue access$ helper, then
 * returns this for chaining; readers query instance directly. Every public method routes through
 * dispatchUids, whose case comes from the code modulo a divisor from SeedCipherState.seedValue(),
 * with unmatched codes sent to GeneratedBuilder.
 */
package app.util;

import java.util.Collections;
import java.util.List;

public final class UidListBuilder extends GeneratedBuilder<NameDecoderValue, UidListBuilder> implements UidListOrBuilder {
    /**
     * The marker is never read; the parameter only gives package code a way to reach the private
     * constructor.
     */
    UidListBuilder(BuilderMarker marker) {
        this();
    }

    private UidListBuilder() {
        // Hands NameDecoderValue.access$500() to GeneratedBuilder as the instance the builder
        // starts from.
        super(NameDecoderValue.access$500());
    }

    private Object dispatchUids(int i, Object... arr) {
        int call = i % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (call) {
            case 1: {
                Iterable iterable = (Iterable) arr[0];
                // Every mutating case calls copyOnWrite() before touching instance; keep that
                // order in any new mutator, since the reading cases 1365 to 1368 skip the step.
                copyOnWrite();
                NameDecoderValue.access$800((NameDecoderValue) this.instance, iterable);
                return this;
            }
            case 2: {
                String value = (String) arr[0];
                copyOnWrite();
                NameDecoderValue.access$700((NameDecoderValue) this.instance, value);
                return this;
            }
            case 3: {
                ByteString value = (ByteString) arr[0];
                copyOnWrite();
                NameDecoderValue.access$1000((NameDecoderValue) this.instance, value);
                return this;
            }
            case 4: {
                copyOnWrite();
                NameDecoderValue.access$900((NameDecoderValue) this.instance);
                return this;
            }
            case 5: {
                // index and value reach access$600 in that order, index first.
                int index = (Integer) arr[0];
                String value = (String) arr[1];
                copyOnWrite();
                NameDecoderValue.access$600((NameDecoderValue) this.instance, index, value);
                return this;
            }
            case 1365: {
                // Readers use instance without calling copyOnWrite(), so reading never triggers
                // the copy step.
                return ((NameDecoderValue) this.instance).getDataPointUid(((Integer) arr[0]).intValue());
            }
            case 1366: {
                return ((NameDecoderValue) this.instance).getDataPointUidBytes(((Integer) arr[0]).intValue());
            }
            case 1367: {
                return Integer.valueOf(((NameDecoderValue) this.instance).getDataPointUidCount());
            }
            case 1368: {
                // The list is wrapped read-only, so callers cannot change the builder's UIDs
                // through the list they receive.
                return Collections.unmodifiableList(((NameDecoderValue) this.instance).getDataPointUidList());
            }
            default: {
                return super.dispatchAny(call, arr);
            }
        }
    }

    @Override
    public List<String> getDataPointUidList() {
        return (List) dispatchUids(176631, new Object[0]);
    }

    @Override
    public int getDataPointUidCount() {
        return ((int) dispatchUids(70410, new Object[0]));
    }

    @Override
    public String getDataPointUid(int i) {
        return (String) dispatchUids(81030, Integer.valueOf(i));
    }

    @Override
    public ByteString getDataPointUidBytes(int i) {
        return (ByteString) dispatchUids(426246, Integer.valueOf(i));
    }

    public UidListBuilder setDataPointUid(int i, String str) {
        // Each chaining method casts the result of dispatchUids back to UidListBuilder; the
        // mutating cases return this, so calls can be chained.
        return (UidListBuilder) dispatchUids(334598, Integer.valueOf(i), str);
    }

    public UidListBuilder addDataPointUid(String str) {
        return (UidListBuilder) dispatchUids(509858, str);
    }

    public UidListBuilder addAllDataPointUid(Iterable<String> iterable) {
        return (UidListBuilder) dispatchUids(270862, iterable);
    }

    public UidListBuilder clearDataPointUid() {
        return (UidListBuilder) dispatchUids(308042, new Object[0]);
    }

    public UidListBuilder addDataPointUidBytes(ByteString byteString) {
        return (UidListBuilder) dispatchUids(191199, byteString);
    }

    @Override
    public Object dispatchAny(int i, Object... arr) {
        // Lets GeneratedBuilder and other callers reach any case by its code.
        return dispatchUids(i, arr);
    }
}
