/*
 * Property reference whose value is read by calling the getter from getGetter_2. The first and
 * third constructors use NoReceiver.NO_RECEIVER, while the second takes an explicit receiver
 * object.
 */
package app.util;

public class GetterReference extends PropertyReference3 {
  public GetterReference(Class cls, String name, String descriptor, int i) {
    super(NoReceiver.NO_RECEIVER, cls, name, descriptor, i);
  }

  public GetterReference(Object obj, Class cls, String name, String descriptor, int i) {
    super(obj, cls, name, descriptor, i);
  }

  public GetterReference(CallableReference callableReference, String name, String descriptor) {
    // The class comes from the callable reference through a ClassHolder cast; the final flag is 0
    // when the reference is a BoundMarker and 1 otherwise.
    super(NoReceiver.NO_RECEIVER, ((ClassHolder) callableReference).getJClass(), name, descriptor, !(callableReference instanceof BoundMarker) ? 1 : 0);
  }

  private Object dispatchGetter(int i, Object... objArr) {
    // Remainders with no case here are passed to the superclass dispatch in reduced form.
    int i1 = i % (0xc90034ea ^ SeedCipherState.constantSeed());
    switch (i1) {
      case 1110:
        return getGetter_2().call();
      default:
        return super.dispatch(i1, objArr);
    }
  }

  @Override
  public Object get() {
    return dispatchGetter(17043, new Object[0]);
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return dispatchGetter(i, objArr);
  }
}
