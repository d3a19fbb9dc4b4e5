package app.util;

import java.util.List;

/**
 * What a {@link RowBatch} and its builder answer: its rows.
 */
public interface RowBatchOrBuilder {
    Row getRows(int index);

    int getRowsCount();

    List<Row> getRowsList();
}
