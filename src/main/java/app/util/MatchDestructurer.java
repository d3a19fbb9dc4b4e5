/*
 * Wraps a MatchSource and reads its group values by position. toList returns every value after
 * index 0, and each private componentN method returns the value at index N, for N from 1 to 10.
 * The private accessors can be reached only through dispatch, which maps numeric codes to them.
 */
package app.util;

import java.util.List;

public final class MatchDestructurer {

    public final MatchSource match;

    /**
     * A null match is rejected here, so getMatch and every accessor can read it without a check.
     */
    public MatchDestructurer(MatchSource match) {
        short first = (short) (MatchSeed.get() ^ 0x5c41);
        int seed = MatchSeed.get();
        Intrinsics.checkNotNullParameter(match, ParameterDecoder.decode("", first, (short) (~7077 & seed | ~seed & 0x1ba5)));
        this.match = match;
    }

    private final String component1() {
        // The element is cast to String. An index past the end of the list throws, so the match
        // needs at least this many groups beyond the one at index 0.
        return (String) getMatch().getGroupValues().get(1);
    }

    private final String component10() {
        return (String) getMatch().getGroupValues().get(10);
    }

    private final String component2() {
        return (String) getMatch().getGroupValues().get(2);
    }

    private final String component3() {
        return (String) getMatch().getGroupValues().get(3);
    }

    private final String component4() {
        return (String) getMatch().getGroupValues().get(4);
    }

    private final String component5() {
        return (String) getMatch().getGroupValues().get(5);
    }

    private final String component6() {
        return (String) getMatch().getGroupValues().get(6);
    }

    private final String component7() {
        return (String) getMatch().getGroupValues().get(7);
    }

    private final String component8() {
        return (String) getMatch().getGroupValues().get(8);
    }

    private final String component9() {
        return (String) getMatch().getGroupValues().get(9);
    }

    public final MatchSource getMatch() {
        return this.match;
    }

    public final List<String> toList() {
        // Example: with four group values the result holds indices 1 to 3, which is three values;
        // with only one group value it is empty.
        return this.match.getGroupValues().subList(1, this.match.getGroupValues().size());
    }

    /**
     * Routes a numeric call code to the matching member.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xc90034ea ^ DispatchKey.get())) {
            case 1:
                return getMatch();
            case 2:
                return toList();
            // The codes are not in numeric order of the components: code 5 reaches component10,
            // and codes 6 through 13 reach component2 through component9.
            case 4:
                return component1();
            case 5:
                return component10();
            case 6:
                return component2();
            case 7:
                return component3();
            case 8:
                return component4();
            case 9:
                return component5();
            case 10:
                return component6();
            case 11:
                return component7();
            case 12:
                return component8();
            case 13:
                return component9();
            default:
                return null;
        }
    }
}
