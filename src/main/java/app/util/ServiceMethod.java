/*
 * Builds the invoker for one declared HTTP service method. parseAnnotations first builds a request
 * factory, then rejects return types that are unresolvable or void. Next it picks the type the
 * call adapter must handle: a Call of the continuation's response type for a suspend function,
 * otherwise the declared return type. The adapter's response type is checked and gets a body
 * converter. The factory, converter, adapter and the registry's call factory then go into one of
 * three service method classes, chosen by whether the method suspends and whether it asks for the
 * ApiCall wrapper.
 */
package app.util;

import android.support.v4.media.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Resolves the call adapter and the response converter of a service interface method and
 * creates the matching service method for it.
 */
abstract class ServiceMethod<T>
{
   static <T> ServiceMethod<T> parseAnnotations(
         ServiceRegistry2 retrofit, Method method)
   {
      // The factory is built before any return-type check, so a failure while building it is
      // raised first; its isSuspend and methodName drive the choices below.
      ServiceMethod2 requestFactory = new RequestFactoryBuilder(retrofit, method).build();

      Type returnType = method.getGenericReturnType();
      // An unresolvable return type ends parsing with a method error that includes the type.
      if (Utils.hasUnresolvableType(returnType)) {
         short seed = (short) (ClassHashes.computeHash() ^ 0xffff807c);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int length = 0;
         while (cursor.hasNext())
         {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            codes[length] = mapper.fromCode(seed + length + mapper.toCode(ch));
            length++;
         }
         throw Utils.methodError(method, new String(codes, 0, length), returnType);
      }

      // Only the primitive void class is rejected here; the boxed Void type passes this check.
      if (returnType == void.class)
      {
         short seed = (short) (SeedGenerator.generate() ^ 0xffff8ca0);
         short step = (short) (SeedGenerator.generate() ^ 0xffffe1b6);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int length = 0;
         while (cursor.hasNext())
         {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            short key = StringDecryptor.KEY[length % StringDecryptor.KEY.length];
            int mask = (seed + seed + length * step) ^ key;
            codes[length] = mapper.fromCode(mask + code);
            length++;
         }
         throw Utils.methodError(method, new String(codes, 0, length));
      }

       Annotation[] annotations = method.getAnnotations();
       boolean isKotlinSuspendFunction = requestFactory.isSuspend;

       boolean continuationWantsResponse = false;
       // This flag stays false on every path, so CoroutineCallAdapter is always built with false.
       boolean continuationBodyNullable = false;

       Type adapterType;
       if (isKotlinSuspendFunction)
       {
          // The response type is taken from the last (continuation) parameter.
          Type[] parameterTypes = method.getGenericParameterTypes();
          // The last generic parameter must be parameterized, or the cast throws
          // ClassCastException. For example, a continuation of ? super User yields a wildcard,
          // whose lower bound User is taken next.
          Type responseType = ((ParameterizedType) parameterTypes[parameterTypes.length - 1]).getActualTypeArguments()[0];
          if (responseType instanceof WildcardType)
          {
             // This expects a super-bounded wildcard; one with no lower bound gives an empty array
             // and throws ArrayIndexOutOfBoundsException.
             responseType = ((WildcardType) responseType).getLowerBounds()[0];
          }
          // A raw ApiCall with no type arguments is not unwrapped and goes on unchanged as the
          // response type.
          if (Utils.getRawType(responseType) == ApiCall.class && responseType instanceof ParameterizedType)
          {
             // Unwrap the actual body type from ApiCall<T>.
             responseType = Utils.getParameterUpperBound(0, (ParameterizedType) responseType);
             continuationWantsResponse = true;
          }

          // The adapter is looked up for a Call of the response type, for example Call<User> for a
          // suspend function producing User.
          adapterType = new ParameterizedTypeImpl(null, Call.class, responseType);
          // The adapter sees the annotations with callbacks skipped, while createResponseConverter
          // reads the method's full annotations again.
          annotations = AnnotationUtils.skipCallbacks(annotations);
       } else
       {
          adapterType = method.getGenericReturnType();
       }

       CallAdapter<?,?> callAdapter = createCallAdapter(
             retrofit, method, adapterType, annotations);
       // From here on, responseType is the adapter's response type, and it is what the body
       // converter is built for.
       Type responseType = callAdapter.responseType();
      // An okhttp3 Response as the body type is rejected with a message that names its raw class.
      if (responseType == Response.class)
      {
         short seed = (short) (SecureRandomSource2.sample() ^ 0x7458);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int length = 0;
         while (cursor.hasNext())
         {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            codes[length] = mapper.fromCode(seed + seed + length + mapper.toCode(ch));
            length++;
         }
         StringBuilder builder = a.w(new String(codes, 0, length)).append(Utils.getRawType(responseType).getName());
         short suffixSeed = (short) (SeedSource.next() ^ 0x79d7);
         short suffixOffset = (short) (SeedSource.next() ^ 0x3ab4);
         int[] suffixCodes = new int["".length()];
         CharCursor suffixCursor = new CharCursor("");
         int suffixLength = 0;
         while (suffixCursor.hasNext())
         {
            int ch = suffixCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int sum = suffixSeed + suffixLength + mapper.toCode(ch);
            suffixCodes[suffixLength] = mapper.fromCode(sum - suffixOffset);
            suffixLength++;
         }
         throw Utils.methodError(method, builder.append(new String(suffixCodes, 0, suffixLength)).toString());
      }
       // The raw ApiCall class is also rejected as a body type.
       if (responseType == ApiCall.class)
       {
          throw Utils.methodError(method, StringDecoder.decodeStringD("", (short) (SecureRandomSource2.sample() ^ 0x5f63)));
       }

       String methodName = requestFactory.methodName;
       short nameSeed = (short) (ClassHashes.computeHash() ^ 0xffff8ae0);
       int[] nameCodes = new int["".length()];
       CharCursor nameCursor = new CharCursor("");
       int nameLength = 0;
       while (nameCursor.hasNext())
       {
          int ch = nameCursor.next();
          CharMapper mapper = CharMapper.of(ch);
          int code = mapper.toCode(ch);
          nameCodes[nameLength] = mapper.fromCode(code - (nameSeed + nameLength));
          nameLength++;
       }
       // When the request's method name equals the name built above, only a Void response type is
       // accepted and any other type throws.
       if (methodName.equals(new String(nameCodes, 0, nameLength))
             && !Void.class.equals(responseType))
       {
          throw Utils.methodError(method, StringDecryptor.decodeStringE("", (short) (ClassHashes.computeHash() ^ 0xffffb75e)));
       }

       Converter responseConverter =
             createResponseConverter(retrofit, method, responseType);

       Call.Factory callFactory = retrofit.callFactory;
       // The non-suspend path keeps the adapter as returned; the suspend paths cast it to a
       // Call-producing adapter, which matches the Call-wrapped adapterType chosen above.
       if (!isKotlinSuspendFunction)
       {
          return new CallAdaptedServiceMethod<>(requestFactory, callFactory, responseConverter, callAdapter);
       } else if (continuationWantsResponse)
       {
          return (ServiceMethod<T>) new CallWrapperB<>(requestFactory, callFactory, responseConverter, (CallAdapter<Object, Call<ApiCall<Object>>>) callAdapter);
       } else {
          return (ServiceMethod<T>) new CoroutineCallAdapter<>(requestFactory, callFactory, responseConverter, (CallAdapter<Object, Call<Object>>) callAdapter, continuationBodyNullable);
       }
    }

