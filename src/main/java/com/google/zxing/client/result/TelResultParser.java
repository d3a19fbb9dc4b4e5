/*
 * Parses a telephone URI into a TelParsedResult with the bare number and a URI rewritten to one
 * prefix. Both parse and parseTyped route through dispatchTelParse, whose branch comes from the
 * selector's remainder against a divisor derived from SeedCipherState.next(). Both accepted
 * prefixes are rebuilt from seed values before either is tested, because the first is also needed
 * to rewrite text that carries the second.
 */
package com.google.zxing.client.result;

import com.google.zxing.Result;

import app.util.SeedCipherState;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;

public final class TelResultParser extends ResultParser {

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchTelParse(selector, args);
  }

  public TelParsedResult parseTyped(Result result) {
    return (TelParsedResult) dispatch(446126, result);
  }

  @Override
  public ParsedResult parse(Result result) {
    return (ParsedResult) dispatchTelParse(456747, result);
  }

  private Object dispatchTelParse(int selector, Object... args) {
    switch (selector % (0xc90034ea ^ SeedCipherState.next())) {
      case 1:
        return parseTyped((Result) args[0]);
      case 2: {
        String rawText = getMassagedText((Result) args[0]);
        short firstBase = (short) (ConstantSourceF.nextValue() ^ 0x1c7d);
        short firstOffset = (short) (ConstantSourceF.nextValue() ^ 0x33c3);
        int[] firstChars = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstLength = 0;
        while (firstIterator.hasNext()) {
          int codePoint = firstIterator.nextCodePoint();
          CharCodec codec = CharCodec.of(codePoint);
          // Each code point becomes base + index + decoded value + offset.
          firstChars[firstLength] = codec.encode(firstBase + firstLength + codec.decode(codePoint) + firstOffset);
          firstLength++;
        }
        String firstPrefix = new String(firstChars, 0, firstLength);
        boolean hasFirstPrefix = rawText.startsWith(firstPrefix);

        short secondKey = (short) (ConstantSourceF.nextValue() ^ 0x3906);
        int[] secondChars = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondLength = 0;
        while (secondIterator.hasNext()) {
          int codePoint = secondIterator.nextCodePoint();
          CharCodec codec = CharCodec.of(codePoint);
          // The shift is index XOR key, not a sum; with key 5 the character at index 3 is shifted
          // by 6.
          secondChars[secondLength] = codec.encode((secondLength ^ secondKey) + codec.decode(codePoint));
          secondLength++;
        }
        String secondPrefix = new String(secondChars, 0, secondLength);
        // Text is rejected only if it starts with neither prefix.
        if (!hasFirstPrefix && !rawText.startsWith(secondPrefix)) {
          return null;
        }
        // Normalize the second prefix to the first one
        String telURI;
        if (rawText.startsWith(secondPrefix)) {
          // The first four characters are replaced by the first prefix, so the URI always carries
          // one spelling.
          telURI = firstPrefix + rawText.substring(4);
        } else {
          telURI = rawText;
        }
        // Drop the query portion
        int queryStart = rawText.indexOf('?', 4);
        // The number comes from the raw text, not the rewritten URI; with a '?' at index 10 it is
        // characters 4 through 9.
        String number = queryStart < 0 ? rawText.substring(4) : rawText.substring(4, queryStart);
        return new TelParsedResult(number, telURI, null);
      }
    }
    return null;
  }
}
