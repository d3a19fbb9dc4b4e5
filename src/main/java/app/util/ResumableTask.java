package app.util;

/** Work that a delegating task resumes when it runs. */
public interface ResumableTask {
    void resume();
}
