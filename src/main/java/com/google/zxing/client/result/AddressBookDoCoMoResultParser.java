/*
 * Parses address-book text in the DoCoMo field format into an AddressBookParsedResult. Both parse
 * and parseTyped go through dispatchAddressBookParse, which picks a branch from the selector's
 * remainder against a divisor mixed from SeedCipherState.next(); one branch forwards to parseTyped
 * and the other does the parsing. The parsing branch checks a prefix, then pulls each field out of
 * the massaged text by its key through the matchDoCoMo helpers. Every key string is rebuilt at run
 * time from seed values. The name field is required and is reordered around its first comma by
 * dispatchName.
 */
package com.google.zxing.client.result;

import com.google.zxing.Result;

import app.util.ApkSignatureUtils;
import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.KeySource;
import app.util.KeyTable;
import app.util.LabelDecoder;
import app.util.MaskSource;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.TextDecoder;

public final class AddressBookDoCoMoResultParser extends AbstractDoCoMoResultParser {

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchAddressBookParse(selector, args);
  }

  public AddressBookParsedResult parseTyped(Result result) {
    return (AddressBookParsedResult) dispatch(15935, result);
  }

  @Override
  public ParsedResult parse(Result result) {
    return (ParsedResult) dispatchAddressBookParse(377082, result);
  }

  /**
   * Returns null when the selector reaches neither branch, when the prefix check fails, or when no
   * name field is found; otherwise any field whose key is absent is simply null in the result.
   */
  private Object dispatchAddressBookParse(int selector, Object... args) {
    // The divisor is recomputed on every call, so which case a selector reaches depends on what
    // SeedCipherState.next() returns at that moment.
    switch (selector % (0xc90034ea ^ SeedCipherState.next())) {
      case 1:
        return parseTyped((Result) args[0]);
      case 2: {
        String rawText = getMassagedText((Result) args[0]);

        // Decode the record prefix
        short prefixBase = (short) (SeedSource.next() ^ 0xffff8fcc);
        short prefixOffset = (short) (SeedSource.next() ^ 0xffffce37);
        // One slot per char of the source is enough, since each code point yields one entry;
        // prefixLength counts the filled slots so the String below uses only those.
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
          int codePoint = prefixIterator.nextCodePoint();
          CharCodec codec = CharCodec.of(codePoint);
          // Each output code point is base + index + decoded value - offset; for example, with
          // base 3, offset 1 and a decoded value of 10 at index 2 it encodes 14.
          prefixChars[prefixLength] = codec.encode(prefixBase + prefixLength + codec.decode(codePoint) - prefixOffset);
          prefixLength++;
        }
        // Text that does not begin with the rebuilt prefix is rejected before any field is read.
        if (!rawText.startsWith(new String(prefixChars, 0, prefixLength))) {
          return null;
        }

        String[] phoneNumbers;
        String[] emails;
        String note;
        String[] addresses;
        String org;
        String birthday;
        String[] urls;

        // Decode the name field key
        short nameKey = (short) (SeedSource.next() ^ 0xffffb67c);
        int[] nameChars = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameLength = 0;
        while (nameIterator.hasNext()) {
          int codePoint = nameIterator.nextCodePoint();
          CharCodec codec = CharCodec.of(codePoint);
          nameChars[nameLength] = codec.encode(codec.decode(codePoint) - (nameKey + nameKey + nameLength));
          nameLength++;
        }
        // Without a name the record is treated as unparseable, unlike every other field here,
        // which may be missing.
        String[] names = matchDoCoMoPrefixedField(new String(nameChars, 0, nameLength), rawText, true);
        if (names == null) {
          return null;
        }
        // Only the first name value is kept; later ones are ignored.
        String name = parseName(names[0]);

        // Decode the pronunciation field key
        short pronunciationBase = (short) (NumberSource.next() ^ 0xffff99a5);
        short pronunciationStep = (short) (NumberSource.next() ^ ~0x3473);
        int[] pronunciationChars = new int["".length()];
        CodePointIterator pronunciationIterator = new CodePointIterator("");
        int pronunciationLength = 0;
        while (pronunciationIterator.hasNext()) {
          int codePoint = pronunciationIterator.nextCodePoint();
          CharCodec codec = CharCodec.of(codePoint);
          int decoded = codec.decode(codePoint);
          short key = KeyTable.keys[pronunciationLength % KeyTable.keys.length];
          // The shift for character i is (2*base + i*step) XOR KeyTable.keys[i mod table length],
          // so the table repeats once the key is longer than it; with base 1, step 2 and table
          // entry 4 at index 1 the shift is (2+2)^4 = 0.
          int mask = (pronunciationBase + pronunciationBase + pronunciationLength * pronunciationStep) ^ key;
          pronunciationChars[pronunciationLength] = codec.encode(mask + decoded);
          pronunciationLength++;
        }
        String pronunciation = matchSingleDoCoMoPrefixedField(new String(pronunciationChars, 0, pronunciationLength), rawText, true);

        // Decode the phone field key
        short phoneBase = (short) (KeySource.next() ^ 0x2ea7);
        int[] phoneChars = new int["".length()];
        CodePointIterator phoneIterator = new CodePointIterator("");
        int phoneLength = 0;
        while (phoneIterator.hasNext()) {
          int codePoint = phoneIterator.nextCodePoint();
          CharCodec codec = CharCodec.of(codePoint);
          phoneChars[phoneLength] = codec.encode(phoneBase + phoneLength + codec.decode(codePoint));
          phoneLength++;
        }
        phoneNumbers = matchDoCoMoPrefixedField(new String(phoneChars, 0, phoneLength), rawText, true);

        int emailSeed = ClassHashes.next();
        emails = matchDoCoMoPrefixedField(ApkSignatureUtils.decode("", (short) (emailSeed ^ ~0x1bbc), (short) (ClassHashes.next() ^ 0xffff824c)), rawText, true);
        // The note is the only field read with the last argument false; every other lookup here
        // passes true.
        note = matchSingleDoCoMoPrefixedField(NameDecoder.decode("", (short) (SeedCipherState.next() ^ 0x3f90)), rawText, false);
        addresses = matchDoCoMoPrefixedField(TextDecoder.decode("", (short) (NumberSource.next() ^ 0xfffff431), (short) (NumberSource.next() ^ 0xffff86a3)), rawText, true);

        // Decode the birthday field key
        short birthdayBase = (short) (MaskSource.next() ^ 0xffffae17);
        short birthdayOffset = (short) (MaskSource.next() ^ 0xffffb450);
        int[] birthdayChars = new int["".length()];
        CodePointIterator birthdayIterator = new CodePointIterator("");
        int birthdayLength = 0;
        while (birthdayIterator.hasNext()) {
          int codePoint = birthdayIterator.nextCodePoint();
          CharCodec codec = CharCodec.of(codePoint);
          birthdayChars[birthdayLength] = codec.encode(codec.decode(codePoint) - (birthdayBase + birthdayLength) - birthdayOffset);
          birthdayLength++;
        }
        birthday = matchSingleDoCoMoPrefixedField(new String(birthdayChars, 0, birthdayLength), rawText, true);
        // Any birthday that isStringOfDigits rejects for a length of 8 is dropped to null rather
        // than passed on.
        if (!ResultParser.isStringOfDigits(birthday, 8)) {
          birthday = null;
        }

        int urlSeed = SeedGenerator.nextSeed();
        int urlOffsetSeed = SeedGenerator.nextSeed();
        urls = matchDoCoMoPrefixedField(LabelDecoder.decode("", (short) (urlSeed ^ 0x7a9f), (short) (urlOffsetSeed ^ 0xd74)), rawText, true);
        org = matchSingleDoCoMoPrefixedField(NameDecoder.unmask("", (short) (SeedSource.next() ^ 0xfffff705)), rawText, true);
        // Slots passed as null carry data this format does not provide, such as phone, email and
        // address types.
        return new AddressBookParsedResult(ResultParser.maybeWrap(name),
            null,
                                           pronunciation,
            phoneNumbers,
            null, // no phone types
            emails,
            null, // no email types
            null,
            note,
            addresses,
            null, // no address types
            org,
            birthday,
            null,
                                           urls,
            null); // no geolocation info
      }
    }
    return null;
  }

  /**
   * Relies on the selector reaching case 24 of dispatchName; any other remainder makes the name
   * null.
   */
  private static String parseName(String name) {
    return (String) dispatchName(26579, name);
  }

  public static Object dispatchName(int selector, Object... args) {
    switch (selector % (0xc90034ea ^ SeedCipherState.next())) {
      case 24: {
        // Text before the first comma moves to the end: "Doe,John" becomes "John Doe", and "Doe,"
        // becomes " Doe" because the part after the comma is empty.
        int comma = ((String) args[0]).indexOf(',');
        if (comma >= 0) {
          // Swap the parts around the first comma
          String firstName = ((String) args[0]).substring(comma + 1);
          String lastName = ((String) args[0]).substring(0, comma);
          return firstName + ' ' + lastName;
        }
        // With no comma the name is returned unchanged.
        return ((String) args[0]);
      }
    }
    return null;
  }
}
