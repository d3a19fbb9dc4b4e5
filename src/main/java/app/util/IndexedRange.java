/*
 * Plain mutable holder that pairs an ItemHolder with start, end, step and count integers; the
 * constructor stores each argument as given, with no checks on their order or range.
 */
package app.util;

public class IndexedRange {
    public ItemHolder item;
    public int start;
    public int end;
    public int step;
    public int count;

    public IndexedRange(
            ItemHolder item,
            int start,
            int end,
            int step,
            int count
    ) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.step = step;
        this.count = count;
    }
}
