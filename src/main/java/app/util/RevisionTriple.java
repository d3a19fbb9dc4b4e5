/*
 * A version-like value made of three longs that is parsed from a separated string, printed back
 * with a separator and ordered field by field. Parsing never throws on bad number text. Any
 * missing or non-numeric part becomes 0. The fields are final, so an instance can't change after
 * it is built.
 */
package app.util;

import java.util.regex.Pattern;

public class RevisionTriple {
    /**
     * This field carries the most weight in isGreaterThan; second and third only break ties, in
     * that order.
     */
    public final long first;
    public final long second;
    public final long third;

    public RevisionTriple(long j, long j2, long j3) {
        this.first = j;
        this.second = j2;
        this.third = j3;
    }

    /**
     * The string is split on a decoded separator, and each of the first three parts is parsed on
     * its own. For example, if there are only two parts, third is 0, and a part such as "x"
     * becomes 0 without an error. Any parts beyond the third are ignored.
     */
    public RevisionTriple(String str) {
        int seed = SplitKey.value();
        short separatorBase = (short) (SplitKey.value() ^ (seed ^ 0x66a73997));
        short separatorKey = (short) (SplitKey.value() ^ 0x1e2e);
        int[] separatorChars = new int["9".length()];
        CodePointIterator iterator = new CodePointIterator("9");
        int separatorLength = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            separatorChars[separatorLength] = codec.fromValue(separatorBase + separatorLength + codec.toValue(codePoint) - separatorKey);
            separatorLength++;
        }
        // Pattern.quote makes the split treat the separator literally, even if it is a regex
        // metacharacter such as a dot.
        String[] strArrSplit = str.split(Pattern.quote(new String(separatorChars, 0, separatorLength)));
        long j = 0;
        long j2 = 0;
        if (strArrSplit.length >= 1) {
            try {
                j2 = Long.parseLong(strArrSplit[0]);
            } catch (NumberFormatException unused) {
            }
        }
        long j3 = 0;
        if (strArrSplit.length >= 2) {
            try {
                j3 = Long.parseLong(strArrSplit[1]);
            } catch (NumberFormatException unused2) {
            }
        }
        if (strArrSplit.length >= 3) {
            try {
                j = Long.parseLong(strArrSplit[2]);
            } catch (NumberFormatException unused3) {
            }
        }
        // The locals map out of order: j2 holds part 0, j3 part 1 and j part 2.
        this.first = j2;
        this.second = j3;
        this.third = j;
    }

    @Override
    public String toString() {
        long j = this.first;
        int seed = DispatchKey.value();
        short separatorKey = (short) (JoinKey.value() ^ (seed ^ 0x36ffb35d));
        int[] separatorChars = new int[",".length()];
        CodePointIterator iterator = new CodePointIterator(",");
        int separatorLength = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            separatorChars[separatorLength] = codec.fromValue(value - (separatorKey + separatorKey + separatorLength));
            separatorLength++;
        }
        String str = new String(separatorChars, 0, separatorLength);
        StringBuilder sbW = new StringBuilder().append(j);
        sbW.append(str);
        sbW.append(this.second);
        sbW.append(str);
        sbW.append(this.third);
        return sbW.toString();
    }

    /**
     * Strict comparison in field order: first decides unless equal, then second, then third. For
     * example, (1,2,3) against (1,2,2) returns true, equal triples return false, and (1,3,0) beats
     * (1,2,9). The comparisons are signed.
     */
    public boolean isGreaterThan(RevisionTriple revisionTriple) {
        return (this.first > revisionTriple.first) || ((this.first > revisionTriple.first ? 1 : (this.first == revisionTriple.first ? 0 : -1)) == 0 && (this.second > revisionTriple.second)) || (((this.first > revisionTriple.first ? 1 : (this.first == revisionTriple.first ? 0 : -1)) == 0 && (this.second > revisionTriple.second ? 1 : (this.second == revisionTriple.second ? 0 : -1)) == 0) && (this.third > revisionTriple.third));
    }
}
