/*
 * Collects the item positions a RecyclerView layout wants prefetched and stores them as flat pairs
 * of position and pixel distance. collectPrefetchPositions clears the pairs and has the layout
 * manager report positions back through addPosition, which grows the array as needed;
 * containsPosition then looks positions up. dx and dy must be set before a non-nested collection,
 * because they are passed to collectAdjacentPrefetchPositions.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public class PrefetchPositionRegistry implements PrefetchSink {
    public int dy;

    /**
     * Flat pairs of layout position and pixel distance.
     */
    public int[] positions;

    /**
     * Number of pairs stored, so the used part of positions is its first count * 2 entries.
     */
    public int count;

    public int dx;

    public void collectPrefetchPositions(RecyclerView view, boolean nested) {
        handle(15934, view, nested);
    }

    @Override
    public void addPosition(int layoutPosition, int pixelDistance) {
        handle(335050, layoutPosition, pixelDistance);
    }

    public boolean containsPosition(int position) {
        return (Boolean) handle(292107, position);
    }

    private Object handle(int key, Object... args) {
        Object r;
        switch (key % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1: {
                RecyclerView view = (RecyclerView) args[0];
                boolean nested = (Boolean) args[1];
                // Setting count to zero logically empties the registry while keeping the array for
                // reuse.
                count = 0;
                if (positions != null) {
                    Arrays.fill(positions, -1);
                }

                PrefetchLayoutManager layout = view.mLayout;
                if (view.mAdapter != null && layout != null && layout.isItemPrefetchEnabled()) {
                    // A nested collection asks for initial positions over the whole item count,
                    // and otherwise adjacent positions are gathered from dx and dy. Either path is
                    // skipped while adapter updates are pending, which leaves the registry empty.
                    if (nested) {
                        if (!view.mAdapterHelper.hasPendingUpdates()) {
                            layout.collectInitialPrefetchPositions(view.mAdapter.getItemCount(), this);
                        }
                    } else {
                        if (!view.hasPendingAdapterUpdates()) {
                            layout.collectAdjacentPrefetchPositions(dx, dy, view.mState, this);
                        }
                    }

                    // The layout remembers the largest count seen and whether it came from a
                    // nested collection: for example, a count of 5 against a recorded 3 updates
                    // both and makes the recycler resize its view cache.
                    if (count > layout.mPrefetchMaxCountObserved) {
                        layout.mPrefetchMaxCountObserved = count;
                        layout.mPrefetchMaxObservedInInitialPrefetch = nested;
                        view.mRecycler.updateViewCacheSize();
                    }
                }
                r = null;
                break;
            }
            case 2: {
                int position = (int) (Integer) args[0];
                if (positions != null) {
                    // This local bound is in array slots, not pairs: with three pairs it checks
                    // indices 0, 2 and 4, which hold only the position halves.
                    int count = this.count * 2;
                    for (int i = 0; i < count; i += 2) {
                        if (positions[i] == position) {
                            return true;
                        }
                    }
                }
                r = false;
                break;
            }
            case 457: {
                int layoutPosition = (Integer) args[0];
                int pixelDistance = (Integer) args[1];
                // Negative positions or distances are rejected with IllegalArgumentException
                // before anything is stored.
                if (layoutPosition < 0) {
                    short messageKey = (short) (SeedCipherState.constant() ^ 0x69ac);
                    short messageOffset = (short) (SeedCipherState.constant() ^ 0x4d44);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasMore()) {
                        int c = stream.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        chars[length] = mapper.fromValue(mapper.toValue(c) + messageKey + length - messageOffset);
                        length++;
                    }
                    throw new IllegalArgumentException(new String(chars, 0, length));
                }
                if (pixelDistance < 0) {
                    short messageKey = (short) ~(NumberSource.constant() ^ 0x5f44);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasMore()) {
                        int c = stream.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        chars[length] = mapper.fromValue(mapper.toValue(c) + 2 * messageKey + length);
                        length++;
                    }
                    throw new IllegalArgumentException(new String(chars, 0, length));
                }

                // For example, the first add allocates four slots, room for two pairs. The third
                // add has storagePosition 4, so the array doubles to 8, the old entries are copied
                // and the new pair is written at 4 and 5. Slots added by growth start at zero, but
                // only the first count pairs are ever read.
                int storagePosition = count * 2;
                if (positions == null) {
                    positions = new int[4];
                    Arrays.fill(positions, -1);
                } else if (storagePosition >= positions.length) {
                    int[] oldArray = positions;
                    positions = new int[storagePosition * 2];
                    System.arraycopy(oldArray, 0, positions, 0, oldArray.length);
                }
                positions[storagePosition] = layoutPosition;
                positions[storagePosition + 1] = pixelDistance;
                count++;
                r = null;
                break;
            }
            default:
                r = null;
                break;
        }
        return r;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
