package app.util;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import androidx.health.platform.client.proto.DataProto;
import androidx.health.platform.client.request.UpsertDataRequest;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// An upsert request (the glucose points written to Health Connect) written to a parcel comes back whole.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpsertRequestParcelTest {

    @Test
    public void upsertRequestComesBackFromTheParcel() {
        DataProto.DataPoint point = DataProto.DataPoint.newBuilder().setStartTimeMillis(1_700_000_000_000L).build();
        Parcel parcel = Parcel.obtain();
        new UpsertDataRequest(Collections.singletonList(point)).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        UpsertDataRequest read = (UpsertDataRequest) new UpsertDataRequestCreator().createFromParcel(parcel);

        assertEquals(1, read.getDataPoints().size());
        assertEquals(1_700_000_000_000L, read.getDataPoints().get(0).getStartTimeMillis());
    }
}
