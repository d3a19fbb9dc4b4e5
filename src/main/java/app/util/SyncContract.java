/*
 * Holds constants for a content provider contract, all computed once in the static initializer:
 * two path strings, an authority string, and a base content URI built from a scheme and authority
 * decoded there. The private constructor keeps the class a holder of constants only.
 */
package app.util;

import android.net.Uri;

public final class SyncContract {

  public static final String AUTHORITY;
  public static final Uri BASE_CONTENT_URI;

  public static final String PATH_REFRESH_TOKEN_VALUE;
  public static final String PATH_KEY_VALUE;

  static {
    PATH_REFRESH_TOKEN_VALUE = CodecKt.decode("", (short) (KeySeed.value() ^ 0xfffff819));
    short pathKey = (short) (KeySeed.value() ^ 0xffff9494);
    int seed = KeySeed.value();
    PATH_KEY_VALUE = StringCipher.decode("", pathKey, (short) (~-29545 & seed | ~seed & ~0x7368));
    int mask = KeyMask.value();
    short shift = (short) (~32600 & mask | ~mask & 0x7f58);
    short offset = (short) (KeyMask.value() ^ 0x174f);
    // the authority is decoded code point by code point
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharTransform transform = CharTransform.forChar(codePoint);
      int value = transform.toValue(codePoint);
      // Each code point has shift plus its index subtracted, then offset, so the same character
      // decodes differently at different positions.
      codePoints[length] = transform.fromValue(value - (shift + length) - offset);
      length++;
    }
    AUTHORITY = new String(codePoints, 0, length);
    Uri.Builder builder = new Uri.Builder();
    int schemeKey = KeyBase.value();
    int schemeOffset = KeyBase.value();
    // The URI's authority comes from its own decode call rather than from the AUTHORITY field
    // computed above.
    BASE_CONTENT_URI = builder
        .scheme(TextCipher.decode("", (short) ((schemeKey | 0x33ca) & (~schemeKey | ~13258)),
            (short) ((schemeOffset | 0x301c) & (~schemeOffset | ~12316))))
        .authority(CodecKt.decodeText("", (short) (KeyShift.value() ^ 0xffffbe34)))
        .build();
  }

  private SyncContract() {}
}
