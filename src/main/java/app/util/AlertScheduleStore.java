/*
 * Keeps alert schedules, read one at a time by int id or all as a list.
 */
package app.util;

import com.fendaria.cgm.model.DexAlertSchedule;

import java.util.List;

public interface AlertScheduleStore {
    void createOrUpdateAlertSchedule(DexAlertSchedule dexAlertSchedule);

    DexAlertSchedule readAlertSchedule(int id);

    List<DexAlertSchedule> readAlertSchedules();

    Object invoke(int code, Object... args);
}
