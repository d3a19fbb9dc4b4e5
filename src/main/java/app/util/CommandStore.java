package app.util;

/**
 * The name CgmDatabase gives to the command queue; CommandQueue declares it.
 */
public interface CommandStore extends CommandQueue {
}
