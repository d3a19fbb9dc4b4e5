/*
 * Edits a RowBatch held in the builder's instance by handing each write to RowBatch's access$
 * helpers, after calling copyOnWrite. Reads go to the instance without copying, and the rows list
 * is returned as an unmodifiable view. Each mutator returns this, so calls can be chained.
 */
package app.util;

import java.util.Collections;
import java.util.List;

/**
 * Builder over a RowBatch held in this.instance; reads go straight to it, while writes pass
 * through copyOnWrite() first.
 */
public final class RowBatchBuilder extends GeneratedBuilder<RowBatch, RowBatchBuilder> implements RowBatchOrBuilder {

    private RowBatchBuilder() {
        // The builder starts from whatever RowBatch.access$3300 returns.
        super(RowBatch.access$3300());
    }

    /**
     * builderSeed is ignored; it only selects this public overload.
     */
    public RowBatchBuilder(BuilderSeed builderSeed) {
        this();
    }

    public RowBatchBuilder setRows(int index, Row value) {
        // copyOnWrite has to come before the helper call in every mutator; swapping them would
        // write into the instance held before the copy.
        copyOnWrite();
        RowBatch.access$3400(instance, index, value);
        return this;
    }

    public RowBatchBuilder addRows(Row value) {
        copyOnWrite();
        RowBatch.access$3500(instance, value);
        return this;
    }

    public RowBatchBuilder addRows(int index, Row value) {
        copyOnWrite();
        RowBatch.access$3600(instance, index, value);
        return this;
    }

    public RowBatchBuilder addAllRows(Iterable<? extends Row> values) {
        copyOnWrite();
        // The rows are handed to RowBatch as one Iterable, so a null or failing element stops the
        // call partway through.
        RowBatch.access$3700(instance, values);
        return this;
    }

    public RowBatchBuilder clearRows() {
        copyOnWrite();
        RowBatch.access$3800(instance);
        return this;
    }

    public RowBatchBuilder removeRows(int index) {
        copyOnWrite();
        RowBatch.access$3900(instance, index);
        return this;
    }

    @Override
    public Row getRows(int index) {
        // Reads skip copyOnWrite because they change nothing.
        return instance.getRows(index);
    }

    @Override
    public int getRowsCount() {
        return instance.getRowsCount();
    }

    @Override
    public List<Row> getRowsList() {
        // The view wraps the instance's list without copying it, so callers cannot change rows
        // behind copyOnWrite. A view taken before a later write may not show that write.
        return Collections.unmodifiableList(instance.getRowsList());
    }
}
