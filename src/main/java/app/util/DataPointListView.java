package app.util;

import java.util.List;

/**
 * What a page of data points and its builder answer: the points and the next page's token.
 */
public interface DataPointListView {
    List<DataPoint> getDataPointList();

    int getDataPointCount();

    DataPoint getDataPoint(int index);

    String getPageToken();

    ByteString getPageTokenBytes();

    boolean hasPageToken();
}
