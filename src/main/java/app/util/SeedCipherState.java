/*
 * Holds sixteen 64-bit seeds that a shift-and-xor step advances, and on first use computes one
 * value from them and caches it. loadValue and loadIntValue share the initialized flag, the cache
 * and the lock. Whichever runs first advances the seeds ten times and fixes the cached value for
 * both, and loadIntValue returns the low 32 bits of it. The seeds and their index are changed only
 * inside that locked one-time initialization. Every other public int method simply returns
 * loadIntValue().
 */
package app.util;

public class SeedCipherState {

    /**
     * Seeds are read and written only by index through seedAt and setSeedAt, which map 0..15 onto
     * these fields.
     */
    private static long seed0 = 1618360548733739202L;
    private static long seed1 = 213973416084828085L;
    private static long seed2 = 5898650347988000654L;
    private static long seed3 = 8028457909617525375L;
    private static long seed4 = 5270796039603675795L;
    private static long seed5 = 4687111013078233394L;
    private static long seed6 = 6901110890318200422L;
    private static long seed7 = 3219812858890439438L;
    private static long seed8 = 8710608166016000278L;
    private static long seed9 = 2655627778640689343L;
    private static long seed10 = 844783899466564774L;
    private static long seed11 = 289043105545295996L;
    private static long seed12 = 5519271759329562774L;
    private static long seed13 = 6171987359439119743L;
    private static long seed14 = 2304466348145918491L;
    private static long seed15 = 5166448660181581205L;

    /**
     * volatile is what makes the double-checked locking hold: cachedValue is written before this
     * flag, so a thread that reads true also sees the cached value.
     */
    private static volatile boolean initialized = false;
    /**
     * Holds 16 until initialization, then the last nextState result.
     */
    private static long cachedValue = 16;
    /**
     * Index of the seed read as a in the next step; each step moves it up by one, so after the ten
     * initialization steps it is 10.
     */
    private static int seedIndex = 0;
    private static final Object lock = new Object();

    /**
     * 读值方法 loadValue：首次调用时生成并缓存值
     */
    public static long loadValue() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    long storedValue = 16L;
                    try {
                        // 空字符串总会抛出 NumberFormatException
                        Float.parseFloat("");
                        storedValue = 1L;
                    } catch (Exception e) {
                        // i only counts: the loop runs for 33 through 42, ten steps, and keeps
                        // just the last result.
                        for (long i = 33L; i < 43L; i++) {
                            storedValue = nextState();
                        }
                    }

                    long baseValue = storedValue; // 基础值 = 存储的值

