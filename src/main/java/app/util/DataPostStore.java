package app.util;

/**
 * The name CgmDatabase gives to the pending data posts; DataPostRepository declares them.
 */
public interface DataPostStore extends DataPostRepository {
}
