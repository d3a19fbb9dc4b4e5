/*
 * Immutable wrapper around a package-name string. Its equality, hash and getter are served by one
 * private dispatcher selected by an operation code.
 */
package app.util;

public final class PackageName {
  public final String packageName;

  public PackageName(String str) {
    // Decodes an embedded string for the null check.
    short key = (short) (ConstantSourceF.getValue() ^ 0x3341);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      int code = codec.codeOf(ch);
      chars[count] = codec.charOf(key + key + key + count + code);
      count++;
    }
    // Rejects a null str before the field is set, naming the parameter with the decoded label.
    Intrinsics.checkNotNullParameter(str, new String(chars, 0, count));
    this.packageName = str;
  }

  private Object dispatchPackage(int i, Object... objArr) {
    // The remainder of the code by a divisor built at run time from SeedCipherState picks the
    // case; unmatched remainders return null.
    int pb = i % (0xC90034EA ^ SeedCipherState.currentValue());
    Object obj = null;
    boolean z = true;
    switch (pb) {
      case 1:
        obj = this.packageName;
        break;
      // Equal when it is the same reference or another PackageName with an equal string. Hashing
      // uses only that string, so equality and hashing stay consistent.
      case 993:
        Object obj2 = objArr[0];
        if (this != obj2) {
          if (!(obj2 instanceof PackageName)) {
            z = false;
          } else if (!Intrinsics.areEqual(this.packageName, ((PackageName) obj2).packageName)) {
            z = false;
          }
        }
        obj = z;
        break;
      case 2223:
        obj = Integer.valueOf(this.packageName.hashCode());
        break;
    }
    return obj;
  }

  @Override
  public boolean equals(Object obj) {
    return (Boolean) dispatchPackage(107213, obj);
  }

  public final String getPackageName() {
    return (String) dispatchPackage(175264, new Object[0]);
  }

  @Override
  public int hashCode() {
    return ((Integer) dispatchPackage(150931, new Object[0])).intValue();
  }

  public Object dispatch(int p, Object... vararg) {
    return dispatchPackage(p, vararg);
  }
}
