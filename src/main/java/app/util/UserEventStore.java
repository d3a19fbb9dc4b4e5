/*
 * Creates user event records and reads those between two clock values, optionally including
 * deleted ones.
 */
package app.util;

import com.fendaria.cgm.model.UserEvent;

import java.util.List;

public interface UserEventStore {
    void createUserEventRecord(UserEvent userEvent);

    List<UserEvent> readUserEventRecords(SystemClock2 from, SystemClock2 to, UserEventFilter userEventFilter, boolean includeDeleted);

    Object dispatch(int code, Object... args);
}
