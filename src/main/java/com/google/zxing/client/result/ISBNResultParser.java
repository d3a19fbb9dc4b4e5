/*
 * Recognizes an ISBN in an EAN-13 barcode and wraps the full text in an ISBNParsedResult. Both
 * parse and parseTyped enter dispatchIsbnParse, whose branch is chosen by the selector's remainder
 * against a divisor derived from SeedCipherState.next(); one branch forwards to parseTyped and the
 * other runs the checks. The checks run cheapest first: barcode format, then text length, then
 * either of two prefixes rebuilt from seed values.
 */
package com.google.zxing.client.result;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import app.util.SeedCipherState;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;
import app.util.ClassHashes;

public final class ISBNResultParser extends ResultParser {

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchIsbnParse(selector, args);
  }

  public ISBNParsedResult parseTyped(Result result) {
    return (ISBNParsedResult) dispatch(377083, result);
  }

  @Override
  public ParsedResult parse(Result result) {
    return (ParsedResult) dispatchIsbnParse(42489, result);
  }

  private Object dispatchIsbnParse(int selector, Object... args) {
    switch (selector % (0xc90034ea ^ SeedCipherState.next())) {
      case 1:
        return parseTyped((Result) args[0]);
      case 2: {
        // EAN-13 only
        if (((Result) args[0]).getBarcodeFormat() != BarcodeFormat.EAN_13) {
          return null;
        }
        String rawText = getMassagedText((Result) args[0]);
        int length = rawText.length();
        // Anything but exactly 13 characters is rejected before any prefix is rebuilt.
        if (length != 13) {
          return null;
        }

        // Accept either of the two decoded prefixes
        short firstBase = (short) (ClassHashes.next() ^ ~0x2790);
        short firstOffset = (short) (ClassHashes.next() ^ ~0x5851);
        int[] firstChars = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstLength = 0;
        while (firstIterator.hasNext()) {
          int codePoint = firstIterator.nextCodePoint();
          CharCodec codec = CharCodec.of(codePoint);
          // Each code point becomes decoded value - (base + index) - offset, so the shift grows by
          // one per position.
          firstChars[firstLength] = codec.encode(codec.decode(codePoint) - (firstBase + firstLength) - firstOffset);
          firstLength++;
        }
        // The second prefix is built only when the first does not match; the text passes if either
        // one does.
        if (!rawText.startsWith(new String(firstChars, 0, firstLength))) {
          short secondBase = (short) (ConstantSourceF.nextValue() ^ 0x5192);
          short secondOffset = (short) (ConstantSourceF.nextValue() ^ 0x318b);
          int[] secondChars = new int["".length()];
          CodePointIterator secondIterator = new CodePointIterator("");
          int secondLength = 0;
          while (secondIterator.hasNext()) {
            int codePoint = secondIterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the shift is added, base + index + decoded value + offset.
            secondChars[secondLength] = codec.encode(secondBase + secondLength + codec.decode(codePoint) + secondOffset);
            secondLength++;
          }
          if (!rawText.startsWith(new String(secondChars, 0, secondLength))) {
            return null;
          }
        }

        // The whole 13-character text is stored, prefix included.
        return new ISBNParsedResult(rawText);
      }
    }
    return null;
  }
}
