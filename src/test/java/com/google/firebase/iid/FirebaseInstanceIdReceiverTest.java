package com.google.firebase.iid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

// The receiver is declared for the messages that Play services sends, and passes on to the app's
// service only the actions that it knows (their names are hidden, so none is known here).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseInstanceIdReceiverTest {
    private static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    @Test
    public void isDeclaredForMessagesAndDropsAnActionItDoesNotKnow() {
        Application context = RuntimeEnvironment.getApplication();
        List<ResolveInfo> receivers = context.getPackageManager()
                .queryBroadcastReceivers(new Intent(RECEIVE).setPackage(context.getPackageName()), 0);
        assertEquals(1, receivers.size());
        assertEquals(FirebaseInstanceIdReceiver.class.getName(), receivers.get(0).activityInfo.name);
        assertEquals("com.google.android.c2dm.permission.SEND", receivers.get(0).activityInfo.permission);

        new FirebaseInstanceIdReceiver().onReceive(context, new Intent(RECEIVE));

        assertNull(shadowOf(context).getNextStartedService());
    }
}
