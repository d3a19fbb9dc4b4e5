/*
 * Read interface shared by a message and its builder, exposing an indexed list of data types and
 * an optional time spec whose presence hasTimeSpec reports.
 */
package app.util;

import java.util.List;

public interface DataTypeListOrBuilder extends MessageOrBuilder3 {
    NameMessage getDataType(int i);

    int getDataTypeCount();

    List<NameMessage> getDataTypeList();

    @Override // app.util.MessageOrBuilder3
    DefaultInstance getDefaultInstanceForType();

    TimeSpec getTimeSpec();

    boolean hasTimeSpec();

    @Override // app.util.MessageOrBuilder3
    boolean isInitialized();

    @Override
    Object dispatch(int i, Object... args);
}
