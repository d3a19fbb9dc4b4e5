/*
 * Stands between callers and a MessageSource, forwarding each MessageGateway call to m_target and
 * letting tests fake a lost connection; setTarget must run first. After
 * setInternetAvailable(false), getMessage throws ServerUnreachableWSException before reaching the
 * source. checkValidity and the two state queries are forwarded whatever the flag says.
 */
package com.fendaria.cgm.test;

import com.fendaria.cgm.model.AppRuntimeInfo;
import com.fendaria.cgm.model.GetMessageResult;
import com.fendaria.cgm.model.ValidityResult;

import java.util.UUID;

import app.util.SeedCipherState;
import com.fendaria.cgm.share.webservice_exceptions.ServerUnreachableWSException;
import app.util.MessageGateway;
import app.util.MessageSource;
import app.util.NumberSource;
import app.util.NameDecoder;

public class TestCgmProxy implements MessageGateway {

    public MessageSource m_target;
    /**
     * Starts true, so getMessage forwards until a test turns it off.
     */
    public boolean m_internetAvailable = true;

    private void throwTestExceptionIfNeeded() {
        dispatch(318662);
    }

    @Override
    public Object dispatch(int selector, Object... args){
        try {
            // Any throwable from a case, checked or not, is caught and rethrown unchanged, so
            // callers see the source's own exception.
            switch(selector % (0xc90034ea ^ SeedCipherState.currentValue())){
                case 2543:
                    return m_target.lastKnownInternetState();
                case 2544:
                    return m_target.lastKnownServerState();
                case 1667:
                    UUID uuid = (UUID)args[0];
                    String tag = (String)args[1];
                    // The check runs before the lookup, so a simulated outage never reaches
                    // m_target.
                    throwTestExceptionIfNeeded();
                    return m_target.getMessage(uuid, tag);
                case 651:
                    AppRuntimeInfo info = (AppRuntimeInfo)args[0];
                    return m_target.checkValidity(info);
                case 4165:
                    m_target = (MessageSource)args[0];
                    return null;
                case 3992:
                    m_internetAvailable = (Boolean)args[0];
                    return null;
                // Reached through throwTestExceptionIfNeeded; when the flag is true it falls into
                // default and returns null. The message key is the next NumberSource value XORed
                // with -27486, cut to 16 bits.
                case 2:
                    if (!m_internetAvailable) {
                        int seed = NumberSource.nextInt();
                        throw new ServerUnreachableWSException(NameDecoder.decode("", (short)((seed | 0xffff94a2) & (~seed | ~-27486))));
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public ValidityResult checkValidity(AppRuntimeInfo appRuntimeInfo) {
        return (ValidityResult)dispatch(154670, appRuntimeInfo);
    }

    @Override
    public GetMessageResult getMessage(UUID deviceId, String eTag) {
        return (GetMessageResult)dispatch(341571, deviceId, eTag);
    }

    @Override
    public boolean lastKnownInternetState() {
        return (Boolean)dispatch(257471);
    }

    @Override
    public boolean lastKnownServerState() {
        return (Boolean)dispatch(241539);
    }

    @Override
    public void setInternetAvailable(boolean internetAvailable) {
        dispatch(519159,internetAvailable);
    }

    @Override
    public void setTarget(MessageSource target) {
        dispatch(290959,target);
    }

    // Rethrows the throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the inferred T lets a checked Throwable escape undeclared; the
        // RuntimeException return type lets callers write throw rethrow(...) so that the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
