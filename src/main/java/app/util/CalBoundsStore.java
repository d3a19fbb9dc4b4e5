/*
 * Stores calibration bounds records and reads back the latest one.
 */
package app.util;

import com.fendaria.cgm.model.CalBounds;

public interface CalBoundsStore {
    void createCalBoundsRecord(CalBounds calBounds);

    CalBounds readLatestCalBoundsRecord();

    Object dispatch(int code, Object... args);
}
