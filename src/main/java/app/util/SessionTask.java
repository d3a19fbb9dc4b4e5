package app.util;

/**
 * Stand-in for the analytics SDK's task that reports a session once it has started: the analytics
 * service cannot be had, so there is nothing to report the session to.
 */
public class SessionTask extends ClientBaseTask {
    public final SessionState session;

    public SessionTask(SessionState session) {
        this.session = session;
    }
}
