package com.fendaria.cgm;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The host hands the app's manifest receivers their system broadcasts.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiversTest {

    private static <T extends BroadcastReceiver> T receiverFor(Intent intent, Class<T> type) {
        for (BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(intent)) {
            if (type.isInstance(receiver)) {
                return type.cast(receiver);
            }
        }
        return null;
    }

    @Test
    public void packageChangeIsHandedToItsReceiver() {
        Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.other"));
        assertNotNull(receiverFor(removed, PackageAddedOrRemovedReciever.class));
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other"));
        PackageAddedOrRemovedReciever receiver = receiverFor(added, PackageAddedOrRemovedReciever.class);
        assertNotNull(receiver);
        // it compares the action with its two hidden action names, and goes no further
        receiver.onReceive(RuntimeEnvironment.getApplication(), added);
    }

    @Test
    public void appUpdateIsHandedToItsReceiver() {
        Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED);
        UpdateReceiver receiver = receiverFor(replaced, UpdateReceiver.class);
        assertNotNull(receiver);
        receiver.onReceive(RuntimeEnvironment.getApplication(), replaced);
    }
}
