package app.util;

import java.util.List;

/** What a request to delete records by id, and its builder, answer: the client ids and the uids. */
public interface MessageOrBuilder2 extends MessageOrBuilder3 {
    DataMessage getClientIds(int index);

    int getClientIdsCount();

    List<DataMessage> getClientIdsList();

    DataMessage getUids(int index);

    int getUidsCount();

    List<DataMessage> getUidsList();
}
