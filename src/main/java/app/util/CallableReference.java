/*
 * Interface exposing a collection of property reflections plus code-based dispatch.
 */
package app.util;

import java.util.Collection;

public interface CallableReference {
    public abstract Collection<PropertyReflection<?>> getMembers();
    public abstract Object dispatch(int op, Object... params);

}
