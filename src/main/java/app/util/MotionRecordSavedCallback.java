package app.util;

import java.util.List;

/**
 * Callback to notify when new motion data records have been saved.
 */
public interface MotionRecordSavedCallback {

	void onMotionRecordSaved(List motionRecords);

	Object invoke(int methodId, Object... args);
}
