/*
 * Declares a listener taking Glucose lists plus an int-selected varargs dispatch.
 */
package app.util;

import com.fendaria.cgm.model.Glucose;

import java.util.List;

public interface GlucoseSaveListener {
    void onGlucoseRecordSaved(List<Glucose> list);

    Object dispatch(int i, Object... objArr);
}
