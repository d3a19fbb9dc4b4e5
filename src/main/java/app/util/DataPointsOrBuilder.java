package app.util;

import java.util.List;

/**
 * What a request's data points and its builder answer.
 */
public interface DataPointsOrBuilder {
    List<DataPoint> getDataPointList();

    int getDataPointCount();

    DataPoint getDataPoint(int index);
}
