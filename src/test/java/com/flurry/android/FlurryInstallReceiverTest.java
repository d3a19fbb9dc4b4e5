package com.flurry.android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

// The receiver is declared for the install referrer that the Play Store sends. It stores the
// referrer only for the action it expects, whose name is hidden, so a real broadcast stores nothing.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlurryInstallReceiverTest {
    private static final String INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";

    @Test
    public void isDeclaredForTheInstallReferrerAndStoresNoneForAnActionItDoesNotKnow() {
        Application context = RuntimeEnvironment.getApplication();
        List<ResolveInfo> receivers = context.getPackageManager()
                .queryBroadcastReceivers(new Intent(INSTALL_REFERRER).setPackage(context.getPackageName()), 0);
        assertEquals(1, receivers.size());
        assertEquals(FlurryInstallReceiver.class.getName(), receivers.get(0).activityInfo.name);

        new FlurryInstallReceiver().onReceive(context,
                new Intent(INSTALL_REFERRER).putExtra("referrer", "utm_source%3Dstore"));

        String[] stored = context.getFilesDir().list();
        assertEquals(0, stored == null ? 0 : stored.length);
    }
}
