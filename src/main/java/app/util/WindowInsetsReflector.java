/*
 * Reads stable and system-window insets from fields reached by reflection and turns them into a
 * WindowInsetsCompat for a view. The static initializer builds field and class names, looks up one
 * field on View and two on a class loaded by name. It sets reflectionAvailable only if all of
 * these lookups succeed. getInsets forwards to dispatchInsets, which reads the object behind the
 * View field on the view's root, pulls two Rects from it and builds the insets. Each failure path
 * yields null.
 */
package app.util;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.support.v4.media.a;
import android.view.View;

import androidx.core.graphics.Insets;

import java.lang.reflect.Field;

/**
 * The suppression silences lint warnings on the reflective getDeclaredField calls in the
 * initializer.
 */
@SuppressLint({"SoonBlockedPrivateApi"})
public class WindowInsetsReflector
{
  // Field declared on View. Its value on the root view is the object from which both Rect fields
  // are read.
  public static Field windowInfoField;
  // Set only at the end of a fully successful initializer. dispatchInsets reads no field while it
  // is false.
  public static boolean reflectionAvailable;
  public static Field stableInsetsField;
  public static Field systemInsetsField;
  
  // Runs once when the class loads. Every lookup sits inside one try block, so the first
  // reflective failure abandons the remaining lookups.
  static
  {
    // decode the next obfuscated string constant
    int i = CipherMask.get();
    short s1 = (short)((i | 0xFFFFBFE9) & (~i | ~-16407));
    int j = CipherMask.get();
    short s2 = (short)((j | 0xFFFFF170) & (~j | ~-3728));
    int[] arrayOfInt1 = new int["".length()];
    CodePointIterator localIterator1 = new CodePointIterator("");
    int k = 0;
    while (localIterator1.hasNext())
    {
      int cp = localIterator1.nextCodePoint();
      CharCodec localCodec = CharCodec.forCodePoint(cp);
      int m = localCodec.decode(cp);
      int n = k * s2 ^ s1;
      arrayOfInt1[k] = localCodec.encode((n & m) + (n | m));
      // (k & 1) + (k | 1) equals k + 1, because (x & y) + (x | y) always equals x + y; for k = 2
      // that is 0 + 3 = 3. The same identity recurs in the other blocks.
      k = (k & 1) + (k | 1);
    }
    String str1 = new String(arrayOfInt1, 0, k);
    try
    {
      // getDeclaredField finds only fields declared on View itself, not inherited ones.
      // setAccessible lets the later get calls read the field regardless of its access modifier.
      Field localField = View.class.getDeclaredField(str1);
      windowInfoField = localField;
      localField.setAccessible(true);
      
      int i1 = CipherOffset.get();
      short s3 = (short)(~6332 & i1 | ~i1 & 0x18BC);
      int[] arrayOfInt2 = new int["".length()];
      CodePointIterator localIterator2 = new CodePointIterator("");
      int i2 = 0;
      while (localIterator2.hasNext())
      {
        int cp = localIterator2.nextCodePoint();
        CharCodec localCodec = CharCodec.forCodePoint(cp);
        int m = localCodec.decode(cp);
        short[] arrayOfShort = StringDecryptor.keyTable;
        short key = arrayOfShort[i2 % arrayOfShort.length];
        int n = (s3 & i2) + (s3 | i2);
        arrayOfInt2[i2] = localCodec.encode(m - (~n & key | ~key & n));
        i2++;
      }
      String str2 = new String(arrayOfInt2, 0, i2);
      // A ClassNotFoundException here is also a ReflectiveOperationException, so it reaches the
      // same catch.
      Class localClass = Class.forName(str2);
      
      short s4 = (short)(SeedGenerator.nextInt() ^ 0xFFFF987E);
      int[] arrayOfInt3 = new int["".length()];
      CodePointIterator localIterator3 = new CodePointIterator("");
      int i3 = 0;
      while (localIterator3.hasNext())
      {
        int cp = localIterator3.nextCodePoint();
        CharCodec localCodec = CharCodec.forCodePoint(cp);
        int m = localCodec.decode(cp);
        // (s4 & s4) + (s4 | s4) is s4 + s4, and the loop below adds i3 by repeated XOR and shifted
        // carry. For sum 6 and carry 3: 6^3 = 5 with carry 4, then 5^4 = 1 with carry 8, then 1^8
        // = 9 with carry 0.
        int sum = (s4 & s4) + (s4 | s4);
        int carry = i3;
        while (carry != 0)
        {
          int t = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = t;
        }
        arrayOfInt3[i3] = localCodec.encode((sum & m) + (sum | m));
        i3++;
      }
      String str3 = new String(arrayOfInt3, 0, i3);
      stableInsetsField = localClass.getDeclaredField(str3);
      stableInsetsField.setAccessible(true);
      
      int i4 = SeedGenerator.nextInt();
      short s5 = (short)(~-30348 & i4 | ~i4 & ~0x768B);
      int i5 = SeedGenerator.nextInt();
      short s6 = (short)(~-23458 & i5 | ~i5 & ~0x5BA1);
      int[] arrayOfInt4 = new int["".length()];
      CodePointIterator localIterator4 = new CodePointIterator("");
      int i6 = 0;
      while (localIterator4.hasNext())
      {
        int cp = localIterator4.nextCodePoint();
        CharCodec localCodec = CharCodec.forCodePoint(cp);
        int m = localCodec.decode(cp);
        int sum = s5;
        int carry = i6;
        while (carry != 0)
        {
          int t = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = t;
        }
        // Here the per-position key is s5 + i6, and s6 is subtracted after the decoded character
        // is added.
        arrayOfInt4[i6] = localCodec.encode((sum & m) + (sum | m) - s6);
        i6++;
      }
      String str4 = new String(arrayOfInt4, 0, i6);
      systemInsetsField = localClass.getDeclaredField(str4);
      systemInsetsField.setAccessible(true);
      // Assigned last, after all three fields are accessible. If an earlier step throws,
      // windowInfoField or stableInsetsField may already be set while this flag stays false.
      reflectionAvailable = true;
    }
    catch (ReflectiveOperationException localReflectiveOperationException)
    {
      // Any failed lookup lands here; reflectionAvailable stays false, so dispatchInsets returns
      // null for every view.
      int i7 = ConstantPoolF.next();
      a.w(StringDecryptor.decodeStringA("", (short)((i7 | 0x4035) & (~i7 | ~16437)))).append(localReflectiveOperationException.getMessage()).toString();
      short s7 = (short)(SeedGenerator.nextInt() ^ 0xFFFF9314);
      int i8 = SeedGenerator.nextInt();
      short s8 = (short)((i8 | 0xFFFFB18F) & (~i8 | ~-20081));
      int[] arrayOfInt5 = new int["".length()];
      CodePointIterator localIterator5 = new CodePointIterator("");
      int i9 = 0;
      while (localIterator5.hasNext())
      {
        int cp = localIterator5.nextCodePoint();
        CharCodec localCodec = CharCodec.forCodePoint(cp);
        int m = localCodec.decode(cp);
        short[] arrayOfShort = StringDecryptor.keyTable;
        short key = arrayOfShort[i9 % arrayOfShort.length];
        int n = s7 + s7 + i9 * s8;
        int sum = ~n & key | ~key & n;
        while (m != 0)
        {
          int t = sum ^ m;
          m = (sum & m) << 1;
          sum = t;
        }
        arrayOfInt5[i9] = localCodec.encode(sum);
        i9 = (i9 & 1) + (i9 | 1);
      }
      new String(arrayOfInt5, 0, i9);
    }
  }
  
