/*
 * Immutable page of glucose records together with a page token string. The constructor rejects a
 * null records list through Intrinsics.checkNotNullParameter, using a runtime-decoded string as
 * the parameter name in the error. The token is not checked. Both getters read the fields through
 * the dispatch switch.
 */
package app.util;

import java.util.List;

public final class RecordPage<T extends GlucoseRecord2> {
    public final List<T> records;

    public final String pageToken;

    public RecordPage(List<? extends T> records, String pageToken) {
        // decode the protected string
        short key = (short) ~(StringSeed.value() ^ 0x7948);
        int[] codes = new int["".length()];
        CharCursor chars = new CharCursor("");
        int length = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            codes[length] = codec.fromCode(code - (key + length));
            length++;
        }
        Intrinsics.checkNotNullParameter(records, new String(codes, 0, length));
        // The unchecked cast lets a list of any subtype of T be stored as List<T>. The given list
        // reference itself is kept.
        this.records = (List<T>) records;
        this.pageToken = pageToken;
    }


    private Object dispatch(int code, Object... args) {
        code = code % (0xc90034ea ^ DispatchKey.value());
        switch (code) {
            case 1:
                return pageToken;
            case 2:
                return records;
            default:
                return null;
        }
    }

    public final String getPageToken() {
        return (String)dispatch(414259);
    }


    public final List<T> getRecords() {
        return (List<T>)dispatch(69045);
    }

    public Object route(int code, Object... args) {
        return dispatch(code, args);
    }


}
