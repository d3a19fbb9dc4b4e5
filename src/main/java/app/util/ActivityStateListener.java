package app.util;

/**
 * Told when an activity of the process starts, resumes, pauses or stops.
 */
public interface ActivityStateListener {

    void activityStarted();

    void activityResumed();

    void activityPaused();

    void activityStopped();
}
