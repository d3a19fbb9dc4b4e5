package app.util;

/**
 * The servers and client ids of one deployment of the app's web services.
 */
public interface ConfigSource {
    String getAppGuid();

    String getCodeChallenge();

    String getDataGuid();

    String getDataHost();

    String getOauthClientId();

    String getProfileHost();

    String getShareGuid();

    String getUamHost();
}
