package app.util;

import com.fendaria.cgm.model.AppRuntimeInfo;
import com.fendaria.cgm.model.GetMessageResult;
import com.fendaria.cgm.model.ValidityResult;

/**
 * Tells whether this version of the app may still be used on this phone, as the app compatibility
 * server last answered.
 */
public interface AppCompatibilityService {

    boolean isAppInvalid();

    ValidityResult getValidity();

    GetMessageResult getMessageResult();

    void performAppCompatibilityServerIO(AppRuntimeInfo appVersionInfo, String amsCulture,
                                         CallbackListener2 callbackListener, DefaultMessages defaultMessages);

    Object dispatch(int code, Object... args);
}
