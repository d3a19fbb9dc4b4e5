/*
 * Bridges an HTTP call to a Kotlin suspend function. adapt wraps the call through the stored
 * CallAdapter, takes the Continuation from the end of the argument array and awaits the adapted
 * call on it. handle runs this in the branch labelled 2 and passes any other remainder on to
 * SuspendCallBase.dispatch.
 */
package app.util;

import okhttp3.ResponseBody;

/**
 * An Adapter that supports Kotlin Coroutines
 *
 * @param <ResponseT> - return type
 */
public final class CoroutineCallAdapter<ResponseT> extends SuspendCallBase<ResponseT, Object> {
   public final CallAdapter<ResponseT, Call<ResponseT>> adapter;

   CoroutineCallAdapter(
      ServiceMethod2 serviceMethod2,
      okhttp3.Call.Factory factory,
      Converter<ResponseBody, ResponseT> converter,
      CallAdapter<ResponseT, Call<ResponseT>> adapter,
      boolean isSuspendFunction
   ) {
      super(serviceMethod2, factory, converter);
      this.adapter = adapter;
   }

   private Object handle(int selector, Object... args) {
      int modulus = 0xC90034EA ^ SeedCipherState.seedValue();
      int remainder = selector % modulus;
      switch(remainder) {
      case 2:
         Call call = (Call)args[0];
         Object[] callArgs = (Object[])args[1];
         Call adapted = this.adapter.adapt(call);
         // Adds -1 bitwise: the continuation is the last argument
         int index = callArgs.length;
         int carry = -1;
         // The loop stops once no carry remains; with three arguments the index becomes 2. With an
         // empty argument array it becomes -1, and the array read below throws
         // ArrayIndexOutOfBoundsException.
         while (carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
         }

         Continuation continuation = (Continuation)callArgs[index];
         Object result;

         // An Exception thrown while awaiting is passed, with the same continuation, to
         // CoroutineUtils.suspendAndThrow, and that call's return value becomes the result.
         try {
            result = CoroutineUtils.await(adapted, continuation);
         } catch (Exception ex) {
            result = CoroutineUtils.suspendAndThrow(ex, continuation);
         }

         return result;
      default:
         return super.dispatch(remainder, args);
      }
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }

   @Override
   protected Object adapt(Call<ResponseT> call, Object[] args) {
      return this.handle(451437, call, args);
   }
}
