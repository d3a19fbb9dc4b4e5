package app.util;

/**
 * The context a job runs in.
 */
public interface JobContext extends CgmCommandItem {
}
