/*
 * Presents the groups of one regex match as a list of RangedValue items, indexed from 0 for the
 * whole match up to groupCount. Size, indexed lookup and iteration all read the
 * java.util.regex.Matcher held by matcherResult, with iteration mapping each index through
 * MatchMapper. Named lookup is handed to the RegexSupport implementation, and dispatch routes case
 * ids to these members, passing others to the superclass.
 */
package app.util;

import java.util.Iterator;
import java.util.regex.Matcher;

public final class RegexMatchGroups extends AbstractMatchList implements AssetLookup {


    @Override
    public Iterator<RangedValue> iterator() {
        return new SequenceHolder<Integer, RangedValue>(
                CollectionsKt.asSequence(CollectionIndices.getIndices(this)),
                new MatchMapper(this)
        ).iterator();
    }


    @Override
    public int getSize() {
        // Group 0 is the whole match, so a pattern with two groups gives size 3.
        return ((Matcher) MatcherResult.getMatcher(matcherResult)).groupCount() + 1;
    }

    @Override
    public boolean isEmpty() {
        // Never empty, because group 0 is always counted.
        return false;
    }

    @Override
    public RangedValue get(int index) {
        Delimiter range = RangeHelper.range(MatcherResult.getMatcher(matcherResult), index);
        // A negative start is taken as a group that did not take part in the match, and yields
        // null instead of a value.
        if (range.getStart().intValue() < 0) return null;
        String groupValue = ((Matcher) MatcherResult.getMatcher(matcherResult)).group(index);
        Intrinsics.checkNotNullExpressionValue(groupValue, ByteCodec.decode("", (short) (ClassHashes.nextInt() ^ -30162)));
        return new RangedValue(
                groupValue,
                range
        );
    }

    @Override
    public RangedValue get(String name) {
        int firstSeed = CounterSource.nextInt();
        int secondSeed = CounterSource.nextInt();
        String decoded = StringDecryptor.decode("mang", (short) (firstSeed ^ 0x170d), (short) (secondSeed ^ 0x5509));
        Intrinsics.checkNotNullParameter(name, decoded);
        return RegexSupport.IMPLEMENTATIONS.getMatchResultNamedGroup(MatcherResult.getMatcher(matcherResult), name);
    }

    @Override
    public final boolean contains(Object unsafeElement) {
        // Only null or a RangedValue can be found; any other type gives false without searching.
        return (unsafeElement == null || unsafeElement instanceof RangedValue) ? contains((RangedValue) unsafeElement) : false;
    }

    public boolean contains(RangedValue rangedValue) {
        return super.contains(rangedValue);
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        int reduced = caseId % (0xc90034ea ^ SeedCipherState.nextInt());
        switch (reduced) {
            case 1:
                return getSize();
            case 2:
                return contains((RangedValue) args[0]);
            case 734:
                return contains((Object) args[0]);
            case 1126:
                return get(((Integer) args[0]).intValue());
            case 1127:
                return get((String) args[0]);
            case 2411:
                return isEmpty();
            case 2525:
                return iterator();
            default:
                return super.dispatch(reduced, args);
        }
    }

    RegexMatchGroups(MatcherResult matcherResult) {
        this.matcherResult = matcherResult;
    }


    public final MatcherResult matcherResult;


}
