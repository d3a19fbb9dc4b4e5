/*
 * Builds a DataOrigin message whose one visible field is an application id. Every public accessor
 * and setter passes a fixed code to handle, which reduces it by a modulus derived from
 * SeedCipherState.nextSeed() and picks a branch. Setter branches call copyOnWrite() before
 * touching this.instance, so the instance is prepared before it is changed. Getter branches read
 * the instance directly. Codes that match no branch go to the superclass dispatch, and the public
 * dispatch override feeds back into handle.
 */
package app.util;

public final class AppConfigBuilder extends GeneratedBuilder<DataOrigin, AppConfigBuilder> implements ConfigContract {
    /**
     * The marker argument is ignored; it only gives a public entry point, which delegates to the
     * private constructor.
     */
    public AppConfigBuilder(BuilderMarker builderMarker) {
        this();
    }

    private Object handle(int code, Object... args) {
        // The divisor depends on the next seed value, so the branch a given code reaches follows
        // from the seed state at call time.
        int reduced = code % (0xc90034ea ^ SeedCipherState.nextSeed());
        switch (reduced) {
            case 1:
                copyOnWrite();
                DataOrigin.access$3600((DataOrigin) this.instance);
                return this;
            case 2:
                String value = (String) args[0];
                copyOnWrite();
                DataOrigin.access$3500((DataOrigin) this.instance, value);
                return this;
            case 3:
                ByteString value2 = (ByteString) args[0];
                copyOnWrite();
                DataOrigin.access$3700((DataOrigin) this.instance, value2);
                return this;
            case 1183:
                return ((DataOrigin) this.instance).getApplicationId();
            case 1184:
                return ((DataOrigin) this.instance).getApplicationIdBytes();
            case 2118:
                return Boolean.valueOf(((DataOrigin) this.instance).hasApplicationId());
            default:
                return super.dispatch(reduced, args);
        }
    }

    private AppConfigBuilder() {
        super(DataOrigin.access$3400());
    }

    public AppConfigBuilder clearApplicationId() {
        return (AppConfigBuilder) handle(196508, new Object[0]);
    }

    @Override
    public String getApplicationId() {
        return (String) handle(54293, new Object[0]);
    }

    @Override
    public ByteString getApplicationIdBytes() {
        return (ByteString) handle(346399, new Object[0]);
    }

    @Override
    public boolean hasApplicationId() {
        return ((Boolean) handle(411065, new Object[0])).booleanValue();
    }

    public AppConfigBuilder setApplicationId(String value) {
        return (AppConfigBuilder) handle(387705, value);
    }

    public AppConfigBuilder setApplicationIdBytes(ByteString value) {
        return (AppConfigBuilder) handle(382395, value);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
