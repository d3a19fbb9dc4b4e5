package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.os.Parcel;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.health.platform.client.proto.InvalidProtocolBufferException;
import androidx.health.platform.client.proto.ResponseProto;
import androidx.health.platform.client.response.GetChangesTokenResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

// The health data service's answers read from binder parcels, and the permission request that
// goes to it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HealthDataParcelsTest {

    private static Parcel parcel(int storage, byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(storage);
        parcel.writeByteArray(bytes);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void changesTokenIsReadFromItsInlineBytes() {
        byte[] bytes = ResponseProto.GetChangesTokenResponse.newBuilder().setChangesToken("token-7").build().toByteArray();

        GetChangesTokenResponse response = (GetChangesTokenResponse) new ProtoParcelableCreator8().createFromParcel(parcel(0, bytes));

        assertEquals("token-7", response.getProto().getChangesToken());
    }

    @Test
    public void unknownStorageAndMalformedBytesAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> new ProtoParcelableCreator8().createFromParcel(parcel(5, new byte[0])));
        assertThrows(InvalidProtocolBufferException.class, () -> new ProtoParcelableParser().invoke(new byte[]{(byte) 0xff}));
    }

    @Test
    public void permissionRequestIsARuntimePermissionRequestOnAndroid14() {
        String permission = "android.permission.health.READ_BLOOD_GLUCOSE";
        Intent intent = new PermissionRequestContract("").createIntent(RuntimeEnvironment.getApplication(),
                Collections.singleton(permission));

        assertEquals(RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS, intent.getAction());
        assertArrayEquals(new String[]{permission}, intent.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS));
    }
}
