package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.ReadDataRangeRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// A read-data-range request written to a parcel by the health client comes back whole.
// (The shared-memory form needs java.io opened to Robolectric's SharedMemory shadow.)
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReadDataRangeParcelTest {

    private static ReadDataRangeRequest roundTrip(String pageToken) {
        RequestProto.ReadDataRangeRequest proto = RequestProto.ReadDataRangeRequest.newBuilder()
                .setPageSize(50).setPageToken(pageToken).build();
        Parcel parcel = Parcel.obtain();
        new ReadDataRangeRequest(proto).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return (ReadDataRangeRequest) new ProtoParcelableCreator().createFromParcel(parcel);
    }

    @Test
    public void requestComesBackFromTheParcel() {
        ReadDataRangeRequest read = roundTrip("next-page");

        assertEquals("next-page", read.getProto().getPageToken());
        assertEquals(50, read.getProto().getPageSize());
    }

    @Test
    public void unknownStorageIsRefused() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        assertThrows(IllegalArgumentException.class, () -> new ProtoParcelableCreator().createFromParcel(parcel));
    }
}
