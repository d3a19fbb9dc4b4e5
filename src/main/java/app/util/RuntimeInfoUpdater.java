package app.util;

import com.fendaria.cgm.CgmApplication;

/**
 * The name the application starts its device-info reporter under (DeviceInfoReporter): it sends
 * the app's and the phone's runtime information to Share and the tech-support log, then again
 * each day.
 */
public class RuntimeInfoUpdater extends DeviceInfoReporter {
    public RuntimeInfoUpdater(CgmApplication cgmApplication) {
        super(cgmApplication);
    }
}
