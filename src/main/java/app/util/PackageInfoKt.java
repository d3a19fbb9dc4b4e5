/*
 * Static accessors for the running app's own package data: package info, application info, package
 * name, version name and meta-data bundle. Each accessor forwards an integer id to dispatch, which
 * picks a case from the id modulo a value built from SeedCipherState.current(). Two cases query
 * the context's package manager reflectively. The other three call the public getters and fall
 * back to an empty string or Bundle.EMPTY when the lookup yields null. Any throwable raised along
 * the way leaves dispatch unwrapped.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.media.a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PackageInfoKt {
  /**
   * Starts empty and is replaced in the static initializer; it is the tag for both not-found log
   * messages.
   */
  public static String logTag = "";

  static {
    // Mask and key come from separate sources and are XORed together, then narrowed to a short
    // that keys the text decoder for the tag.
    int mask = MaskSource.value() ^ 0x143768ad;
    int key = NumberSource.value();
    logTag = TextDecoder.decode("", (short) (key ^ mask));
  }

  /**
   * Returns null when the context is null or the package is not found, because the reflective case
   * sets result to null after logging.
   */
  public static final PackageInfo getPackageInfo(Context context) {
    return (PackageInfo) dispatch(408950, context);
  }

  public static final ApplicationInfo getApplicationInfo(Context context) {
    return (ApplicationInfo) dispatch(74358, context);
  }

  /**
   * Never null: the dispatch case returns "" when the package info or its name is missing.
   */
  public static final String getPackageName(Context context) {
    return (String) dispatch(403641, context);
  }

  /**
   * Returns "" rather than null when the package info or its versionName is absent.
   */
  public static final String getVersionName(Context context) {
    return (String) dispatch(334599, context);
  }

  /**
   * Returns Bundle.EMPTY rather than null when the application info or its meta-data is absent.
   */
  public static final Bundle getMetaData(Context context) {
    return (Bundle) dispatch(143404, context);
  }

  // Routes an encoded call id to its implementation
  public static Object dispatch(int id, final Object... args) {
    try {
      Object result;
      // A remainder with no matching case returns null. A zero divisor would throw
      // ArithmeticException, which the outer catch passes to rethrow.
      switch (id % (0xc90034ea ^ SeedCipherState.current())) {
          default: {
              return null;
          }
          case 3: {
              // args[0] must be a Context or null. Any other type fails this cast and is rethrown
              // through rethrow.
              final Context context = (Context) args[0];
              if (context != null) {
                  try {
                      PackageManager packageManager = context.getPackageManager();
                      String packageName = context.getPackageName();

                      // The package manager method is looked up by decoded names and invoked reflectively
                      short classKey = (short) ~(ShiftSource.value() ^ 0x16fc);
                      // The buffer is sized to the source string, one slot per character read.
                      // Each character is rebuilt from its code point plus an offset made from
                      // classKey, its index and a repeating entry of StringTable.KEYS.
                      int[] classChars = new int["".length()];
                      CodePointIterator classReader = new CodePointIterator("");
                      int classLength = 0;
                      while (classReader.hasNext()) {
                          int codePoint = classReader.next();
                          CharMapper mapper = CharMapper.of(codePoint);
                          short tableKey = StringTable.KEYS[classLength % StringTable.KEYS.length];
                          classChars[classLength] = mapper.fromValue(
                                  ((classKey + classKey + classLength) ^ tableKey) + mapper.toValue(codePoint));
                          classLength++;
                      }
                      Class<?> managerClass = Class.forName(new String(classChars, 0, classLength));
                      // The looked-up method takes two parameters: a class loaded from a second
                      // built name, and an int.
                      Class<?>[] parameterTypes = new Class<?>[2];

                      short typeKey = (short) (OffsetSource.value() ^ 0x7f50);
                      int[] typeChars = new int["".length()];
                      CodePointIterator typeReader = new CodePointIterator("");
                      int typeLength = 0;
                      while (typeReader.hasNext()) {
                          int codePoint = typeReader.next();
                          CharMapper mapper = CharMapper.of(codePoint);
                          typeChars[typeLength] = mapper.fromValue(mapper.toValue(codePoint) - (typeKey + typeLength));
                          typeLength++;
                      }
                      parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                      parameterTypes[1] = int.class;
                      // Pairs the context's own package name with a fixed int value; the order
                      // must match parameterTypes.
                      Object[] arguments = new Object[]{packageName, 20815};

                      short methodKey = (short) (DeltaSource.value() ^ 0x31d6);
                      int[] methodChars = new int["".length()];
                      CodePointIterator methodReader = new CodePointIterator("");
                      int methodLength = 0;
                      while (methodReader.hasNext()) {
                          int codePoint = methodReader.next();
                          CharMapper mapper = CharMapper.of(codePoint);
                          methodChars[methodLength] = mapper.fromValue(
                                  mapper.toValue(codePoint) - (methodKey + methodKey + methodKey + methodLength));
                          methodLength++;
                      }
                      // getMethod finds only public methods and throws NoSuchMethodException when
                      // the built name and types match none, which dispatch rethrows.
                      Method method = managerClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                      Object info;
                      try {
                          method.setAccessible(true);
                          info = method.invoke(packageManager, arguments);
                      } catch (InvocationTargetException ex) {
                          // Unwrapping lets a NameNotFoundException raised by the invoked method
                          // reach the catch below, which logs it and yields null. Any other cause
                          // propagates out of dispatch.
                          throw ex.getCause();
                      }
                      // A returned object of another type fails this cast with ClassCastException.
                      result = (PackageInfo) info;
                      break;
                  }
                  catch (PackageManager.NameNotFoundException ex) {
                    // The logged message is a decoded prefix followed by the context's package
                    // name.
                    int logKey = TweakSource.value();
                    AppLog.i(PackageInfoKt.logTag, a.w(TextCodec.decodeWithKeys("", (short) (logKey ^ 0x67dd),
                            (short) (TweakSource.value() ^ 0x1d5a))).append(context.getPackageName()).toString());
                  }
              }
              // Reached after a null context or a logged not-found, so both cases give null.
              result = null;
              break;
          }
          case 4: {
              final Context context2 = (Context) args[0];
              if (context2 != null) {
                  try {
                      PackageManager packageManager = context2.getPackageManager();
                      String packageName = context2.getPackageName();

                      // The package manager method is looked up by decoded names and invoked reflectively
                      String className = NameDecoder.decode("", (short) (OffsetSource.value() ^ 0x33e9));
                      // The class name is decoded by NameDecoder in a single call. The rest
                      // follows the package-info case with a different int argument and an
                      // ApplicationInfo result.
                      Class<?> managerClass = Class.forName(className);
                      Class<?>[] parameterTypes = new Class<?>[2];

                      short typeKey = (short) (MaskSource.value() ^ 0xffffaf85);
                      int[] typeChars = new int["".length()];
                      CodePointIterator typeReader = new CodePointIterator("");
                      int typeLength = 0;
                      while (typeReader.hasNext()) {
                          int codePoint = typeReader.next();
                          CharMapper mapper = CharMapper.of(codePoint);
                          typeChars[typeLength] = mapper.fromValue(
                                  (typeKey + typeKey + typeLength) + mapper.toValue(codePoint));
                          typeLength++;
                      }
                      parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                      parameterTypes[1] = int.class;
                      Object[] arguments = new Object[]{packageName, 128};

                      // Both values derive from MaskSource, so each character's shift is
                      // methodBase minus methodKey plus its index.
                      short methodBase = (short) (MaskSource.value() ^ 0xffffaf38);
                      short methodKey = (short) ~(MaskSource.value() ^ 0x2995);
                      int[] methodChars = new int["".length()];
                      CodePointIterator methodReader = new CodePointIterator("");
                      int methodLength = 0;
                      while (methodReader.hasNext()) {
                          int codePoint = methodReader.next();
                          CharMapper mapper = CharMapper.of(codePoint);
                          methodChars[methodLength] = mapper.fromValue(
                                  methodBase + methodLength + mapper.toValue(codePoint) - methodKey);
                          methodLength++;
                      }
                      Method method = managerClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                      Object info;
                      try {
                          method.setAccessible(true);
                          info = method.invoke(packageManager, arguments);
                      } catch (InvocationTargetException ex) {
                          throw ex.getCause();
                      }
                      result = (ApplicationInfo) info;
                      break;
                  }
                  catch (PackageManager.NameNotFoundException ex2) {
                    // The not-found message is built inline, each character shifted down by twice
                    // logKey plus its index.
                    short logKey = (short) (NumberSource.value() ^ 0xffff908f);
                    int[] messageChars = new int["".length()];
                    CodePointIterator messageReader = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        messageChars[messageLength] = mapper.fromValue(
                                mapper.toValue(codePoint) - (logKey + logKey + messageLength));
                        messageLength++;
                    }
                    AppLog.i(PackageInfoKt.logTag, a.w(new String(messageChars, 0, messageLength)).append(context2.getPackageName()).toString());
                  }
              }
              // A null context or a logged not-found both end here with null.
              result = null;
              break;
          }
          case 5: {
              // Goes through getPackageInfo, so this case re-enters dispatch with that getter's
              // id.
              final PackageInfo packageInfo = getPackageInfo((Context) args[0]);
              if (packageInfo != null) {
                  result = packageInfo.packageName;
                  if (result != null) {
                      break;
                  }
              }
              // Covers both a missing package info and a null packageName.
              result = "";
              break;
          }
          case 6: {
              final PackageInfo packageInfo = getPackageInfo((Context) args[0]);
              if (packageInfo != null) {
                  result = packageInfo.versionName;
                  if (result != null) {
                      break;
                  }
              }
              result = "";
              break;
          }
          case 7: {
              final ApplicationInfo applicationInfo = getApplicationInfo((Context) args[0]);
              if (applicationInfo != null) {
                  result = applicationInfo.metaData;
                  if (result != null) {
                      break;
                  }
              }
              // Bundle.EMPTY is a shared unmodifiable empty bundle, so callers must not put values
              // into it.
              result = Bundle.EMPTY;
              break;
          }
      }
      return result;
    }
    catch (Throwable t) {
      // rethrow never returns; the throw here only satisfies the compiler. Checked exceptions such
      // as NoSuchMethodException leave dispatch undeclared and unwrapped.
      throw rethrow(t);
    }
  }

  /**
   * Erasure makes the cast to T a no-op, so the original throwable object is thrown as-is.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
