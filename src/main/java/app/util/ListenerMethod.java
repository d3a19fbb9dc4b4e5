package app.util;

import java.lang.reflect.Method;

/** A method called on a lifecycle event; kind is the number of arguments it takes (none, the host, the host and the event). */
public class ListenerMethod {
    public final int kind;
    public final Method method;

    public ListenerMethod(int kind, Method method) {
        this.kind = kind;
        this.method = method;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListenerMethod && kind == ((ListenerMethod) o).kind && method.getName().equals(((ListenerMethod) o).method.getName());
    }

    @Override
    public int hashCode() {
        return 31 * kind + method.getName().hashCode();
    }
}
