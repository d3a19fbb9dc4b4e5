/*
 * Holds an application's action, tag, country code, app number, version and language code. The
 * action is produced at construction by transforming a string code point by code point with two
 * keys. The keys are drawn, in order, from two NumberSource.nextNumber() calls, and the other four
 * values are taken from the constructor arguments in order.
 */
package app.util;

public final class AppInfo
{
  private final String Action;
  private final String Tag;
  private final String CountryCode;
  private final String AppNumber;
  private final String AppVersion;
  private final String LanguageCode;

  public AppInfo(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    int i = NumberSource.nextNumber();
    // The two keys must be drawn in this order, because each NumberSource.nextNumber() call
    // supplies a fresh value and s1 and s2 feed different parts of the shift.
    short s1 = (short)(~-11305 & i | ~i & ~0x2C28);
    int j = NumberSource.nextNumber();
    short s2 = (short)(~-17805 & j | ~j & ~0x458C);
    int[] arrayOfInt = new int["".length()];
    CodePointIterator localCodePointIterator1 = new CodePointIterator("");
    int i1 = 0;
    // Decodes the action string one code point at a time.
    while (localCodePointIterator1.hasNext())
    {
      int i7 = localCodePointIterator1.nextCodePoint();
      CharCodec localCharCodec = CharCodec.forCodePoint(i7);
      int i8 = localCharCodec.toIndex(i7);
      // The shift for position i1 is i1 * s2 XORed with s1, written as (~a & b | ~b & a). For
      // example, position 0 uses s1 alone.
      int i9 = i1 * s2;
      arrayOfInt[i1] = localCharCodec.fromIndex(i8 - (~s1 & i9 | ~i9 & s1));
      i1 = 1 + i1;
    }
    this.Action = new String(arrayOfInt, 0, i1);
    String str1 = "";
    this.Tag = str1;
    this.CountryCode = paramString1;
    this.AppNumber = paramString2;
    this.AppVersion = paramString3;
    this.LanguageCode = paramString4;
  }
}
