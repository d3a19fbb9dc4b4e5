/*
 * Builds an ErrorStatusMessage2 holding a code, a message and a list of Permission2 entries. Each
 * public method forwards a fixed id and its arguments to dispatchOverride, which reduces the id to
 * a case key. Setters, adders, removers and clearers call copyOnWrite, apply a static helper on
 * ErrorStatusMessage2 to the wrapped instance, and return this for chaining. Getters read the
 * instance directly, and keys with no case here go on to the superclass.
 */
package app.util;

import java.util.Collections;
import java.util.List;

public final class StatusResponseBuilder
        extends GeneratedBuilder<ErrorStatusMessage2, StatusResponseBuilder>
        implements ResponseStatusOrBuilder {
    /**
     * Every builder starts from ErrorStatusMessage2's default instance, and the public constructor
     * only chains here.
     */
    private StatusResponseBuilder() {
        super(ErrorStatusMessage2.defaultInstance());
    }

    public StatusResponseBuilder(MutableTypeSwitchMap _switch) {
        this();
    }

    @Override
    public Object dispatchOverride(int seed, Object... args) {
        // The key is the id modulo a divisor formed from a constant XORed with
        // SeedCipherState.seed(). Mutators use keys 1 to 14, and getters use larger keys.
        int key = seed % (0xC90034EA ^ SeedCipherState.seed());
        switch (key) {
            case 1: {
                Iterable v = (Iterable) args[0];
                // Each mutating case calls copyOnWrite before the helper that changes
                // this.instance. It then returns this so calls can chain, for example
                // setCode(1).setMessage(text).
                this.copyOnWrite();
                ErrorStatusMessage2.addAllPermissions((ErrorStatusMessage2) this.instance, v);
                return this;
            }
            case 2: {
                int n = ((Integer) args[0]).intValue();
                // Builder overloads call build() on the given AccessPolicy at the time of the call
                // and cast the result to Permission2. A builder that produces any other type
                // throws ClassCastException.
                GeneratedBuilder builder = (AccessPolicy) args[1];
                this.copyOnWrite();
                ErrorStatusMessage2.insertPermission((ErrorStatusMessage2) this.instance, n, (Permission2) builder.build());
                return this;
            }
            case 3: {
                int n = ((Integer) args[0]).intValue();
                Permission2 v = (Permission2) args[1];
                this.copyOnWrite();
                ErrorStatusMessage2.insertPermission((ErrorStatusMessage2) this.instance, n, v);
                return this;
            }
            case 4: {
                GeneratedBuilder builder = (AccessPolicy) args[0];
                this.copyOnWrite();
                ErrorStatusMessage2.appendPermission((ErrorStatusMessage2) this.instance, (Permission2) builder.build());
                return this;
            }
            case 5: {
                Permission2 v = (Permission2) args[0];
                this.copyOnWrite();
                ErrorStatusMessage2.appendPermission((ErrorStatusMessage2) this.instance, v);
                return this;
            }
            case 6: {
                this.copyOnWrite();
                ErrorStatusMessage2.resetCode((ErrorStatusMessage2) this.instance);
                return this;
            }
            case 7: {
                this.copyOnWrite();
                ErrorStatusMessage2.resetMessage((ErrorStatusMessage2) this.instance);
                return this;
            }
            case 8: {
                this.copyOnWrite();
                ErrorStatusMessage2.resetPermissions((ErrorStatusMessage2) this.instance);
                return this;
            }
            case 9: {
                int n = ((Integer) args[0]).intValue();
                this.copyOnWrite();
                ErrorStatusMessage2.removePermissionAt((ErrorStatusMessage2) this.instance, n);
                return this;
            }
            case 10: {
                int n = ((Integer) args[0]).intValue();
                this.copyOnWrite();
                ErrorStatusMessage2.assignCode((ErrorStatusMessage2) this.instance, n);
                return this;
            }
            case 11: {
                String v = (String) args[0];
                this.copyOnWrite();
                ErrorStatusMessage2.assignMessage((ErrorStatusMessage2) this.instance, v);
                return this;
            }
            case 12: {
                ByteString v = (ByteString) args[0];
                this.copyOnWrite();
                ErrorStatusMessage2.assignMessageBytes((ErrorStatusMessage2) this.instance, v);
                return this;
            }
            case 13: {
                int n = ((Integer) args[0]).intValue();
                GeneratedBuilder builder = (AccessPolicy) args[1];
                this.copyOnWrite();
                ErrorStatusMessage2.replacePermission((ErrorStatusMessage2) this.instance, n, (Permission2) builder.build());
                return this;
            }
            case 14: {
                int n = ((Integer) args[0]).intValue();
                Permission2 v = (Permission2) args[1];
                this.copyOnWrite();
                ErrorStatusMessage2.replacePermission((ErrorStatusMessage2) this.instance, n, v);
                return this;
            }
            case 1283: {
                // Getters skip copyOnWrite because they only read the current instance.
                return ((ErrorStatusMessage2) this.instance).getCode();
            }
            case 1668: {
                return ((ErrorStatusMessage2) this.instance).getMessage();
            }
            case 1669: {
                // Keys 1668 and 1669 read the same message, once as a String and once as a
                // ByteString.
                return ((ErrorStatusMessage2) this.instance).getMessageBytes();
            }
            case 1783: {
                int n = ((Integer) args[0]).intValue();
                return ((ErrorStatusMessage2) this.instance).getPermission(n);
            }
            case 1786: {
                return ((ErrorStatusMessage2) this.instance).getPermissionCount();
            }
            case 1787: {
                // The list is wrapped with Collections.unmodifiableList, so callers cannot add or
                // remove through it and must use the builder's mutators. The view still reflects
                // changes to the wrapped list.
                return Collections.unmodifiableList(((ErrorStatusMessage2) this.instance).getPermissionList());
            }
            case 2129: {
                return ((ErrorStatusMessage2) this.instance).hasCode();
            }
            case 2168: {
                return ((ErrorStatusMessage2) this.instance).hasMessage();
            }
        }
        // The superclass receives the reduced key, not the original id, so it sees the same
        // remainder that matched no case here.
        return super.dispatchOverride(key, args);
    }

    public StatusResponseBuilder addAllPermission(Iterable<? extends Permission2> iterable) {
        // The cast back to StatusResponseBuilder relies on every mutating case returning this.
        return (StatusResponseBuilder) this.dispatchOverride(116843, iterable);
    }

    public StatusResponseBuilder addPermission(int n, Permission2 permission2) {
        return (StatusResponseBuilder) this.dispatchOverride(456749, n, permission2);
    }

    public StatusResponseBuilder addPermission(int n, AccessPolicy builder) {
        return (StatusResponseBuilder) this.dispatchOverride(143399, n, builder);
    }

    public StatusResponseBuilder addPermission(Permission2 permission2) {
        return (StatusResponseBuilder) this.dispatchOverride(520483, permission2);
    }

    public StatusResponseBuilder addPermission(AccessPolicy builder) {
        return (StatusResponseBuilder) this.dispatchOverride(286798, builder);
    }

    public StatusResponseBuilder clearCode() {
        // Methods with no arguments pass an empty array, so every call to dispatchOverride has the
        // same shape.
        return (StatusResponseBuilder) this.dispatchOverride(244312, new Object[0]);
    }

    public StatusResponseBuilder clearMessage() {
        return (StatusResponseBuilder) this.dispatchOverride(239002, new Object[0]);
    }

    public StatusResponseBuilder clearPermission() {
        return (StatusResponseBuilder) this.dispatchOverride(47807, new Object[0]);
    }

    @Override
    public int getCode() {
        // The reply is unboxed to int, so a null reply from dispatchOverride would throw
        // NullPointerException.
        return (Integer) this.dispatchOverride(351809, new Object[0]);
    }

    @Override
    public String getMessage() {
        return (String) this.dispatchOverride(341572, new Object[0]);
    }

    @Override
    public ByteString getMessageBytes() {
        return (ByteString) this.dispatchOverride(219420, new Object[0]);
    }

    @Override
    public Permission2 getPermission(int n) {
        return (Permission2) this.dispatchOverride(352309, n);
    }

    @Override
    public int getPermissionCount() {
        return (Integer) this.dispatchOverride(65518, new Object[0]);
    }

    @Override
    public List<Permission2> getPermissionList() {
        return (List) this.dispatchOverride(240782, new Object[0]);
    }

    @Override
    public boolean hasCode() {
        return (Boolean) this.dispatchOverride(453564, new Object[0]);
    }

    @Override
    public boolean hasMessage() {
        return (Boolean) this.dispatchOverride(294273, new Object[0]);
    }

    public StatusResponseBuilder removePermission(int n) {
        return (StatusResponseBuilder) this.dispatchOverride(132784, n);
    }

    public StatusResponseBuilder setCode(int n) {
        return (StatusResponseBuilder) this.dispatchOverride(382402, n);
    }

    public StatusResponseBuilder setMessage(String message) {
        return (StatusResponseBuilder) this.dispatchOverride(366470, message);
    }

    public StatusResponseBuilder setMessageBytes(ByteString messageBytes) {
        return (StatusResponseBuilder) this.dispatchOverride(387715, messageBytes);
    }

    public StatusResponseBuilder setPermission(int n, Permission2 permission2) {
        return (StatusResponseBuilder) this.dispatchOverride(164655, n, permission2);
    }

    public StatusResponseBuilder setPermission(int n, AccessPolicy builder) {
        return (StatusResponseBuilder) this.dispatchOverride(254941, n, builder);
    }
}
