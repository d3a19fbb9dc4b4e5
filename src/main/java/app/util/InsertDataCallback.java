/*
 * Completes a SettableFuture from an androidx health platform insert call. One case of
 * handleResult fails the future with the exception HealthErrorMapper builds from an ErrorStatus.
 * Another sets it to the data point uids of an InsertDataResponse. onError and onSuccess each pass
 * a fixed id and their argument, and unmatched ids go to CallbackBase.dispatch.
 */
package app.util;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.InsertDataResponse;

import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

public final class InsertDataCallback extends CallbackBase {
    /**
     * A Guava SettableFuture accepts only the first set or setException, so any later completion
     * attempt leaves its result unchanged.
     */
    public final SettableFuture<List<String>> resultFuture;

    public InsertDataCallback(SettableFuture<List<String>> settableFuture) {
        super();
        // A null future is rejected at construction, so neither callback can dereference null.
        Intrinsics.checkNotNullParameter(settableFuture, CodecKt.decodeString("", (short) (NumberSource.constantValue() ^ -21201), (short) (NumberSource.constantValue() ^ -3916)));
        this.resultFuture = settableFuture;
    }

    private Object handleResult(int i, Object... os) {
        int id = i % (0xc90034ea ^ SeedCipherState.constantValue());
        switch (id) {
            case 2893:
                ErrorStatus errorStatus = (ErrorStatus) os[0];
                int i2 = ConstantPoolB.constantValue();
                short s = (short) ((i2 | 20726) & (~i2 | ~20726));
                // Builds the parameter name for the null check.
                int[] codes = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i3 = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // (s | i3) & (~i3 | ~s) is s XOR i3, so each code point is shifted by s XOR
                    // its index.
                    codes[i3] = codec.toChar(codec.lookup(codePoint) + ((s | i3) & (~i3 | ~s)));
                    i3++;
                }
                // A null errorStatus throws here, before the future is touched, so the future
                // stays incomplete.
                Intrinsics.checkNotNullParameter(errorStatus, new String(codes, 0, i3));
                resultFuture.setException(HealthErrorMapper.toException(errorStatus));
                return null;
            case 3144:
                InsertDataResponse insertDataResponse = (InsertDataResponse) os[0];
                int i4 = SeedSource.constantValue();
                int i5 = SeedSource.constantValue();
                Intrinsics.checkNotNullParameter(insertDataResponse, CompatUtils.decodeLabel("", (short) ((i4 | -17597) & (~i4 | ~-17597)), (short) ((i5 | -11885) & (~i5 | ~-11885))));
                resultFuture.set(insertDataResponse.getDataPointUids());
                return null;
        }
        return super.dispatch(id, os);
    }

    @Override
    public void onError(ErrorStatus errorStatus) {
        handleResult(470261, errorStatus);
    }

    @Override
    public void onSuccess(InsertDataResponse insertDataResponse) {
        handleResult(300560, insertDataResponse);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handleResult(i, os);
    }
}
