package app.util;

import java.util.List;

/** What a list of data point ids (the ids the health data service gave inserted points) and its builder answer. */
public interface UidListOrBuilder {
    List<String> getDataPointUidList();

    int getDataPointUidCount();

    String getDataPointUid(int index);

    ByteString getDataPointUidBytes(int index);
}
