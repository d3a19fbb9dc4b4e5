package app.util;

import androidx.health.connect.client.impl.converters.datatype.RecordsTypeNameMapKt;
import kotlin.jvm.JvmClassMappingKt;

/**
 * The data type message of a record class. The record type names are the health client's own:
 * they come from the served client's record-name map, looked up by the record's Java class.
 */
public final class DataTypeMapper {
    private DataTypeMapper() {
    }

    public static NameMessage toDataType(BoundMarker<? extends GlucoseRecord2> type) {
        Class<?> recordClass = ((ClassHolder) type).getJClass();
        String name = RecordsTypeNameMapKt.getRECORDS_CLASS_NAME_MAP().get(JvmClassMappingKt.getKotlinClass(recordClass));
        if (name == null) {
            throw new UnsupportedOperationException(recordClass.getName());
        }
        return NameMessage.newBuilder().setName(name).build();
    }
}
