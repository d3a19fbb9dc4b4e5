/*
 * Restores saved fragment state once a Context becomes available. The host's fragment controller
 * is first attached with a null parent, then the bundle saved under a runtime-decoded key is taken
 * from the host's SavedStateRegistry. The Parcelable stored under that same key inside the bundle
 * is handed to the controller. When nothing was saved, only the attach happens.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.savedstate.SavedStateRegistry;

public class FragmentStateRestorer implements OnContextAvailableListener {
    public final FragmentActivityHost host;

    public FragmentStateRestorer(FragmentActivityHost fragmentActivityHost) {
        this.host = fragmentActivityHost;
    }

    private Object dispatchInstance(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedConstant())) {
            case 2848:
                // Attaching runs before any restore so that the controller has its host when
                // restoreSaveState applies the state.
                this.host.mFragments.attachHost(null);
                SavedStateRegistry savedStateRegistry = this.host.getSavedStateRegistry();
                int iNextSeed = SeedSource.nextSeed();
                String strDecryptString = ApkSignatureUtils.decryptString("", (short) ((iNextSeed | (-5978)) & ((~iNextSeed) | (~(-5978)))), (short) (SeedSource.nextSeed() ^ (-18488)));
                // Restores fragment state saved under the decoded key, if any.
                Bundle bundleConsumeRestoredStateForKey = savedStateRegistry.consumeRestoredStateForKey(strDecryptString);
                if (bundleConsumeRestoredStateForKey != null) {
                    // The same key serves as both the registry entry name and the key inside that
                    // entry's bundle.
                    Parcelable parcelable = bundleConsumeRestoredStateForKey.getParcelable(strDecryptString);
                    this.host.mFragments.restoreSaveState(parcelable);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onContextAvailable(Context context) {
        // The Context argument is packed into the arguments array but the restore branch never
        // reads it.
        dispatchInstance(50647, context);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
