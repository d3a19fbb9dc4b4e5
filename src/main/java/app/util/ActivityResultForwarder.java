/*
 * Forwards an activity result to the fragment that made the oldest pending launch.
 * onActivityResult and dispatch both go through handleActivityResult, which takes the first entry
 * off the manager's mLaunchedFragments queue, finds that fragment's CancelSignal by its id, and
 * passes it the stored request code with the result code and data.
 */
package app.util;

import androidx.activity.result.ActivityResult;

/**
 * Receiver of activity results.
 *
 * It hands each result to the fragment of the oldest pending launch.
 */
public class ActivityResultForwarder implements ResultCallback {
    /**
     * Holds the queue of pending launches and the lookup of fragments by id; both are read on
     * every result.
     */
    public final CancellationManager manager;

    public ActivityResultForwarder(CancellationManager manager) {
        this.manager = manager;
    }

    private Object handleActivityResult(int methodKey, Object... args) {
        // The key is reduced modulo a value computed from ConstantsHolder at run time; only a
        // reduced value of 2744 forwards anything, and any other key returns null.
        switch (methodKey % (0xc90034ea ^ ConstantsHolder.value())) {
            case 2744: {
                ActivityResult result = (ActivityResult) args[0];
                // The entry is removed before the fragment lookup, so a result whose fragment is
                // not found is dropped, not kept for a later try; an empty queue gives null and
                // the result is also dropped.
                CancellationManager.LaunchedFragmentInfo info = manager.mLaunchedFragments.pollFirst();
                int decoded1 = ConstantPoolF.value();
                int decoded2 = ConstantPoolF.value();
                CompatUtils.record("", (short) (decoded1 ^ 24054), (short) (decoded2 ^ 15627));
                if (info == null) {
                    int missingMask = IntSourceB.value();
                    String message = CompatUtils.decodeString("", (short) (missingMask ^ -6126)) + this;
                    return null;
                }
                String fragmentId = info.fragmentId;
                int requestCode = info.requestCode;
                CancelSignal cancelSignalFragment = CancellationManager.callbacksOf(manager).find(fragmentId);
                if (cancelSignalFragment == null) {
                    int tag2mask = ConstantPoolB.value();
                    String message = BinaryUtils.decodeText("", (short) (tag2mask ^ 27399))
                            + fragmentId;
                    return null;
                }
                // getData may be null, and it is passed on unchanged.
                cancelSignalFragment.onActivityResult(requestCode, result.getResultCode(), result.getData());
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        handleActivityResult(225806, obj);
    }

    @Override
    public Object dispatch(int methodKey, Object... args) {
        return handleActivityResult(methodKey, args);
    }
}
