/*
 * Builds a ReadDataRequest from a bound marker and a string. Both arguments are first passed to
 * NullChecks, then handed to DataTypeIdPairProtoKt, which turns them into the data-type/id pair
 * set on a new ReadDataRequest builder. The built result is null-checked before it is returned.
 * The public method forwards to dispatch, which runs this body when the selector's remainder picks
 * it.
 */
package app.util;

public final class ReadDataRequestKt {
    /**
     * Both arguments go to the NullChecks parameter checks before any request is built, each
     * labelled with a decoded name.
     */
    public static final ReadDataRequest toReadDataRequestProto(BoundMarker<? extends GlucoseRecord2> marker, String str) {
        return (ReadDataRequest) dispatch(318661, marker, str);
    }

    // Runs the member body picked by the remainder of the selector.
    public static Object dispatch(int i, Object... objArr) {
        Object obj = null;
        // When the remainder matches no case, null is returned.
        switch (i % (0xc90034ea ^ DispatchKey.value())) {
            case 1:
                BoundMarker boundMarker = (BoundMarker) objArr[0];
                String str = (String) objArr[1];
                short markerBase = (short) (DispatchKey.value() ^ 0x4b03);
                short markerStep = (short) (DispatchKey.value() ^ 0x3d15);
                int[] markerChars = new int["".length()];
                CodePointIterator markerIterator = new CodePointIterator("");
                int markerLength = 0;
                while (markerIterator.hasNext()) {
                    int codePoint = markerIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[markerLength % keys.length];
                    int mask = key ^ (markerBase + markerBase + markerLength * markerStep);
                    markerChars[markerLength] = codec.fromValue(mask + value);
                    markerLength++;
                }
                // The marker is checked first, so a null marker is reported before the string is
                // looked at.
                NullChecks.checkNotNullParameter(boundMarker, new String(markerChars, 0, markerLength));
                short strKey = (short) (SaltKey.value() ^ 0xffffcd85);
                int[] strChars = new int["".length()];
                CodePointIterator strIterator = new CodePointIterator("");
                int strLength = 0;
                while (strIterator.hasNext()) {
                    int codePoint = strIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    strChars[strLength] = codec.fromValue(strKey + strLength + value);
                    strLength++;
                }
                // The string is checked second, just before both values are used together.
                NullChecks.checkNotNullParameter(str, new String(strChars, 0, strLength));
                // The same marker and string that passed the checks are the only input to the
                // pair. The request gets no other field here.
                Object objBuild = ReadDataRequest.newBuilder().setDataTypeIdPair(DataTypeIdPairProtoKt.toDataTypeIdPairProto(boundMarker, str)).build();
                short resultBase = (short) (DispatchKey.value() ^ 0x966);
                short resultStep = (short) (DispatchKey.value() ^ 0x5ef8);
                int[] resultChars = new int["".length()];
                CodePointIterator resultIterator = new CodePointIterator("");
                int resultLength = 0;
                while (resultIterator.hasNext()) {
                    int codePoint = resultIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[resultLength % keys.length];
                    int offset = resultLength * resultStep + resultBase;
                    resultChars[resultLength] = codec.fromValue(value - (offset ^ key));
                    resultLength++;
                }
                // The builder's result goes through NullChecks under a decoded label before it is
                // cast and returned.
                NullChecks.checkNotNullExpressionValue(objBuild, new String(resultChars, 0, resultLength));
                obj = (ReadDataRequest) objBuild;
                break;
        }
        return obj;
    }
}
