/*
 * Command implementation whose package-private constructor ignores its CancellationManager
 * argument and stores nothing.
 */
package app.util;

public class ResourceStub implements Command {
    ResourceStub(CancellationManager cancellationCallback) {
    }
}
