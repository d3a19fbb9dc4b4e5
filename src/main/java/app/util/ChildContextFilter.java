/*
 * Two-argument predicate kept as one shared instance. invoke sends a Boolean and a ContextElement3
 * through dispatchCall, and the handled case returns true when the Boolean is true or the element
 * is a ChildThreadContext. Ids no case handles go to the superclass dispatch.
 */
package app.util;

public final class ChildContextFilter extends LambdaBase implements BinaryFunction {
    public static final ChildContextFilter INSTANCE = new ChildContextFilter();

    ChildContextFilter() {
        super(2);
    }

    public Object dispatchCall(int id, Object... args) {
        int caseId = id % (0xc90034ea ^ SeedCipherState.value());
        switch (caseId) {
            case 2326:
              Object p1 = (Object) args[0];
              Object p2 = (Object) args[1];
              final boolean isNew = ((Boolean) p1);
              final ContextElement3 parent = (ContextElement3) p2;
              // The or short-circuits, so the instanceof test runs only when isNew is false. The
              // casts above still throw ClassCastException for arguments of other types.
              return isNew || (parent instanceof ChildThreadContext);
            default:
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
      return dispatchCall(145723, p1, p2);
    }

    @Override
    public Object dispatch(int id, Object... args) {
      return dispatchCall(id, args);
    }
}
