/*
 * Builder for Permission2 messages that sends each of its setters, clearers and getters through
 * one integer-keyed dispatch method. Each public method passes a fixed number, which dispatch
 * reduces modulo a value mixed from a constant and ConstantsHolder.value() before switching on the
 * remainder. Mutating cases call copyOnWrite before changing the wrapped instance and then return
 * the builder so calls chain. Reading cases return the field value straight from instance. Keys
 * that match no case go to the superclass call.
 */
package app.util;

public final class AccessPolicy
        extends GeneratedBuilder<Permission2, AccessPolicy>
        implements AccessPolicyOrBuilder {
    /**
     * The marker argument is never read. Construction goes through the private constructor, so
     * every builder starts from the Permission2 default instance.
     */
    public AccessPolicy(BuilderAccessMarker marker) {
        this();
    }

    public Object dispatch(int i, Object... args) {
        // Java's remainder takes the sign of i, so the positive numbers passed by the public
        // methods give non-negative keys. Which case a given number reaches depends on
        // ConstantsHolder.value().
        int key = i % (0xc90034ea ^ ConstantsHolder.value());
        switch (key) {
            case 1:
                // copyOnWrite runs before each mutation so the change lands on the instance the
                // builder holds at that point. Every mutating case keeps this order.
                copyOnWrite();
                ((Permission2) instance).clearAccessType();
                break;

            case 2:
                copyOnWrite();
                ((Permission2) instance).clearDataType();
                break;

            case 3:
                copyOnWrite();
                ((Permission2) instance).clearPermission();
                break;

            case 4:
                NameMessage dataType = (NameMessage) args[0];
                copyOnWrite();
                ((Permission2) instance).mergeDataType(dataType);
                break;

            case 5:
                AccessType accessType = (AccessType) args[0];
                copyOnWrite();
                ((Permission2) instance).setAccessType(accessType);
                break;

            case 6:
                // The argument must be a NameMessageBuilder, or the cast throws
                // ClassCastException. What gets stored is the message it builds, not the builder
                // itself.
                GeneratedBuilder builder = (NameMessageBuilder) args[0];
                copyOnWrite();
                ((Permission2) instance).setDataType((NameMessage) builder.buildMessage());
                break;

            case 7:
                NameMessage param = (NameMessage) args[0];
                copyOnWrite();
                ((Permission2) instance).setDataType(param);
                break;

            case 8:
                String permission = (String) args[0];
                copyOnWrite();
                ((Permission2) instance).setPermission(permission);
                break;

            case 9:
                ByteString permissionBytes = (ByteString) args[0];
                copyOnWrite();
                ((Permission2) instance).setPermissionBytes(permissionBytes);
                break;

            case 1784:
                // Read cases return directly, which skips the trailing return this.
                return ((Permission2) instance).getPermissionBytes();

            case 1782:
                return ((Permission2) instance).getPermission();

            case 2186:
                return ((Permission2) instance).hasPermission();

            case 1369:
                return ((Permission2) instance).getDataType();

            case 2137:
                return ((Permission2) instance).hasDataType();

            case 1134:
                return ((Permission2) instance).getAccessType();

            case 2114:
                return ((Permission2) instance).hasAccessType();

            default:
                // Unmatched keys are forwarded already reduced, not as the original i.
                return super.call(key, args);
        }

        // Only the mutating cases reach this line, and returning the builder lets calls chain.
        return this;
    }

    private AccessPolicy() {
        super(Permission2.getDefaultInstance());
    }

    public AccessPolicy clearAccessType() {
        // The fixed argument selects a case only after the reduction in dispatch. The cast assumes
        // that case is a mutating one that returns this.
        return (AccessPolicy) dispatch(37178);
    }

    public AccessPolicy clearDataType() {
        return (AccessPolicy) dispatch(366461);
    }

    public AccessPolicy clearPermission() {
        return (AccessPolicy) dispatch(292108);
    }

    @Override
    public AccessType getAccessType() {
        return (AccessType) dispatch(521612);
    }

    @Override
    public NameMessage getDataType() {
        return (NameMessage) dispatch(293474);
    }

    @Override
    public String getPermission() {
        return (String) dispatch(28337);
    }

    @Override
    public ByteString getPermissionBytes() {
        return (ByteString) dispatch(315133);
    }

    @Override
    public boolean hasAccessType() {
        // Each has-check relies on dispatch returning a Boolean. Any other result type makes the
        // cast throw ClassCastException.
        return ((Boolean) dispatch(310152)).booleanValue();
    }

    @Override
    public boolean hasDataType() {
        return ((Boolean) dispatch(166778)).booleanValue();
    }

    @Override
    public boolean hasPermission() {
        return ((Boolean) dispatch(108406)).booleanValue();
    }

    public AccessPolicy mergeDataType(NameMessage dataType) {
        return (AccessPolicy) dispatch(116846, new Object[]{dataType});
    }

    public AccessPolicy setAccessType(AccessType accessType) {
        return (AccessPolicy) dispatch(31871, new Object[]{accessType});
    }

    /**
     * This overload takes a builder instead of a message, and dispatch builds the message before
     * storing it.
     */
    public AccessPolicy setDataType(NameMessageBuilder builder) {
        return (AccessPolicy) dispatch(138092, new Object[]{builder});
    }

    public AccessPolicy setDataType(NameMessage dataType) {
        return (AccessPolicy) dispatch(488619, new Object[]{dataType});
    }

    public AccessPolicy setPermission(String permission) {
        return (AccessPolicy) dispatch(366467, new Object[]{permission});
    }

    public AccessPolicy setPermissionBytes(ByteString permissionBytes) {
        return (AccessPolicy) dispatch(366468, new Object[]{permissionBytes});
    }

    @Override
    public Object call(int i, Object... args) {
        // Delegates to dispatch, so callers using the GeneratedBuilder call entry reach the same
        // switch.
        return dispatch(i, args);
    }
}
