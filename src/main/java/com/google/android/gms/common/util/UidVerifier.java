/*
 * Answers two questions about an Android uid: whether it owns a given package name, and whether it
 * owns a package whose info passes GoogleSignatureVerifier's public-signature check. Each public
 * method packs its arguments into an Object array and calls dispatch with a fixed opcode. dispatch
 * picks a branch by the remainder of that opcode against a divisor computed at run time. The
 * signature branch first calls uidHasPackageName through the public method, which re-enters
 * dispatch. It then loads package info reflectively, using class, type and method names decoded at
 * run time, so a missing package gives false rather than an exception.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.util.BinaryUtils;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.NumberSource;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;
import app.util.SeedSource;
import app.util.StringDecryptor;

/**
 * Holds only static methods; the private constructor keeps it from being instantiated.
 */
@KeepForSdk
public final class UidVerifier {
  private UidVerifier() {
  }

  @RecentlyNonNull
  @KeepForSdk
  public static boolean isGooglePlayServicesUid(@RecentlyNonNull Context context, @RecentlyNonNull int uid) {
    // Passes context and then uid, the order in which the two-argument branch of dispatch reads
    // them, and unboxes the Boolean that comes back.
    return (Boolean) dispatch(403638, context, uid);
  }

  @TargetApi(19)
  @RecentlyNonNull
  @KeepForSdk
  public static boolean uidHasPackageName(@RecentlyNonNull Context context, @RecentlyNonNull int uid, @RecentlyNonNull String packageName) {
    // The three-argument branch reads the third argument as the package name and returns the
    // Boolean from the package-manager wrapper.
    return (Boolean) dispatch(430194, context, uid, packageName);
  }

  // Selects the implementation of a public method by the remainder of the opcode.
  public static Object dispatch(int opcode, Object... objects) {
    try {
      Boolean result;
      // The divisor is 0xc90034ea ^ SeedCipherState.value(), known only at run time; any remainder
      // other than 2 or 3 returns null.
      switch (opcode % (0xc90034ea ^ SeedCipherState.value())) {
      case 2: {
        Context context = (Context) objects[0];
        int uid = (Integer) objects[1];
        int seed = SeedCipherState.value();
        // Equals seed ^ 0x6fa truncated to 16 bits, because (~m & s) | (~s & m) is XOR.
        short key = (short) (~1786 & seed | ~seed & 0x6fa);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          // Each code point is shifted back by key ^ index, since (key | index) & (~key | ~index)
          // is XOR; with key 5 and index 3 the shift is 6.
          codes[index] = codec.encode(codec.offset(codePoint) - ((key | index) & (~key | ~index)));
          // Adds one to index without using +: starting from 3, carry passes through 2 and then 4,
          // and index ends at 4.
          int carry = 1;
          while (carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
          }
        }
        // index now counts the decoded code points, so only that prefix of codes is turned into
        // the string.
        String packageName = new String(codes, 0, index);
        // The signature check runs only when the uid owns the decoded package; otherwise the
        // result stays false.
        boolean hasPackageName = uidHasPackageName(context, uid, packageName);
        boolean isGoogleSigned = false;
        if (hasPackageName) {
          PackageManager packageManager = context.getPackageManager();
          // This labelled block lets the NameNotFoundException handler skip the signature check by
          // breaking out of it.
          lookup: {
            PackageInfo info;
            try {
              int classSeed = SecureRandomSource2.value();
              // The class name, parameter type name and method name are each decoded with a key
              // from SecureRandomSource2.value() XORed with a constant.
              String className = BinaryUtils.decode("", (short) (~24061 & classSeed | ~classSeed & 0x5dfd));
              Class<?> managerClass = Class.forName(className);
              Class<?>[] parameterTypes = new Class[2];
              int typeSeed = SecureRandomSource2.value();
              String typeName = StringDecryptor.decrypt("", (short) (~18447 & typeSeed | ~typeSeed & 0x480f));
              parameterTypes[0] = Class.forName(typeName);
              parameterTypes[1] = int.class;
              // These arguments match parameterTypes in order: the decoded package name, then the
              // int 64.
              Object[] arguments = new Object[] { packageName, 64 };
              int methodSeed = SecureRandomSource2.value();
              String methodName = StringDecryptor.decodeStringC("", (short) (~20482 & methodSeed | ~methodSeed & 0x5002));
              Method method = managerClass.getMethod(methodName, parameterTypes);
              Object invoked;
              try {
                method.setAccessible(true);
                invoked = method.invoke(packageManager, arguments);
              } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that the invoked method's own exception, such
                // as NameNotFoundException, reaches the catch below.
                throw e.getCause();
              }
              info = (PackageInfo) invoked;
            } catch (PackageManager.NameNotFoundException e) {
              int tagSeed = NumberSource.treeHash();
              int tagSeed2 = NumberSource.treeHash();
              // Both tag keys are the complement of a seed XOR a constant (0x573d and 0x40b5),
              // because ~-22334 is 0x573d. Decoding the message happens only when the tag is
              // loggable at level 3 (Log.DEBUG).
              if (Log.isLoggable(BinaryUtils.decodeKeyed("", (short) (~-22334 & tagSeed | ~tagSeed & ~0x573d), (short) (~-16566 & tagSeed2 | ~tagSeed2 & ~0x40b5)), 3)) {
                // The message is decoded but never written to the log.
                int messageSeed = SeedSource.value();
                // The key is messageSeed ^ 0xffff94de, because 0xffff94de equals -27426 and the
                // (a|b)&(~a|~b) form is XOR.
                short messageKey = (short) ((messageSeed | 0xffff94de) & (~messageSeed | ~-27426));
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int position = 0;
                while (messageIterator.hasNext()) {
                  int messageCodePoint = messageIterator.next();
                  CharCodec messageCodec = CharCodec.forCodePoint(messageCodePoint);
                  int offset = messageCodec.offset(messageCodePoint);
                  short[] table = StringDecryptor.KEY_TABLE;
                  short tableKey = table[position % table.length];
                  int mixed = messageKey + position;
                  // Subtracts tableKey ^ (messageKey + position), stepping through KEY_TABLE
                  // cyclically by position.
                  messageCodes[position] = messageCodec.encode(offset - (~mixed & tableKey | ~tableKey & mixed));
                  // (p & 1) + (p | 1) equals p + 1, since a + b = (a & b) + (a | b).
                  position = (position & 1) + (position | 1);
                }
                new String(messageCodes, 0, position);
              }
              // Leaves isGoogleSigned false when the package cannot be found.
              break lookup;
            }
            isGoogleSigned = GoogleSignatureVerifier.getInstance(context).isGooglePublicSignedPackage(info);
          }
        }
        result = isGoogleSigned;
        break;
      }
      case 3: {
        Context context = (Context) objects[0];
        int uid = (Integer) objects[1];
        String packageName = (String) objects[2];
        result = Wrappers.packageManager(context).zza(uid, packageName);
        break;
      }
      default:
        return null;
      }
      return result;
    } catch (Throwable thrown) {
      // Rethrows checked and unchecked throwables unchanged, so callers of the public methods see
      // the original exception type.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and has no effect at run time, so the original throwable propagates;
    // the RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