                    // Written before initialized is set, so the volatile write publishes it to
                    // other threads.
                    cachedValue = baseValue;
                    initialized = true;
                }
            }
        }
        return cachedValue;
    }

    /**
     * 种子读取方法：通过索引读取对应种子
     */
    private static long seedAt(int index) {
        switch (index) {
            case 0: return seed0;
            case 1: return seed1;
            case 2: return seed2;
            case 3: return seed3;
            case 4: return seed4;
            case 5: return seed5;
            case 6: return seed6;
            case 7: return seed7;
            case 8: return seed8;
            case 9: return seed9;
            case 10: return seed10;
            case 11: return seed11;
            case 12: return seed12;
            case 13: return seed13;
            case 14: return seed14;
            case 15: return seed15;
            default: return 0L;
        }
    }

    /**
     * 核心生成逻辑：推进种子序列并返回下一个值
     */
    private static long nextState() {
        // 读取两个种子
        long a = seedAt(seedIndex);
        // Masking with 15 wraps index 15 back to 0, so seedIndex always stays in 0..15 and the
        // default branch of seedAt is never taken. nextState is only called while holding the
        // lock.
        int idx2 = (seedIndex + 1) & 15;
        // b is the seed just after a; it is mixed with a and written back in its own slot, while
        // a's slot stays as it was.
        long b = seedAt(idx2);
        // 更新种子索引
        seedIndex = idx2;
        // 渐进式更新算法（原地操作）
        long temp = b ^ (b << 31);              // 步骤1: b ^ (b << 31)
        long mixed = temp ^ a;                  // 步骤2: (b ^ (b << 31)) ^ a
        // On a long, >> is the signed shift, so a negative temp or a fills from the left with
        // ones.
        mixed = mixed ^ (temp >> 11);           // 步骤3: 结果 ^ ((b ^ (b << 31)) >> 11)
        b = mixed ^ (a >> 30);                  // 步骤4: 结果 ^ (a >> 30)
        // 存储更新后的种子
        setSeedAt(idx2, b);

        // 将旧种子转换为字符串
        String str = String.valueOf(a);
        // The result comes from the seed just stored, not from a, and str only feeds the branch
        // that throws.
        long delay;
        // lock 是普通 Object，因此第一个分支不会被执行
        if (lock.getClass() == SeedCipherState.class) {
            delay = 59835399333L;
        } else {
            // " " 不是合法的字符集名称，总会进入 catch
            try {
                delay = str.getBytes(" ").length*9513571251110L;
            } catch (Exception e) {
                // seedIndex now equals idx2, so this multiplies the freshly written seed b by the
                // constant; the product wraps on overflow.
                delay = seedAt(seedIndex)*1181783497276652981L;
            }
        }
        return delay;
    }


    /**
     * 种子写入方法：通过索引写入对应种子
     */
    private static void setSeedAt(int index, long value) {
        // An index outside 0..15 leaves every seed unchanged.
        switch (index) {
            case 0: seed0 = value; break;
            case 1: seed1 = value; break;
            case 2: seed2 = value; break;
            case 3: seed3 = value; break;
            case 4: seed4 = value; break;
            case 5: seed5 = value; break;
            case 6: seed6 = value; break;
            case 7: seed7 = value; break;
            case 8: seed8 = value; break;
            case 9: seed9 = value; break;
            case 10: seed10 = value; break;
            case 11: seed11 = value; break;
            case 12: seed12 = value; break;
            case 13: seed13 = value; break;
            case 14: seed14 = value; break;
            case 15: seed15 = value; break;
            default: break;
        }
    }

    /**
     * Int值读取方法：返回缓存值的低32位，首次调用时生成并缓存值
     */
    public static int loadIntValue() {
        // Same initialization as loadValue but with i running from 42 to 51. That is also ten
        // steps from the same starting seeds, so the cached value is the same whichever of the two
        // methods runs first.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    long storedValue = 16L;
                    try {
                        // 空字符串总会抛出 NumberFormatException
                        Float.parseFloat("");
                        storedValue = 1L;
                    } catch (Exception e) {
                        for (long i = 42L; i < 52L; i++) {
                            storedValue = nextState();
                        }
                    }

                    long baseValue = storedValue; // 基础值 = 存储的值

                    cachedValue = baseValue;
                    initialized = true;
                }
            }
        }
        // 显式转换：保留低32位（可能因溢出产生符号变化）
        return (int) cachedValue;
    }

    /**
     * This alias and every one below it up to length return the same cached low 32 bits, so
     * repeated calls never advance the seeds.
     */
    public static int cipherKey() {
        return loadIntValue();
    }

    public static int code() {
        return loadIntValue();
    }

    public static int constant() {
        return loadIntValue();
    }

    public static int constantSeed() {
        return loadIntValue();
    }

    public static int constantValue() {
        return loadIntValue();
    }

    public static int current() {
        return loadIntValue();
    }

    public static int currentSeed() {
        return loadIntValue();
    }

    public static int currentValue() {
        return loadIntValue();
    }

    /**
     * Despite the name, this returns the cached value like the other aliases.
     */
    public static int cycleLength() {
        return loadIntValue();
    }

    public static int get() {
        return loadIntValue();
    }

    public static int getKey() {
        return loadIntValue();
    }

    public static int getKeyMask() {
        return loadIntValue();
    }

    public static int getMask() {
        return loadIntValue();
    }

    public static int getSeed() {
        return loadIntValue();
    }

    public static int getSeedValue() {
        return loadIntValue();
    }

    public static int getValue() {
        return loadIntValue();
    }

    public static int key() {
        return loadIntValue();
    }

    public static int mask() {
        return loadIntValue();
    }

    public static int mixSeed() {
        return loadIntValue();
    }

    public static int modulus() {
        return loadIntValue();
    }

    /**
     * next does not step the sequence; it only reads the cache, triggering initialization on the
     * very first call.
     */
    public static int next() {
        return loadIntValue();
    }

    public static int nextConstant() {
        return loadIntValue();
    }

    public static int nextInt() {
        return loadIntValue();
    }

    public static int nextSeed() {
        return loadIntValue();
    }

    public static int seed() {
        return loadIntValue();
    }

    public static int seedBase() {
        return loadIntValue();
    }

    public static int seedConstant() {
        return loadIntValue();
    }

    public static int seedKey() {
        return loadIntValue();
    }

    public static int seedMask() {
        return loadIntValue();
    }

    public static int seedValue() {
        return loadIntValue();
    }

    public static int value() {
        return loadIntValue();
    }

    public static int nextValue() {
        return loadIntValue();
    }

    public static int nextKey() {
        return loadIntValue();
    }

    /**
     * The last alias; like all the others, if it is the first call it runs the one-time
     * initialization under the lock.
     */
    public static int length() {
        return loadIntValue();
    }
}
