/*
 * Checks that each parcel creator rebuilds the message that was written for it, and that the
 * permission contract's intent uses the runtime-permission action and extra.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.os.Parcel;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.health.platform.client.proto.DataProto;
import androidx.health.platform.client.proto.InvalidProtocolBufferException;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.proto.ResponseProto;
import androidx.health.platform.client.request.ReadDataRangeRequest;
import androidx.health.platform.client.request.UpsertDataRequest;
import androidx.health.platform.client.response.GetChangesTokenResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

// The health data service's requests and answers through binder parcels (the glucose points
// written to Health Connect go as an upsert request), and the permission request that goes to it.
// (The shared-memory form needs java.io opened to Robolectric's SharedMemory shadow.)
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HealthDataParcelsTest {

    /**
     * Lays out a parcel as the creators read it: an int storage code, then the message bytes.
     * Storage 0 is the inline form used in the token test.
     */
    private static Parcel parcel(int storage, byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(storage);
        parcel.writeByteArray(bytes);
        // Rewinds the parcel so reading starts at the storage code; without this the creator would
        // read from the end of the written data.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void changesTokenIsReadFromItsInlineBytes() {
        byte[] bytes = ResponseProto.GetChangesTokenResponse.newBuilder().setChangesToken("token-7").build().toByteArray();

        // ProtoParcelableCreator8 is expected to return a GetChangesTokenResponse for these inline
        // bytes.
        GetChangesTokenResponse response = (GetChangesTokenResponse) new ProtoParcelableCreator8().createFromParcel(parcel(0, bytes));

        assertEquals("token-7", response.getProto().getChangesToken());
    }

    @Test
    public void readRequestComesBackFromTheParcel() {
        RequestProto.ReadDataRangeRequest proto = RequestProto.ReadDataRangeRequest.newBuilder()
                .setPageSize(50).setPageToken("next-page").build();
        Parcel parcel = Parcel.obtain();
        // The request's own writeToParcel is used instead of the parcel helper, so the test also
        // covers the layout the request writes.
        new ReadDataRangeRequest(proto).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        ReadDataRangeRequest read = (ReadDataRangeRequest) new ProtoParcelableCreator().createFromParcel(parcel);

        assertEquals("next-page", read.getProto().getPageToken());
        assertEquals(50, read.getProto().getPageSize());
    }

    @Test
    public void upsertRequestComesBackFromTheParcel() {
        DataProto.DataPoint point = DataProto.DataPoint.newBuilder().setStartTimeMillis(1_700_000_000_000L).build();
        Parcel parcel = Parcel.obtain();
        // The upsert request has its own creator; one data point with a start time is enough to
        // see the list and its field survive the round trip.
        new UpsertDataRequest(Collections.singletonList(point)).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        UpsertDataRequest read = (UpsertDataRequest) new UpsertDataRequestCreator().createFromParcel(parcel);

        assertEquals(1, read.getDataPoints().size());
        assertEquals(1_700_000_000_000L, read.getDataPoints().get(0).getStartTimeMillis());
    }

    @Test
    public void unknownStorageAndMalformedBytesAreRefused() {
        // Storage codes 5 and 7 are refused with IllegalArgumentException by the two creators,
        // even when the byte payload is empty.
        assertThrows(IllegalArgumentException.class, () -> new ProtoParcelableCreator8().createFromParcel(parcel(5, new byte[0])));
        assertThrows(IllegalArgumentException.class, () -> new ProtoParcelableCreator().createFromParcel(parcel(7, new byte[0])));
        // A lone 0xff byte is not a valid protobuf message, so the parser throws instead of
        // returning a message.
        assertThrows(InvalidProtocolBufferException.class, () -> new ProtoParcelableParser().invoke(new byte[]{(byte) 0xff}));
    }

    @Test
    public void permissionRequestIsARuntimePermissionRequestOnAndroid14() {
        String permission = "android.permission.health.READ_BLOOD_GLUCOSE";
        Intent intent = new PermissionRequestContract("").createIntent(RuntimeEnvironment.getApplication(),
                Collections.singleton(permission));

        // The contract's intent is expected to carry the androidx runtime-permission action, with
        // the requested permissions as a string array extra.
        assertEquals(RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS, intent.getAction());
        assertArrayEquals(new String[]{permission}, intent.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS));
    }
}
