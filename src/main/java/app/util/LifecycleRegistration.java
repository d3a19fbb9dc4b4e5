/*
 * Binds one result callback to a registry key while a lifecycle keeps it active. On start it
 * registers the callback and its contract under the key, then hands over any result already stored
 * for that key: first a parsed one, then a raw ActivityResult that the contract parses. On stop it
 * drops the registration, and on destroy it asks the registry to unregister the key.
 */
package app.util;

import androidx.activity.result.ActivityResult;

public class LifecycleRegistration implements StateChangeListener2 {

    public LifecycleRegistration(ResultRegistry registry, String key,
                                                OptionSource callback, ActivityResultContractBase contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }
    public final ResultRegistry registry;
    public final String key;
    public final OptionSource callback;
    public final ActivityResultContractBase contract;

     @Override
     public void onStateChanged(LifecycleHost lifecycleOwner, LifecycleEvent event) {
         handle(374899, lifecycleOwner, event);
     }

    private Object handle(int p, Object... args) {
        // Codes that do not reduce to the single case fall through the switch and return null
        // without touching the registry.
        switch(p % (0xc90034ea ^ SeedCipherState.key())) {
            case 3129: { // 0xc39
                LifecycleHost lifecycleOwner = (LifecycleHost) args[0];
                LifecycleEvent event = (LifecycleEvent) args[1];


                if (LifecycleEvent.ON_START.equals(event)) {
                    this.registry.mKeyToCallback.put(key, new OptionPair<>(callback, contract));
                    if (registry.mParsedPendingResults.containsKey(key)) {
                        Object parsedPendingResult = registry.mParsedPendingResults.get(key);
                        // Each stored result is removed before the callback runs, so a later
                        // ON_START does not deliver it a second time.
                        registry.mParsedPendingResults.remove(key);
                        callback.onActivityResult(parsedPendingResult);
                    }
                    ActivityResult pendingResult = (ActivityResult) registry.mPendingResults
                            .getParcelable(key);
                    if (pendingResult != null) {
                        registry.mPendingResults.remove(key);
                        // The contract turns the raw result code and data into the value type the
                        // callback receives.
                        callback.onActivityResult(contract.parseResult(
                                pendingResult.getResultCode(),
                                pendingResult.getData()));
                    }
                } else if (LifecycleEvent.ON_STOP.equals(event)) {
                    // Stopping removes only the callback entry and leaves unregistering to
                    // ON_DESTROY; any other event changes nothing.
                    this.registry.mKeyToCallback.remove(key);
                } else if (LifecycleEvent.ON_DESTROY.equals(event)) {
                    registry.unregister(key);
                }
            }
    }
        return null;
    }

    @Override
    public Object dispatch(int _p, Object ...args) {
        return handle(_p, args);
    }

}