  // Uses the same run-time modulus as the other dispatchers, and remainders other than 2 return
  // null.
  public static Object dispatchInsets(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0xC90034EA ^ SeedCipherState.loadIntValue()))
    {
    case 2: 
    {
      View localView = (View)paramVarArgs[0];
      boolean bool = reflectionAvailable;
      WindowInsetsCompat localResult = null;
      // Needs both the flag and window attachment; otherwise localResult stays null.
      if ((bool) && (localView.isAttachedToWindow()))
      {
        // The field is read on the root view, not on the view passed in.
        View localRootView = localView.getRootView();
        try
        {
          Object localObject = windowInfoField.get(localRootView);
          // A null object behind the field leaves the result null.
          if (localObject != null)
          {
            // These casts assume both fields hold a Rect. A different type would throw
            // ClassCastException, which is not caught here.
            Rect localRect1 = (Rect)stableInsetsField.get(localObject);
            Rect localRect2 = (Rect)systemInsetsField.get(localObject);
            // Both Rects must be present; if either is null, the result is null rather than
            // partial insets.
            if ((localRect1 != null) && (localRect2 != null))
            {
              // Insets.of takes the four Rect edges. Stable insets come from the first field and
              // system-window insets from the second.
              WindowInsetsCompat localInsets = new WindowInsetsCompatBuilder().setStableInsets(Insets.of(localRect1)).setSystemWindowInsets(Insets.of(localRect2)).build();
              // Given the view, the library takes in the root insets and the root view's bounds.
              localResult = WindowInsetsCompat.toWindowInsetsCompat(localInsets.toWindowInsets(), localView);
            }
          }
        }
        catch (IllegalAccessException localIllegalAccessException)
        {
          // An IllegalAccessException leaves localResult null.
          a.w(StringDecryptor.decodeStringB("", (short)(ConstantPoolB.nextState() ^ 0xFFFF8692))).append(localIllegalAccessException.getMessage()).toString();
          short s1 = (short)(ConstantPoolF.next() ^ 0x340);
          int i = ConstantPoolF.next();
          short s2 = (short)(~26043 & i | ~i & 0x65BB);
          int[] arrayOfInt = new int["".length()];
          CodePointIterator localIterator = new CodePointIterator("");
          int j = 0;
          while (localIterator.hasNext())
          {
            int cp = localIterator.nextCodePoint();
            CharCodec localCodec = CharCodec.forCodePoint(cp);
            int m = localCodec.decode(cp);
            short[] arrayOfShort = StringDecryptor.keyTable;
            short key = arrayOfShort[j % arrayOfShort.length];
            int n = j * s2;
            arrayOfInt[j] = localCodec.encode(m - (key ^ (n & s1) + (n | s1)));
            j++;
          }
          new String(arrayOfInt, 0, j);
        }
      }
      // Null whenever any check above failed.
      return localResult;
    }
    default: 
      return null;
    }
  }
  
  // Returns null unless the reflective setup succeeded, the view is attached to a window and both
  // Rects are present, so callers must handle null.
  public static WindowInsetsCompat getInsets(View paramView)
  {
    return (WindowInsetsCompat)dispatchInsets(334595, new Object[] { paramView });
  }
}
