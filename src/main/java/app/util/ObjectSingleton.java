/*
 * Stateless ContextElement marker, reachable only through its single $$INSTANCE.
 */
package app.util;

public final class ObjectSingleton implements ElementMarker<ContextElement> {
    static final ObjectSingleton $$INSTANCE = new ObjectSingleton();

    private ObjectSingleton() {
    }
}
