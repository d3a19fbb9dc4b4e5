package com.fendaria.cgm.share;

import app.util.CharCodec;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CompatUtils;
import app.util.CodePointIterator;
import app.util.KeyTable;
import app.util.SecureRandomSource3;
import app.util.ConstantSourceF;

public final class BuildConfig {
  public static final  String BUILD_TYPE;
  public static final  String LIBRARY_PACKAGE_NAME;
  public static final boolean DEBUG = false;
  public static final String isSnapshot;
  static {
    int keyMask = 0x1286b36a ^ 0x1e279ef;
    short addKey = (short) (NumberSource.getValue() ^ (~-325374765 & keyMask|~keyMask & 0xec9b2cd3));
    int addNum = NumberSource.getValue()^0x2370ae39^0x37c2d6e7^0xeb4d93e3;
    isSnapshot = CompatUtils.decodeWithSeed("", addKey,  (short) (addNum)
      );
  }
  static {
    int addNum = SecureRandomSource3.getValue()^0x5e606dd0;
    int addNum2 = ConstantSourceF.getValue();
    LIBRARY_PACKAGE_NAME = CompatUtils.decodeString("",  (short) (~addNum & addNum2 | ~addNum2 & addNum));
  }
  static {
    short addKey = (short) (SeedGenerator.getValue()^(0x0c4ed096|0xf3b1750c)&(~0x0c4ed096|~0xf3b1750c));
    int prlen = "".length();
    int[] charValues = new int[prlen];
    CodePointIterator iter = new CodePointIterator("");
    int k = 0;
    for (; iter.hasNext(); ++k) {
      int codePoint = iter.next();
      CharCodec cc = CharCodec.forCodePoint(codePoint);
      int baseval = cc.toIndex(codePoint);
      short addKey2 = KeyTable.keys[k%KeyTable.keys.length];
      int addKey3 = (addKey&addKey)+(addKey|addKey)+k;
      charValues[k] = cc.toChar((addKey2^addKey3)+baseval);
    }
    BUILD_TYPE = new String(charValues, 0, k);
  }
}
