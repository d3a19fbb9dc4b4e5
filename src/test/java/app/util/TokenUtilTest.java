package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.fendaria.cgm.model.Exceptions.RenewAccessTokenException;

import org.junit.Test;

import java.util.HashMap;
import java.util.UUID;

// The tokens the Share and bulk data services sign in with: an unexpired access token is used as
// stored; an expired one is renewed only with a refresh token that is still valid.
public class TokenUtilTest {

    @Test
    public void accessTokenIsRenewedOnlyWhenExpiredAndRefreshTokenValid() {
        SettingsStore keyValues = InMemorySettings.over(new HashMap<>());
        TokenUtil tokenUtil = new TokenUtil(keyValues, new LegalAgreementsClient("http://localhost/", "http://localhost/",
                "http://localhost/", UUID.randomUUID(), "", "", ""));
        long now = SystemClock2.getCurrentSystemTime().getTimeInSeconds();
        tokenUtil.saveTokenInfo("access", "refresh", (now + 600) * 1000L);
        assertEquals("access", tokenUtil.getValidAccessToken());

        tokenUtil.setAccessTokenTimeExpired();
        keyValues.setRefreshTokenExpired(true);
        assertThrows(RenewAccessTokenException.class, tokenUtil::getValidAccessToken);
    }
}
