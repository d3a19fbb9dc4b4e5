/*
 * Static object helpers for equality, hashing, non-null checks and toString with a default, all
 * run through one integer-coded dispatch method. The private constructor stops instances from
 * being made.
 */
package app.util;

import java.util.Objects;

public class ObjectUtilsKt {
  private ObjectUtilsKt() {
  }

  public static Object dispatch(int i, Object... objArr) {
    switch (i % (0xc90034ea ^ SeedCipherState.constantSeed())) {
      case 2:
        return Boolean.valueOf(ObjectHelper.equals(objArr[0], objArr[1]));
      case 3:
        // objArr[0] is the caller's whole varargs array, not its first element.
        return Integer.valueOf(ObjectHelper.hash((Object[]) objArr[0]));
      case 4:
        Object hashed = objArr[0];
        // A null object hashes to 0 rather than throwing.
        return Integer.valueOf(hashed != null ? hashed.hashCode() : 0);
      case 5:
        Object checked = objArr[0];
        Objects.requireNonNull(checked);
        return checked;
      case 6:
        Object checkedWithMessage = objArr[0];
        // The message is used only if the object is null, in which case a NullPointerException is
        // thrown with it.
        Objects.requireNonNull(checkedWithMessage, (String) objArr[1]);
        return checkedWithMessage;
      case 7:
        Object source = objArr[0];
        String str = (String) objArr[1];
        // A null source returns the given default; for example, a null object with "none" yields
        // "none".
        return source != null ? source.toString() : str;
      default:
        return null;
    }
  }

  public static boolean equals(Object obj, Object other) {
    return ((Boolean) dispatch(2, obj, other)).booleanValue();
  }

  public static int hash(Object... objArr) {
    // The varargs array is wrapped in a new one-element array so that dispatch receives it whole
    // as objArr[0]; for example, hash(a, b) passes {{a, b}}.
    return ((Integer) dispatch(387706, new Object[]{objArr})).intValue();
  }

  public static int hashCode(Object obj) {
    return ((Integer) dispatch(355841, obj)).intValue();
  }

  public static <T> T requireNonNull(T t) {
    return (T) dispatch(15938, t);
  }

  public static <T> T requireNonNull(T t, String str) {
    return (T) dispatch(308044, t, str);
  }

  public static String toString(Object obj, String str) {
    return (String) dispatch(217758, obj, str);
  }
}
