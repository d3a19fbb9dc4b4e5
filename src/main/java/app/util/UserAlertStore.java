/*
 * Reads one user alert's properties by AlertKind, reads every stored alert setting as a list, and
 * updates a record from given properties.
 */
package app.util;

import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;

import java.util.List;

public interface UserAlertStore {
    UserAlertProperties readUserAlertRecord(AlertKind alertKind);

    List<AlertSettings> readUserAlertRecords();

    void updateUserAlertRecord(UserAlertProperties userAlertProperties);

    Object dispatch(int code, Object... args);
}
