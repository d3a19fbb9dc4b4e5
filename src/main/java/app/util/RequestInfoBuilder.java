/*
 * Builds a RequestContextProto by changing the builder's instance through a single
 * integer-selected dispatcher. Every public setter, clearer and getter passes a fixed selector to
 * dispatchInstance, which reduces it modulo a value mixed from ContactInfo.modeFlag() and switches
 * on the result. Mutating cases call copyOnWrite, then a static RequestContextProto accessor, and
 * return this so calls can be chained. Reading cases query instance directly and box primitive
 * results. Selectors outside the listed cases go to the superclass dispatcher.
 */
package app.util;

public final class RequestInfoBuilder extends GeneratedBuilder<RequestContextProto, RequestInfoBuilder> implements RequestInfoOrBuilder {
    /**
     * The marker is ignored; this only delegates to the private constructor.
     */
    public RequestInfoBuilder(BuilderMarker builderMarker) {
        this();
    }

    /**
     * Cases 1 to 4 read no argument, while cases 5 to 10 cast objArr[0] to String, ByteString,
     * Boolean or Integer. A wrong type therefore throws ClassCastException, and an empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    private Object dispatchInstance(int i, Object... objArr) {
        Object obj;
        int key = i % (0xc90034ea ^ ContactInfo.modeFlag());
        switch (key) {
            // copyOnWrite runs before the access$ call in each of cases 1 to 10 and in none of the
            // reading cases, which leave instance unchanged.
            case 1:
                copyOnWrite();
                RequestContextProto.access$1800((RequestContextProto) this.instance);
                obj = this;
                break;
            case 2:
                copyOnWrite();
                RequestContextProto.access$2600((RequestContextProto) this.instance);
                obj = this;
                break;
            case 3:
                copyOnWrite();
                RequestContextProto.access$2300((RequestContextProto) this.instance);
                obj = this;
                break;
            case 4:
                copyOnWrite();
                RequestContextProto.access$2100((RequestContextProto) this.instance);
                obj = this;
                break;
            case 5:
                copyOnWrite();
                RequestContextProto.access$1700((RequestContextProto) this.instance, (String) objArr[0]);
                obj = this;
                break;
            case 6:
                copyOnWrite();
                RequestContextProto.access$1900((RequestContextProto) this.instance, (ByteString) objArr[0]);
                obj = this;
                break;
            case 7:
                copyOnWrite();
                // The Boolean argument is unboxed here, so a null element in objArr throws
                // NullPointerException; case 10 does the same with its Integer.
                RequestContextProto.access$2500((RequestContextProto) this.instance, ((Boolean) objArr[0]).booleanValue());
                obj = this;
                break;
            case 8:
                copyOnWrite();
                RequestContextProto.access$2200((RequestContextProto) this.instance, (String) objArr[0]);
                obj = this;
                break;
            case 9:
                copyOnWrite();
                RequestContextProto.access$2400((RequestContextProto) this.instance, (ByteString) objArr[0]);
                obj = this;
                break;
            case 10:
                copyOnWrite();
                RequestContextProto.access$2000((RequestContextProto) this.instance, ((Integer) objArr[0]).intValue());
                obj = this;
                break;
            // Getter cases return the stored value; booleans and the int are boxed so that
            // dispatchInstance can return Object.
            case 1231:
                obj = ((RequestContextProto) this.instance).getCallingPackage();
                break;
            case 1232:
                obj = ((RequestContextProto) this.instance).getCallingPackageBytes();
                break;
            case 1574:
                obj = Boolean.valueOf(((RequestContextProto) this.instance).getIsInForeground());
                break;
            case 1788:
                obj = ((RequestContextProto) this.instance).getPermissionToken();
                break;
            case 1790:
                obj = ((RequestContextProto) this.instance).getPermissionTokenBytes();
                break;
            case 1854:
                obj = Integer.valueOf(((RequestContextProto) this.instance).getSdkVersion());
                break;
            case 2122:
                obj = Boolean.valueOf(((RequestContextProto) this.instance).hasCallingPackage());
                break;
            case 2161:
                obj = Boolean.valueOf(((RequestContextProto) this.instance).hasIsInForeground());
                break;
            case 2187:
                obj = Boolean.valueOf(((RequestContextProto) this.instance).hasPermissionToken());
                break;
            case 2191:
                obj = Boolean.valueOf(((RequestContextProto) this.instance).hasSdkVersion());
                break;
            default:
                // The reduced key, not the original selector, is forwarded, so the superclass
                // receives a value already taken modulo the mixed divisor.
                obj = super.dispatch(key, objArr);
                break;
        }
        return obj;
    }

    private RequestInfoBuilder() {
        // The superclass receives the object returned by RequestContextProto.access$1600() as its
        // constructor argument.
        super(RequestContextProto.access$1600());
    }

    public RequestInfoBuilder clearCallingPackage() {
        return (RequestInfoBuilder) dispatchInstance(493924, new Object[0]);
    }

    @Override
    public boolean getIsInForeground() {
        // Unboxing assumes the selector lands on a case that returns a Boolean. If it reaches the
        // default branch and the superclass returns null, this throws NullPointerException; the
        // other boolean getters share this rule.
        return ((Boolean) dispatchInstance(235258, new Object[0])).booleanValue();
    }

    @Override
    public boolean hasIsInForeground() {
        return ((Boolean) dispatchInstance(411108, new Object[0])).booleanValue();
    }

    @Override
    public boolean hasCallingPackage() {
        return ((Boolean) dispatchInstance(294227, new Object[0])).booleanValue();
    }

    public RequestInfoBuilder setIsInForeground(boolean z) {
        // z is boxed into the single-element argument array that the setter case reads as
        // objArr[0].
        return (RequestInfoBuilder) dispatchInstance(456753, Boolean.valueOf(z));
    }

    @Override
    public boolean hasPermissionToken() {
        return ((Boolean) dispatchInstance(156206, new Object[0])).booleanValue();
    }

    public RequestInfoBuilder setCallingPackage(String str) {
        // str becomes objArr[0] for the String setter case; the dispatcher itself does not check
        // it for null.
        return (RequestInfoBuilder) dispatchInstance(249622, str);
    }

    public RequestInfoBuilder setSdkVersion(int i) {
        return (RequestInfoBuilder) dispatchInstance(201828, Integer.valueOf(i));
    }

    public RequestInfoBuilder setCallingPackageBytes(ByteString byteString) {
        // This ByteString overload goes through its own case, which passes the bytes on instead of
        // a String.
        return (RequestInfoBuilder) dispatchInstance(334599, byteString);
    }

    @Override
    public int getSdkVersion() {
        // Same unboxing rule as the boolean getters, here for an Integer.
        return ((Integer) dispatchInstance(495777, new Object[0])).intValue();
    }

    public RequestInfoBuilder clearIsInForeground() {
        return (RequestInfoBuilder) dispatchInstance(180576, new Object[0]);
    }

    @Override
    public String getPermissionToken() {
        return (String) dispatchInstance(309826, new Object[0]);
    }

    public RequestInfoBuilder clearSdkVersion() {
        return (RequestInfoBuilder) dispatchInstance(276176, new Object[0]);
    }

    public RequestInfoBuilder setPermissionToken(String str) {
        return (RequestInfoBuilder) dispatchInstance(180582, str);
    }

    @Override
    public boolean hasSdkVersion() {
        return ((Boolean) dispatchInstance(182765, new Object[0])).booleanValue();
    }

    @Override
    public ByteString getCallingPackageBytes() {
        return (ByteString) dispatchInstance(319892, new Object[0]);
    }

    public RequestInfoBuilder clearPermissionToken() {
        return (RequestInfoBuilder) dispatchInstance(382395, new Object[0]);
    }

    public RequestInfoBuilder setPermissionTokenBytes(ByteString byteString) {
        return (RequestInfoBuilder) dispatchInstance(180583, byteString);
    }

    @Override
    public String getCallingPackage() {
        return (String) dispatchInstance(234915, new Object[0]);
    }

    @Override
    public ByteString getPermissionTokenBytes() {
        return (ByteString) dispatchInstance(182364, new Object[0]);
    }

    /**
     * Public entry point that forwards any selector and arguments unchanged to the private
     * dispatcher.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }
}
