package app.util;

/**
 * A class that is created again, by its name, when the state of its owner is restored; it then
 * recreates what it stands for.
 */
public interface RecreatorContract {

    void onRecreated(SavedStateOwner owner);
}
