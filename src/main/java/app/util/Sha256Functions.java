/*
 * Holds the round-constant table and four bit-mixing functions used in SHA-256 word processing. A
 * static initializer fills ROUND_CONSTANTS with 64 fixed words. smallSigma0 and smallSigma1
 * combine fixed rotations with a shift, while bigSigma0 and bigSigma1 take some rotation distances
 * from runtime seed sources. Throughout, (a | b) & (~a | ~b) and ~b & a | ~a & b are both written
 * forms of a ^ b.
 */
package app.util;

/**
 * Additional functions used in the processing of the SHA-256 algorithm.
 */
public class Sha256Functions {
  private Sha256Functions() {
  }

  static {
    int sizeKey = 0x790e5c7f ^ 0x79ef1c76;
    // The length is folded from constant XORs and must be at least 64, because indices up to 63
    // are written below.
    int[] constants = new int[~14762057 & sizeKey | ~sizeKey & 0xe14049];
    int last = constants[63];
    constants[0] = 1116352408;
    constants[1] = 1899447441;
    constants[2] = -1245643825;
    constants[3] = -373957723;
    constants[4] = 961987163;
    constants[5] = 1508970993;
    constants[6] = -1841331548;
    constants[7] = -1424204075;
    constants[8] = -670586216;
    constants[9] = 310598401;
    constants[10] = 607225278;
    constants[11] = 1426881987;
    constants[12] = 1925078388;
    constants[13] = -2132889090;
    constants[14] = -1680079193;
    constants[15] = -1046744716;
    constants[16] = -459576895;
    constants[17] = -272742522;
    constants[18] = 264347078;
    constants[19] = 604807628;
    constants[20] = 770255983;
    constants[21] = 1249150122;
    constants[22] = 1555081692;
    constants[23] = 1996064986;
    constants[24] = -1740746414;
    constants[25] = -1473132947;
    constants[26] = -1341970488;
    constants[27] = -1084653625;
    constants[28] = -958395405;
    constants[29] = -710438585;
    constants[30] = 113926993;
    constants[31] = 338241895;
    constants[32] = 666307205;
    constants[33] = 773529912;
    constants[34] = 1294757372;
    constants[35] = 1396182291;
    constants[36] = 1695183700;
    constants[37] = 1986661051;
    constants[38] = -2117940946;
    constants[39] = -1838011259;
    constants[40] = -1564481375;
    constants[41] = -1474664885;
    constants[42] = -1035236496;
    constants[43] = -949202525;
    constants[44] = -778901479;
    constants[45] = -694614492;
    constants[46] = -200395387;
    constants[47] = 275423344;
    constants[48] = 430227734;
    constants[49] = 506948616;
    constants[50] = 659060556;
    constants[51] = 883997877;
    constants[52] = 958139571;
    constants[53] = 1322822218;
    constants[54] = 1537002063;
    constants[55] = 1747873779;
    constants[56] = 1955562222;
    constants[57] = 2024104815;
    constants[58] = -2067236844;
    constants[59] = -1933114872;
    constants[60] = -1866530822;
    constants[61] = -1538233109;
    constants[62] = -1090935817;
    constants[63] = -965641998;
    // The field is assigned only after all 64 entries are set.
    ROUND_CONSTANTS = constants;
  }

  // Number of bytes in a block.
  private static final int BLOCK_SIZE = 64;

  // Number of bits in a block.
  private static final int BITS_PER_BLOCK = 512;
  /**
   * Integer.SIZE / Byte.SIZE is 32 / 8, so each word spans 4 bytes.
   */
  private static final int BYTES_PER_WORD = Integer.SIZE / Byte.SIZE;
  public static int[] ROUND_CONSTANTS;

  /**
   * XOR of three right rotations of {@code x}; the distances are derived from runtime values.
   */
  public static int bigSigma0(int x) {
    int seed = SeedCipherState.value();
    // Integer.rotateRight uses only the low five bits of the distance, so any seed-derived value
    // acts as a rotation of 0 to 31.
    int first = Integer.rotateRight(x,(seed | 0xc9002053) & (~seed | ~-922738605));
    // This distance is built only from constants: the first two operands XOR to 0x6a6ee175, and
    // XOR with 0x6a6ee17e leaves 11.
    int second = Integer.rotateRight(x,(0x6a2e8252 | 0x406327) & (~1781432914 | ~4219687) ^ 0x6a6ee17e);
    int mixed = (first | second) & (~first | ~second);
    int otherSeed = SeedGenerator.value();
    int mask = (0x706c49cd | 0x459692c0) & (~1886144973 | ~1167495872);
    int third = Integer.rotateRight(x,~mask & otherSeed | ~otherSeed & mask);
    return (mixed | third) & (~mixed | ~third);
  }

  /**
   * Small Sigma function 0 is defined as:
   *
   * <pre>
   *   ROTR^7(x) XOR ROTR^18(x) XOR SHR^3(x)
   * </pre>
   */
  public static int smallSigma0(int x) {
    // The distance folds to 7: 0x1c587317 ^ 0x2316c632 is 0x3f4eb525, and XOR with 0x3f4eb522
    // leaves 7.
    int first = Integer.rotateRight(x,0x1c587317 ^ 0x2316c632 ^ 0x3f4eb522);
    int mask = 0x5473a6e3 ^ 0xf639bb7;
    // mask is 0x5b103d54, and the expression equals mask ^ 0x5b103d46, which is 0x12, or 18.
    int second = Integer.rotateRight(x,(mask | 0x5b103d46) & (~mask | ~1527790918));
    int mixed = ~second & first | ~first & second;
    // The shift is unsigned, so the top three bits become zero instead of copies of the sign bit.
    int shifted = x >>> 3;
    return (mixed | shifted) & (~mixed | ~shifted);
  }

  /**
   * Small Sigma function 1 is defined as:
   *
   * <pre>
   *   ROTR^17(x) XOR ROTR^19(x) XOR SHR^10(x)
   * </pre>
   */
  public static int smallSigma1(int x) {
    return Integer.rotateRight(x, 17) ^ Integer.rotateRight(x, 19) ^ (x >>> 10);
  }

  /**
   * XOR of three right rotations of {@code x}; the distances are derived from runtime values.
   */
  public static int bigSigma1(int x) {
    int seed = SecureRandomSource3.value();
    int mask = 0x1a4fe63 ^ 0x5fc48c62;
    // mask folds to 0x5e607201, so this distance is the seed XORed with it, cut to its low five
    // bits by rotateRight.
    int first = Integer.rotateRight(x,(seed | mask) & (~seed | ~mask));
    int second = Integer.rotateRight(x,SecureRandomSource3.value() ^ 0x5e60720e);
    int mixed = (first | second) & (~first | ~second);
    int otherSeed = SeedSource.value();
    int third = Integer.rotateRight(x,(otherSeed | 0xebc88f58) & (~otherSeed | ~-339177640));
    return (mixed | third) & (~mixed | ~third);
  }
}
