package app.util;

/** Maps a group index to the group of the match (RegexMatchGroups.get). */
final class MatchMapper extends Lambda implements Function1 {
    private final RegexMatchGroups groups;

    MatchMapper(RegexMatchGroups groups) {
        super(1);
        this.groups = groups;
    }

    @Override
    public Object invoke(Object index) {
        return groups.get(((Integer) index).intValue());
    }
}
