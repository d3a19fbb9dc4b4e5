/*
 * Wraps PackageManager signing queries and reads the long version code of a PackageInfo. The three
 * SigningInfo helpers call straight through. hasSigningCertificate and getLongVersionCode go
 * through dispatch, which picks a branch by the code modulo a divisor from
 * SeedCipherState.nextSeed(). The certificate check builds its target class, first parameter type
 * and method name at run time from decoded text. It then calls that method by reflection on the
 * given PackageManager, so a failed lookup surfaces as a reflection exception.
 */
package app.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Utility class that hides the access to SigningInfo use in package manager. */
public class PackageSigningUtil {

  /** Returns the signers of the APK contents. */
  public static Signature[] getApkContentsSigners(SigningInfo signingInfo) {
    return signingInfo.getApkContentsSigners();
  }

  /** Returns the signing certificate history. */
  public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
    return signingInfo.getSigningCertificateHistory();
  }

  /**
   * @param signingInfo the information on the signing certificates from PackageManager
   * @return True if and only if there are multiple signers.
   */
  public static boolean hasMultipleSigners(SigningInfo signingInfo) {
    return signingInfo.hasMultipleSigners();
  }

  /**
   * Codes matching no case return null, and both public wrappers unbox the result, so a null here
   * becomes a NullPointerException for them.
   */
  public static Object dispatch(int i, Object... objArr) throws Throwable {
    Object result;
    switch (i % (0xc90034ea ^ SeedCipherState.nextSeed())) {
      case 2:
        // The long version code is boxed into a Long through result.
        result = ((PackageInfo) objArr[0]).getLongVersionCode();
        break;
      case 5:
        {
          PackageManager packageManager = (PackageManager) objArr[0];
          String packageName = (String) objArr[1];
          byte[] certificate = (byte[]) objArr[2];
          // objArr[3] must be a boxed Integer; it is unboxed here and reboxed as the third call
          // argument.
          int type = (Integer) objArr[3];
          // decodes the name of the class that declares the method
          int seed = ClassHashes.nextValue();
          // ~-5025 is 0x13a0, so the key is ~(seed ^ 0x13a0).
          short key = (short) (~-5025 & seed | ~seed & ~0x13a0);
          int[] iArr = new int["".length()];
          CodePointIterator codePointIterator = new CodePointIterator("");
          int i2 = 0;
          while (codePointIterator.hasNext()) {
            int nextCodePoint = codePointIterator.nextCodePoint();
            CharCodec select = CharCodec.select(nextCodePoint);
            int lookupIndex = select.lookupIndex(nextCodePoint);
            short[] keys = CipherKeys.values;
            short tableKey = keys[i2 % keys.length];
            int offset = (key & i2) + (key | i2);
            // ((t | o) & (~t | ~o)) is t ^ o, so each index is lowered by the table key XOR (key +
            // position), with the table entry cycling by i2 % keys.length.
            iArr[i2] = select.encodeChar(lookupIndex - ((tableKey | offset) & (~tableKey | ~offset)));
            // (i2 & 1) + (i2 | 1) is i2 + 1.
            i2 = (i2 & 1) + (i2 | 1);
          }
          Class<?> targetClass = Class.forName(new String(iArr, 0, i2));
          Class[] parameterTypes = new Class[3];
          // decodes the name of the first parameter type
          int seed2 = SeedSource.nextValue();
          // The same pattern with 0x1330 gives ~(seed2 ^ 0x1330).
          short key2 = (short) (~-4913 & seed2 | ~seed2 & ~0x1330);
          int[] iArr2 = new int["".length()];
          CodePointIterator codePointIterator2 = new CodePointIterator("");
          int i4 = 0;
          while (codePointIterator2.hasNext()) {
            int nextCodePoint2 = codePointIterator2.nextCodePoint();
            CharCodec select2 = CharCodec.select(nextCodePoint2);
            int lookupIndex2 = select2.lookupIndex(nextCodePoint2);
            // The loops start from twice key2 and add the position and the index, so each code
            // point becomes index + 2 * key2 + i4.
            int sum = key2 + key2;
            int carry = i4;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            while (lookupIndex2 != 0) {
              int partial = sum ^ lookupIndex2;
              lookupIndex2 = (sum & lookupIndex2) << 1;
              sum = partial;
            }
            iArr2[i4] = select2.encodeChar(sum);
            i4++;
          }
          parameterTypes[0] = Class.forName(new String(iArr2, 0, i4));
          // Only the first parameter type is decoded; the other two are fixed to fit the
          // certificate bytes and the int type.
          parameterTypes[1] = byte[].class;
          parameterTypes[2] = int.class;
          Object[] arguments = {packageName, certificate, type};
          // decodes the method name
          short key3 = (short) (SeedCipherState.nextSeed() ^ 0x434a);
          int seed3 = SeedCipherState.nextSeed();
          // ~732 is ~0x2dc, so key4 is seed3 ^ 732.
          short key4 = (short) (~732 & seed3 | ~seed3 & 0x2dc);
          int[] iArr3 = new int["".length()];
          CodePointIterator codePointIterator3 = new CodePointIterator("");
          int i6 = 0;
          while (codePointIterator3.hasNext()) {
            int nextCodePoint3 = codePointIterator3.nextCodePoint();
            CharCodec select3 = CharCodec.select(nextCodePoint3);
            int lookupIndex3 = select3.lookupIndex(nextCodePoint3);
            int sum = key3 + i6;
            while (lookupIndex3 != 0) {
              int partial = sum ^ lookupIndex3;
              lookupIndex3 = (sum & lookupIndex3) << 1;
              sum = partial;
            }
            // Each code point becomes index + key3 + i6 - key4.
            iArr3[i6] = select3.encodeChar(sum - key4);
            i6 = (i6 & 1) + (i6 | 1);
          }
          // getMethod finds only public methods, inherited ones included, and
          // NoSuchMethodException propagates out of dispatch.
          Method method = targetClass.getMethod(new String(iArr3, 0, i6), parameterTypes);
          Object invoked;
          try {
            method.setAccessible(true);
            invoked = method.invoke(packageManager, arguments);
          } catch (InvocationTargetException e) {
            // Unwrapping rethrows the invoked method's own exception to callers of
            // hasSigningCertificate.
            throw e.getCause();
          }
          // The reflective result must be a Boolean or this cast throws ClassCastException.
          result = ((Boolean) invoked).booleanValue();
          break;
        }
      default:
        return null;
    }
    return result;
  }

  public static boolean hasSigningCertificate(
      PackageManager packageManager, String packageName, byte[] certificate, int type) throws Throwable {
    return (Boolean) dispatch(26560, packageManager, packageName, certificate, type);
  }

  public static long getLongVersionCode(PackageInfo packageInfo) throws Throwable {
    return (Long) dispatch(180576, packageInfo);
  }
}
