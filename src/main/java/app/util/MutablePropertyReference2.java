/*
 * A read-write property reference whose get and set come from subclasses, while getter, setter and
 * delegate lookups are forwarded to the object returned by getReflected. Calling the reference as
 * a function reads the property.
 */
package app.util;

public abstract class MutablePropertyReference2 extends PropertyReference4 implements PropertyAccessor {

   public MutablePropertyReference2() { }

   public MutablePropertyReference2(Object receiver) {
      super(receiver);
   }

   public MutablePropertyReference2(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   /**
    * Supplies the reflected form by passing this reference to ClassReferences.mutableProperty1.
    */
   @Override
   protected PropertyReflection computeReflected() {
      return ClassReferences.mutableProperty1(this);
   }

   @Override
   public abstract Object get(Object receiver);

   @Override
   public Object getDelegate(Object receiver) {
      // Casts the reflected object to PropertyAccessor; a reflected form of another type throws
      // ClassCastException.
      return ((PropertyAccessor) getReflected()).getDelegate(receiver);
   }

   @Override
   public ReflectiveCallable2 getGetterCallable() {
      return (ReflectiveCallable2) getGetter();
   }

   @Override
   public MemberCallable getGetter() {
      return ((PropertyAccessor) getReflected()).getGetter();
   }

   @Override
   public ReflectiveCallable getSetterCallable() {
      return (ReflectiveCallable) getSetter();
   }

   @Override
   public MutableMemberCallable getSetter() {
      return ((PropertyAccessor) getReflected()).getSetter();
   }

   @Override
   public Object invoke(Object receiver) {
      // Delegates to the subclass's get with the same receiver.
      return get(receiver);
   }

   @Override
   public abstract void set(Object receiver, Object value);
}
