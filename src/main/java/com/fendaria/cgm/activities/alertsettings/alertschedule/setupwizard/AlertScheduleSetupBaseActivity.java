/*
 * Base for the setup-wizard screens, which pass an alert schedule from step to step as a JSON
 * intent extra. getActivityIntent serializes the schedule with the shared Gson under an extra name
 * computed at call time. getPreviousAlertSchedule reads it back through handle. The static block
 * fills the name constant and the Gson instance before any of this runs.
 */
package com.fendaria.cgm.activities.alertsettings.alertschedule.setupwizard;

import android.content.Intent;

import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.model.DexAlertSchedule;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.DecoderOps;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;

/**
 * Base activity class for the alert schedule setup wizard
 */

public class AlertScheduleSetupBaseActivity extends DexBaseActivity {

    protected static final String ALERT_SCHEDULE_INTENT_EXTRA;

    public static final Gson GSON;

    public Intent getActivityIntent(final Class<? extends AlertScheduleSetupBaseActivity> cls, final DexAlertSchedule schedule) {
        Intent intent = new Intent(this, cls);
        String json = GSON.toJson(schedule);
        int seed = SecureRandomSource3.value();
        short key = (short) (~-25225 & seed | ~seed & ~0x6288);
        // The array is sized by char count, and index counts the code points actually written, so
        // only the first index entries form the name.
        int[] codes = new int["5A;IL,=CAASKE".length()];
        CodePointIterator iterator = new CodePointIterator("5A;IL,=CAASKE");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.offsetOf(codePoint);
            // Adds the key to itself with xor and carry
            int sum = key;
            int carry = key;
            // Worked example with key 3: sum 3 and carry 3 give partial 0 and carry 6; the next
            // pass gives sum 6 and carry 0, so sum ends as twice the key.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point is shifted down by the doubled key plus its position before the
            // codec re-encodes it.
            codes[index] = codec.encode(offset - (sum + index));
            index++;
        }
        intent.putExtra(new String(codes, 0, index), json);
        return intent;
    }

    public DexAlertSchedule getPreviousAlertSchedule() {
        // The lookup goes through handle; its reading branch is case 4.
        return ((DexAlertSchedule) handle(472683));
    }

    private Object handle(int cmd, Object... params) {
        int result = cmd % (0xc90034ea ^ SeedCipherState.seed());
        switch (result) {
            default:
                // Any other reduced index is handed to DexBaseActivity's dispatch.
                return super.dispatch(result, params);
            case 4:
                Intent intent = getIntent();
                short first = (short) (NumberSource.value() ^ 0x5ce0);
                int seed = NumberSource.value();
                String json = intent.getStringExtra(DecoderOps.decode("", first, (short) ((~24431 & seed) | (~seed & 0x5f6f))));
                // With no extra, as on a screen started without one, the default schedule is
                // returned instead of null.
                return ((json == null) ? DexAlertSchedule.getDefaultAlertSchedule() : GSON.fromJson(json, DexAlertSchedule.class));
        }
    }

    static {
        ALERT_SCHEDULE_INTENT_EXTRA = NameDecoder.decode("",
                (short) (SecureRandomSource3.value() ^ 0xffffab3a), (short) (SecureRandomSource3.value() ^ 0xffffecdd));
        GSON = new GsonBuilder().setPrettyPrinting().create();
    }

    @Override
    public Object dispatch(int i, Object... aobj) {
        return handle(i, aobj);
    }
}
