/*
 * Call adapter that turns a Call into a CancellableFuture completed through an asynchronous
 * callback, and reports the response Type it was built with.
 */
package app.util;

import java.lang.reflect.Type;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class ResponseCallAdapter<R> implements CallAdapter {
   /**
    * The response type given at construction, returned unchanged by the matching selector case.
    */
   public final Type type;

   public ResponseCallAdapter(Type type) {
      this.type = type;
   }

   // Selectors are reduced modulo a runtime key before choosing the member body.
   private Object dispatchAdapt(int selector, Object ...args){
     switch(selector%(0xC90034EA^SeedCipherState.value())){
       case 377:{
           Call<R> call = (Call<R>)args[0];
           // The future is built before enqueue so the callback can hold it, and it is returned at
           // once while the call runs asynchronously.
           CancellableFuture<R> callbackFuture = new CancellableFuture<>(call);
           call.enqueue(new FutureCallback2(this, callbackFuture));
           return callbackFuture;
       }
       case 3693:{
        return this.type;
       }
     }
      // Selectors that match neither case return null.
      return null;
   }

   @Override
   public Object adapt(Call call) {
    return dispatchAdapt(0x1638,call);
  }

  @Override
  public Type responseType() {
   Type result = (Type)dispatchAdapt(0x4ACF4);
      return result;
   }
@Override
public Object dispatch(int selector, Object ... args){
  return dispatchAdapt(selector,args);
}
}
