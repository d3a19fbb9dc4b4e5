package app.util;

/**
 * The servers and client ids of the US partner deployment (AppConfig4 picks it in a snapshot build
 * in US partner mode). Like its sibling deployments, its values are hidden strings, so each is "".
 */
public class USPartnerConfig implements ConfigProvider {
    private static final String HIDDEN = "";

    @Override
    public String getAppGuid() {
        return HIDDEN;
    }

    @Override
    public String getCodeChallenge() {
        return HIDDEN;
    }

    @Override
    public String getDataGuid() {
        return HIDDEN;
    }

    @Override
    public String getDataHost() {
        return HIDDEN;
    }

    @Override
    public String getOauthClientId() {
        return HIDDEN;
    }

    @Override
    public String getProfileHost() {
        return HIDDEN;
    }

    @Override
    public String getShareGuid() {
        return HIDDEN;
    }

    @Override
    public String getUamHost() {
        return HIDDEN;
    }
}
