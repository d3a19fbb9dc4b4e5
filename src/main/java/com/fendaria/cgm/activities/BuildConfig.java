package com.fendaria.cgm.activities;

import app.util.BinaryUtils;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.CompatUtils;
import app.util.ConstantSourceF;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.StringDecryptor;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String version_short;

  public static final String version_full;

  public static final String build_number_full;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String FLAVOR;

  public static final String BUILD_TYPE;

  public static final boolean armwearEnabled = false;

  public static final boolean isSnapshot = false;

  static {
    int shortSeed = SeedCipherState.value() ^ (0x316E05D0 ^ 0xF86E547D);
    int shortKey = SeedSource.value();
    version_short = NameDecoder.decode("", (short) (shortSeed ^ shortKey));

    // Decode the full version string.
    int fullMask = 0x2FA5A1DF ^ 0x60B229CA ^ 0x4F17F073;
    int fullStepMask = (0x083F9041 ^ 0x672514C5) ^ NumberSource.value();
    short fullOffset = (short) (SecureRandomSource3.value() ^ fullMask);
    short fullStep = (short) (fullStepMask ^ SecureRandomSource3.value());
    int[] fullChars = new int["".length()];
    CodePointIterator fullIterator = new CodePointIterator("");
    int fullLength = 0;
    while (fullIterator.hasNext()) {
      int codePoint = fullIterator.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      fullChars[fullLength] = codec.fromCode(codec.toCode(codePoint) - (fullLength * fullStep ^ fullOffset));
      fullLength++;
    }
    version_full = new String(fullChars, 0, fullLength);

    build_number_full = CompatUtils.decode("", (short) (SecureRandomSource3.value() ^ (0x5D2724C7 ^ 0x5733DD6D ^ 0x0A1490E6)));

    int packageMask = 0x6AD03F4E ^ 0x5BD4E7F6 ^ 0x3104D922;
    LIBRARY_PACKAGE_NAME = BinaryUtils.decode("", (short) (packageMask ^ ConstantSourceF.value()));

    // Decode the flavor name.
    int flavorSeed = SeedGenerator.value();
    short flavorKey = (short) (SecureRandomSource2.value() ^ (flavorSeed ^ 0xCA055E68));
    int[] flavorChars = new int["".length()];
    CodePointIterator flavorIterator = new CodePointIterator("");
    int flavorLength = 0;
    while (flavorIterator.hasNext()) {
      int codePoint = flavorIterator.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      flavorChars[flavorLength] = codec.fromCode(codec.toCode(codePoint) - (flavorKey + flavorLength));
      flavorLength++;
    }
    FLAVOR = new String(flavorChars, 0, flavorLength);

    int typeMask = ConstantSourceF.value() ^ 0x17B4734B;
    BUILD_TYPE = StringDecryptor.decodeStringC("", (short) (SecureRandomSource3.value() ^ typeMask));
  }
}
