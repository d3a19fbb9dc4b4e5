/*
 * A MessageSource that also takes an internet-availability flag and a target MessageSource, and
 * redeclares the inherited message, validity, state and dispatch methods.
 */
package app.util;

import com.fendaria.cgm.model.AppRuntimeInfo;
import com.fendaria.cgm.model.GetMessageResult;
import com.fendaria.cgm.model.ValidityResult;

import java.util.UUID;

public interface MessageGateway extends MessageSource {
    void setInternetAvailable(boolean isAvailable);

    void setTarget(MessageSource messageSource);

    @Override
    GetMessageResult getMessage(UUID uuid, String str);

    @Override
    ValidityResult checkValidity(AppRuntimeInfo appRuntimeInfo);

    @Override
    boolean lastKnownInternetState();

    @Override
    boolean lastKnownServerState();

    @Override
    Object dispatch(int selector, Object... args);
}
