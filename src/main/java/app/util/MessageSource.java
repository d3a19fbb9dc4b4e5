package app.util;

import com.fendaria.cgm.model.AppRuntimeInfo;
import com.fendaria.cgm.model.GetMessageResult;
import com.fendaria.cgm.model.ValidityResult;

import java.util.UUID;

/**
 * The app-compatibility web service as the app reads it: the validity check, the messages, and the
 * last known internet and server states (ApiClient; TestCgmProxy stands in front of it in test mode).
 */
public interface MessageSource {
    ValidityResult checkValidity(AppRuntimeInfo appRuntimeInfo);

    GetMessageResult getMessage(UUID uuid, String str);

    boolean lastKnownInternetState();

    boolean lastKnownServerState();

    Object dispatch(int i, Object... args);
}
