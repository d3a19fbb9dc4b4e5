package app.util;

import com.fendaria.cgm.model.Meter;

/**
 * Callback to notify when a new meter record has been saved.
 */
public interface MeterRecordSavedCallback {

	void onMeterRecordSaved(Meter meter);

	Object invoke(int methodId, Object... args);
}
