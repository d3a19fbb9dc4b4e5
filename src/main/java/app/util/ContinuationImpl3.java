/*
 * Continuation base that keeps its completion's context and caches an intercepted continuation,
 * routing getContext, intercepted and releaseIntercepted through one private selector switch.
 * Interception asks the context's ContextElement to wrap this continuation once and caches the
 * result in the transient field. Release hands that cached wrapper back to the same element and
 * then replaces the field with EmptyContinuation.INSTANCE. Selectors that match no case fall
 * through to ReflectTarget2.
 */
package app.util;

public abstract class ContinuationImpl3 extends ReflectTarget2
{
    /**
     * Cache of the wrapped continuation: null until first requested, this object when no
     * interceptor applies, and EmptyContinuation.INSTANCE after release.
     */
    public transient ResumableCallback<Object> intercepted;
    public final CgmCommandItem _context;
    public ContinuationImpl3(ResumableCallback<Object> completion) {
      // A null completion gives a null context, which the context case rejects through
      // checkNotNull when it is read.
      this(completion, completion != null ? completion.getContext() : null);
   }

   public ContinuationImpl3(ResumableCallback<Object> completion, CgmCommandItem context) {
      super(completion);
      this._context = context;
   }

   // Selectors are reduced modulo a runtime key; unknown ones go to the superclass.
   private Object dispatchContinuation(int selector, Object... args) {
int reduced = selector%(0xC90034EA^SeedCipherState.value());
switch(reduced){
    case 7:
    {
      ResumableCallback<Object> result = this.intercepted;
      if (result == null) {
         ContextElement interceptor = this.getContext().get(ContextElement.Key);
         if (interceptor != null) {
            result = interceptor.interceptContinuation(this);
            // An interceptor that returns null is treated like a missing interceptor, so the
            // continuation wraps itself.
            if (result == null) {
               result = this;
            }
         } else {
            result = this;
         }

         // Caching here means later calls skip the interceptor lookup and return the same object.
         this.intercepted = result;
      }

      return result;
    }
    case 6:{
      ResumableCallback<Object> current = this.intercepted;
      // Nothing is released when nothing was intercepted or when the cache holds this object,
      // since no interceptor created it.
      if (current != null && current != this) {
         Element element = this.getContext().get(ContextElement.Key);
         Intrinsics.checkNotNull(element);
         ((ContextElement)element).releaseInterceptedContinuation(current);
      }

      // Because the cache is no longer null, a later interception request returns the empty
      // continuation instead of asking the interceptor again.
      this.intercepted = EmptyContinuation.INSTANCE;
      return null;
   }
    case 1318:{
        Intrinsics.checkNotNull(this._context);
        return this._context;
    }

    default:{
return super.dispatch(reduced,args);
    }

}
   }

   @Override
   public CgmCommandItem getContext() {
      CgmCommandItem context = (CgmCommandItem)dispatchContinuation(0x2B1C5);
return context;
   }

   public final ResumableCallback<Object> intercepted() {
     ResumableCallback<Object> result = (ResumableCallback<Object>)dispatchContinuation(0x4B34D);
      return result;
   }

   @Override
   protected void releaseIntercepted() {
      dispatchContinuation(0x14BF6);
   }

@Override
public Object dispatch(int selector, Object ... args){
  return dispatchContinuation(selector,args);
}
}
