/*
 * Holds a list of TimedEntry values whose times must all differ, and tests whether the route's
 * whole span falls inside a time window. The constructor keeps the list as given and only uses a
 * time-sorted view to check adjacent entries. isWithin$connect_client_release scans the list
 * twice, once for the earliest time and once for the latest, then compares both against the
 * window. Equality and hash depend on the list alone. dispatch maps selectors onto the route,
 * equals and hashCode.
 */
package app.util;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class RouteSchedule {
    /**
     * Kept in the caller's order. Nothing here sorts it, so entries need not appear by time.
     */
    public final List<TimedEntry> route;

    public final List<TimedEntry> getRoute() {
        return this.route;
    }

    // Rejects routes whose entries, once sorted, do not have strictly increasing times.
    public RouteSchedule(List<TimedEntry> list) {
        // The null check runs before the list is stored, so a null list never reaches the field.
        Intrinsics.checkNotNullParameter(list, CipherState.decode("", (short) (SeedSource.seedInt() ^ 0xffff9035)));
        this.route = list;
        // The sorted list is used only for validation and is not kept.
        List sorted = RestockTimeCalculator.sortedWith(list, new TimeComparator<>());
        int lastIndex = ListIndices.getLastIndex(sorted);
        int i = 0;
        // i is incremented before the comparison, so each pass compares entry i with entry i+1.
        // With times 10:00 and 10:00, the first pass finds the second not after the first and
        // throws, so duplicate times are rejected as well as out-of-order ones.
        while (i < lastIndex) {
            Instant time = ((TimedEntry) sorted.get(i)).getTime();
            i++;
            if (!time.isBefore(((TimedEntry) sorted.get(i)).getTime())) {
                int seed = SeedCipherState.seedValue();
                short shift = (short) (~9098 & seed | ~seed & 0x238a);
                int[] decoded = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int nextCodePoint = codePointIterator.nextCodePoint();
                    CharCodec forCodePoint = CharCodec.forCodePoint(nextCodePoint);
                    decoded[i2] = forCodePoint.toChar(forCodePoint.codeOffset(nextCodePoint) - ((shift & i2) + (shift | i2)));
                    i2++;
                }
                throw new IllegalArgumentException(new String(decoded, 0, i2).toString());
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses only the list's hash, in keeping with equals, which compares only the lists.
        return this.route.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two distinct schedules are equal when their route lists are equal under
            // Intrinsics.areEqual.
            return (obj instanceof RouteSchedule) && Intrinsics.areEqual(this.route, ((RouteSchedule) obj).route);
        }
        return true;
    }

    /**
     * Both arguments are null-checked before the scans, so a null bound fails before the route is
     * read.
     */
    public final boolean isWithin$connect_client_release(Instant instant, Instant instant2) {
        int seed = BinaryDecoder.decode();
        Intrinsics.checkNotNullParameter(instant, StringDecryptor.decrypt("", (short) ((seed | 0x2ef1) & (~seed | ~12017))));
        short shift = (short) (MaskSource.maskInt() ^ 0xffffb189);
        int mask = MaskSource.maskInt();
        short step = (short) (~-10176 & mask | ~mask & ~0x27bf);
        int[] decoded = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int nextCodePoint = codePointIterator.nextCodePoint();
            CharCodec forCodePoint = CharCodec.forCodePoint(nextCodePoint);
            int codeOffset = forCodePoint.codeOffset(nextCodePoint);
            int i2 = i * step ^ shift;
            decoded[i] = forCodePoint.toChar((i2 & codeOffset) + (i2 | codeOffset));
            i++;
        }
        Intrinsics.checkNotNullParameter(instant2, new String(decoded, 0, i));
        Iterator<TimedEntry> iterator = this.route.iterator();
        if (!iterator.hasNext()) {
            // An empty route cannot give a start time, so this throws instead of returning.
            throw new NoSuchElementException();
        }
        TimedEntry earliest = iterator.next();
        Instant earliestTime = earliest.getTime();
        while (iterator.hasNext()) {
            TimedEntry entry = iterator.next();
            Instant entryTime = entry.getTime();
            // Only a strictly earlier time replaces the current pick, so the first entry found
            // with the minimum time is kept.
            if (earliestTime.compareTo(entryTime) > 0) {
                earliest = entry;
                earliestTime = entryTime;
            }
        }
        Instant start = earliest.getTime();
        Iterator<TimedEntry> iterator2 = this.route.iterator();
        if (!iterator2.hasNext()) {
            throw new NoSuchElementException();
        }
        TimedEntry latest = iterator2.next();
        Instant latestTime = latest.getTime();
        while (iterator2.hasNext()) {
            TimedEntry entry = iterator2.next();
            Instant entryTime = entry.getTime();
            // Mirrors the earlier scan: only a strictly later time replaces the pick.
            if (latestTime.compareTo(entryTime) < 0) {
                latest = entry;
                latestTime = entryTime;
            }
        }
        Instant end = latest.getTime();
        // The lower bound is inclusive and the upper bound is exclusive, and the test is aimed at
        // start. With a window of 9:00 to 10:00, a route from 9:00 to 9:59 gives true, while one
        // ending at 10:00 gives false because isBefore is strict.
        return !start.isBefore(instant) && end.isBefore(instant2);
    }

    /**
     * Selectors that reduce to anything else return null.
     */
    private Object dispatch(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 1:
                return this.route;
            case 993:
                return equals(args[0]);
            case 2223:
                return hashCode();
            default:
                return null;
        }
    }

    /**
     * Passes the raw selector on, and dispatch does the reduction.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