   private static CallAdapter<?, ?> createCallAdapter(
         ServiceRegistry2 retrofit, Method method, Type returnType, Annotation[] annotations)
   {
      try {
         return retrofit.callAdapter(returnType, annotations);
      } catch (RuntimeException e) {
         // Any RuntimeException from the registry becomes a method error that keeps it as the
         // cause and names the type that got no adapter.
         throw Utils.methodError(method, e, StringDecryptor.decodeStringA("", (short) (NumberSource.sample() ^ 0xffffd027)), returnType);
      }
   }

   private static Converter createResponseConverter(
         ServiceRegistry2 retrofit, Method method, Type responseType) {
      Annotation[] annotations = method.getAnnotations();
      try {
         return retrofit.responseBodyConverter(responseType, annotations);
      } catch (RuntimeException e) {
         short seed = (short) (ClassHashes.computeHash() ^ 0xffffe347);
         short step = (short) (ClassHashes.computeHash() ^ 0xffff825f);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int length = 0;
         while (cursor.hasNext())
         {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            int mask = (length * step) ^ seed;
            codes[length] = mapper.fromCode(mask + code);
            length++;
         }
         // As with the adapter, the failure keeps the original exception as the cause and names
         // the response type.
         throw Utils.methodError(method, e, new String(codes, 0, length), responseType);
      }
   }

   public abstract Object dispatch(int id, Object... args);

   @Nullable abstract T invoke(Object[] args);
}
