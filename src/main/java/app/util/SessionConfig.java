package app.util;

/**
 * The configuration of an analytics session, as the analytics SDK's configuration module hands it
 * back (see AnalyticsFacade.getConfig); nothing reads any value of it.
 */
public final class SessionConfig {
    private SessionConfig() {
    }
}
