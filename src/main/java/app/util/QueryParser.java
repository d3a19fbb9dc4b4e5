/*
 * Splits a query string into pairs, URL-decodes each name and value, and groups the values by
 * name, logging under a tag built when the class loads. Every text it uses, from the tag and
 * messages to the separators and checked names, is rebuilt at run time by loops that read a
 * literal through CharTable and shift each code point by seed-derived numbers. parseQuery and
 * invoke both route through dispatchParse, which picks its case from the code's remainder modulo a
 * seed-derived value. Three names are then looked up; absent ones only raise a warning, and the
 * map is returned either way.
 */
package app.util;

import android.support.v4.media.a;
import android.util.Log;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QueryParser {
    /**
     * The static block replaces this before any instance exists; every LogWriter call in this
     * class uses it as the tag.
     */
    public static String logTag = "";

    // Decodes the log tag.
    static {
        // Casting to short keeps the low 16 bits; step mixes both seeds because saltKey already
        // carries SaltSeed, so changing either seed changes every produced char.
        int saltKey = SaltSeed.seedValue() ^ 0xca056f23;
        short base = (short) (ShiftSeed.seedValue() ^ 0xffffd102);
        short step = (short) (ShiftSeed.seedValue() ^ saltKey);
        // One slot per char of the literal is enough because each code point uses at least one
        // char; only the first i slots, one per code point, go into the string.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharTable table = CharTable.of(codePoint);
            int value = table.decode(codePoint);
            short[] keys = KeyTable.keys;
            // Keys repeat every keys.length code points, so KeyTable.keys must be non-empty or the
            // modulo throws ArithmeticException.
            short key = keys[i % keys.length];
            // The shift grows with position: at i = 2 it is key ^ (2*base + 2*step), at i = 3 it
            // is key ^ (2*base + 3*step), added to the table's value before encode maps it back to
            // a code point.
            chars[i] = table.encode((key ^ (base + base + i * step)) + value);
            i++;
        }
        logTag = new String(chars, 0, i);
    }

    // Routes each call by its code reduced with the runtime seed.
    private Object dispatchParse(int match, Object... args) {
        // The modulus is 0xc90034ea ^ seed, so it must not be zero; Java's % keeps the dividend's
        // sign, so a negative code can never land on case 1.
        switch (match % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 1: {
                // args[0] must be a String or null; anything else throws ClassCastException.
                String url = (String) args[0];
                short messageSeed = (short) (SaltSeed.seedValue() ^ 0xffffa42c);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasMore()) {
                    int codePoint = messageReader.nextCodePoint();
                    CharTable table = CharTable.of(codePoint);
                    int value = table.decode(codePoint);
                    messageChars[messageLength] = table.encode(messageSeed + messageLength + value);
                    messageLength++;
                }
                LogWriter.logWithLevel(Log.DEBUG, logTag, new String(messageChars, 0, messageLength));
                final Map<String, List<String>> map;
                if (url != null) {
                    map = new HashMap<String, List<String>>();
                    int pairSeed = PairSeed.seedValue();
                    // String.split treats the decoded separator as a regular expression and drops
                    // trailing empty strings, so a query ending in the separator yields no empty
                    // last pair, while an empty url gives one empty pair that then fails the
                    // two-part check.
                    final String[] pairs = url.split(StringCodec.decode("", (short) (pairSeed ^ 0x7d99),
                            (short) (PairSeed.seedValue() ^ 0x3af)));
                    int _max = pairs.length;
                    int index = 0;
                    // Separator between a parameter's name and its value, decoded on every pass.
                    String key;
                    while (true) {
                        short keySeed = (short) (MixSeed.seedValue() ^ 0x51f7);
                        int[] keyChars = new int["".length()];
                        CodePointReader keyReader = new CodePointReader("");
                        int keyLength = 0;
                        while (keyReader.hasMore()) {
                            int codePoint = keyReader.nextCodePoint();
                            CharTable table = CharTable.of(codePoint);
                            int value = table.decode(codePoint);
                            keyChars[keyLength] = table.encode(keySeed + keySeed + keySeed + keyLength + value);
                            keyLength++;
                        }
                        key = new String(keyChars, 0, keyLength);
                        // The separator is decoded before this check so that key is assigned on
                        // every exit from the loop; the debug lines after the loop use that value.
                        if (index >= _max) {
                            break;
                        }
                        String p = pairs[index];
                        // The same regex rules apply: "n<sep>v" gives two parts and "n" alone
                        // gives one. "<sep>v" gives two parts with an empty name, and "n<sep>"
                        // gives only one because the trailing empty value is dropped.
                        String[] v = p.split(key);
                        // A pair that does not split into exactly two parts is logged with the
                        // whole url and skipped; parsing goes on with the next pair.
                        if (v.length != 2) {
                            int firstSalt = SaltSeed.seedValue();
                            int secondSalt = SaltSeed.seedValue();
                            String q1 = TextCodec.decode("", (short) (firstSalt ^ 0xfffff51a),
                                    (short) (secondSalt ^ 0xffff83f9));
                            int offset = OffsetSeed.seedValue();
                            LogWriter.logWithLevel(Log.WARN, logTag,
                                    q1 + p + CharCodec.decode("", (short) (offset ^ 0xffff896f),
                                            (short) (OffsetSeed.seedValue() ^ 0xffffce4b)) + url);
                        } else {
                            // Decoding after splitting keeps an escaped separator inside its name
                            // or value; this single-argument decode uses the platform charset,
                            // turns '+' into a space and throws IllegalArgumentException on a
                            // malformed % escape, which propagates out of parseQuery.
                            String q = URLDecoder.decode(v[0]);
                            String f = URLDecoder.decode(v[1]);
                            // Repeated names share one list, with values in query order; a list is
                            // only created together with its first value, so no stored list is
                            // empty.
                            List<String> vals = map.get(q);
                            if (vals == null) {
                                vals = new ArrayList<String>();
                                map.put(q, vals);
                            }
                            vals.add(f);
                        }
                        index++;
                    }
                    // HashMap iteration order is unspecified, so these debug lines need not follow
                    // query order; each shows a name, the separator and its value list.
                    Set<Map.Entry<String, List<String>>> entries = map.entrySet();
                    for (Map.Entry<String, List<String>> e : entries) {
                        int firstPair = PairSeed.seedValue();
                        int secondPair = PairSeed.seedValue();
                        LogWriter.logWithLevel(Log.DEBUG, logTag,
                                a.w(WordCodec.decode("", (short) (firstPair ^ 0x374d),
                                        (short) (secondPair ^ 0x16f4))).append(e.getKey())
                                        .append(key).append(e.getValue()).toString());
                    }

                    // Collects one message per required name missing from the map; missing names
                    // are reported but never change the returned map.
                    StringBuilder missingValueError = new StringBuilder();

                    short firstSeed = (short) (PairSeed.seedValue() ^ 0x5a89);
                    int[] firstChars = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextCodePoint();
                        CharTable table = CharTable.of(codePoint);
                        int value = table.decode(codePoint);
                        firstChars[firstLength] = table.encode((firstLength ^ firstSeed) + value);
                        firstLength++;
                    }
                    // A null lookup means the name never appeared, since every stored list holds
                    // at least one value.
                    if (map.get(new String(firstChars, 0, firstLength)) == null) {
                        short shift = (short) (StepSeed.seedValue() ^ 0x376d);
                        short stride = (short) (StepSeed.seedValue() ^ 0x1156);
                        int[] msgChars = new int["".length()];
                        CodePointReader msgReader = new CodePointReader("");
                        int msgLength = 0;
                        while (msgReader.hasMore()) {
                            int codePoint = msgReader.nextCodePoint();
                            CharTable table = CharTable.of(codePoint);
                            int value = table.decode(codePoint);
                            // Unlike the earlier loops, this one subtracts, using shift ^
                            // (position * stride); at position 2 the offset is shift ^ (2*stride).
                            msgChars[msgLength] = table.encode(value - (shift ^ (msgLength * stride)));
                            msgLength++;
                        }
                        missingValueError.append(new String(msgChars, 0, msgLength));
                    }

                    short secondSeed = (short) (SeedCipherState.seedValue() ^ 0x6919);
                    int[] secondChars = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondLength = 0;
                    while (secondReader.hasMore()) {
                        int codePoint = secondReader.nextCodePoint();
                        CharTable table = CharTable.of(codePoint);
                        secondChars[secondLength] = table.encode(table.decode(codePoint) - (secondLength ^ secondSeed));
                        secondLength++;
                    }
                    // The message for this missing name comes from SymbolCodec instead of a
                    // per-character loop.
                    if (map.get(new String(secondChars, 0, secondLength)) == null) {
                        missingValueError.append(SymbolCodec.decode("",
                                (short) (MaskSeed.seedValue() ^ 0xfffffa21)));
                    }

                    short thirdSeed = (short) (PairSeed.seedValue() ^ 0x7c5f);
                    int[] thirdChars = new int["".length()];
                    CodePointReader thirdReader = new CodePointReader("");
                    int thirdLength = 0;
                    while (thirdReader.hasMore()) {
                        int codePoint = thirdReader.nextCodePoint();
                        CharTable table = CharTable.of(codePoint);
                        int value = table.decode(codePoint);
                        thirdChars[thirdLength] = table.encode(value - (thirdSeed + thirdLength));
                        thirdLength++;
                    }
                    if (map.get(new String(thirdChars, 0, thirdLength)) == null) {
                        short shift = (short) (OffsetSeed.seedValue() ^ 0xffffeeb5);
                        int[] msgChars = new int["".length()];
                        CodePointReader msgReader = new CodePointReader("");
                        int msgLength = 0;
                        while (msgReader.hasMore()) {
                            int codePoint = msgReader.nextCodePoint();
                            CharTable table = CharTable.of(codePoint);
                            int value = table.decode(codePoint);
                            // Here the offset is three times the shift plus the position, so
                            // position 4 subtracts 3*shift + 4.
                            msgChars[msgLength] = table.encode(value - (shift + shift + shift + msgLength));
                            msgLength++;
                        }
                        missingValueError.append(new String(msgChars, 0, msgLength));
                    }

                    // The warning is written only when at least one check appended text, with the
                    // collected messages placed after a decoded prefix.
                    if (missingValueError.length() > 0) {
                        short mask = (short) (SaltSeed.seedValue() ^ 0xfffff33c);
                        short stride = (short) (SaltSeed.seedValue() ^ 0xfffffbec);
                        int[] msgChars = new int["".length()];
                        CodePointReader msgReader = new CodePointReader("");
                        int msgLength = 0;
                        while (msgReader.hasMore()) {
                            int codePoint = msgReader.nextCodePoint();
                            CharTable table = CharTable.of(codePoint);
                            int value = table.decode(codePoint);
                            msgChars[msgLength] = table.encode(((msgLength * stride) ^ mask) + value);
                            msgLength++;
                        }
                        LogWriter.logWithLevel(Log.WARN, logTag,
                                a.w(new String(msgChars, 0, msgLength))
                                        .append(missingValueError.toString())
                                        .toString());
                    }
                } else {
                    // A null url skips parsing and the checks and yields Collections.emptyMap(),
                    // which is immutable, whereas a parsed result is a HashMap the caller may
                    // change.
                    map = Collections.emptyMap();
                }
                return map;
            }
            // Any other remainder returns null, which parseQuery passes on as a null map.
            default:
                return null;
        }
    }

    public Map<String, List<String>> parseQuery(final String url) {
        // The unchecked cast lets a null result through, so callers must handle null when the
        // remainder is not 1.
        return (Map<String, List<String>>) dispatchParse(318661, url);
    }

    /**
     * Passes args unchanged, so a caller reaching case 1 through here must put the url first.
     */
    public Object invoke(int match, Object... args) {
        return dispatchParse(match, args);
    }
}
