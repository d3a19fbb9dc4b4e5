/*
 * Turns an SMS or MMS style URI into an SMSParsedResult holding the address and an optional body.
 * Like its sibling parsers, it routes parse and parseTyped through dispatchSmsParse, which takes
 * the branch picked by the selector's remainder against a divisor derived from
 * SeedCipherState.next(). The parsing branch accepts text that starts with any of four prefixes,
 * each rebuilt from seed values and tried only after the earlier ones fail. It then splits what
 * follows at the first colon.
 */
package com.google.zxing.client.result;

import com.google.zxing.Result;

import app.util.SeedCipherState;
import app.util.CharCodec;
import app.util.ApkSignatureUtils;
import app.util.NumberSource;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;
import app.util.ClassHashes;
import app.util.NameDecoder;

public final class SMSTOMMSTOResultParser extends ResultParser {

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchSmsParse(selector, args);
  }

  public SMSParsedResult parseTyped(Result result) {
    return (SMSParsedResult) dispatch(175265, result);
  }

  @Override
  public ParsedResult parse(Result result) {
    return (ParsedResult) dispatchSmsParse(223063, result);
  }

  private Object dispatchSmsParse(int selector, Object... args) {
    switch (selector % (0xc90034ea ^ SeedCipherState.next())) {
      case 1:
        return parseTyped((Result) args[0]);
      case 2: {
        String rawText = getMassagedText((Result) args[0]);
        // Accept any of the four decoded prefixes
        int firstSeed = ClassHashes.next();
        int firstOffsetSeed = ClassHashes.next();
        // The nesting gives a fixed order: each later prefix is rebuilt only if every earlier one
        // failed to match.
        if (!rawText.startsWith(NameDecoder.decodePair("", (short) (firstSeed ^ ~0x32b6), (short) (firstOffsetSeed ^ ~0x4b81)))) {
          short secondBase = (short) (NumberSource.next() ^ 0xffffa0f9);
          int[] secondChars = new int["".length()];
          CodePointIterator secondIterator = new CodePointIterator("");
          int secondLength = 0;
          while (secondIterator.hasNext()) {
            int codePoint = secondIterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted by base + its index.
            secondChars[secondLength] = codec.encode(secondBase + secondLength + codec.decode(codePoint));
            secondLength++;
          }
          if (!rawText.startsWith(new String(secondChars, 0, secondLength))) {
            int thirdSeed = ConstantSourceF.nextValue();
            if (!rawText.startsWith(ApkSignatureUtils.decode("", (short) (thirdSeed ^ 0x6ff9), (short) (ConstantSourceF.nextValue() ^ 0x1275)))) {
              short fourthBase = (short) (NumberSource.next() ^ 0xffffab7e);
              int[] fourthChars = new int["".length()];
              CodePointIterator fourthIterator = new CodePointIterator("");
              int fourthLength = 0;
              while (fourthIterator.hasNext()) {
                int codePoint = fourthIterator.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                // The base is added three times, so each code point becomes 3*base + index +
                // decoded value; with base 2 and index 1 the shift is 7.
                fourthChars[fourthLength] = codec.encode(fourthBase + fourthBase + fourthBase + fourthLength + codec.decode(codePoint));
                fourthLength++;
              }
              if (!rawText.startsWith(new String(fourthChars, 0, fourthLength))) {
                return null;
              }
            }
          }
        }

        // Anything after the first ':' is the message body
        String smsURIWithoutBody = rawText.substring(6);
        int bodyStart = smsURIWithoutBody.indexOf(':');
        String smsBody;
        // For a remainder of "123:hi" the address is "123" and the body "hi"; further colons stay
        // in the body.
        if (bodyStart >= 0) {
          smsBody = smsURIWithoutBody.substring(bodyStart + 1);
          smsURIWithoutBody = smsURIWithoutBody.substring(0, bodyStart);
        } else {
          // A missing colon means no body, not an empty one.
          smsBody = null;
        }

        // Only the address and body are filled; the two middle arguments are null.
        return new SMSParsedResult(smsURIWithoutBody, null, null, smsBody);
      }
    }
    return null;
  }
}
