/*
 * Maps annotated Java objects to and from Android SQLite rows by reflection, and builds schema
 * text for their tables. Writing runs contentValuesFromObject, then getColumnFields, then
 * putFieldIntoValues for each field; reading runs objectFromCursor, which creates the object
 * through its no-argument constructor and fills each field through getObjectFromCursorForField.
 * getCreateOrAlterStatementArray compares the class's DatabaseTable creation version with a
 * requested version and hands off to getSetupStringForClassType or
 * getAlterStringArrayForClassType, both of which take column types from getSQLiteTypeFromField.
 * Static HashMaps hold per-class field lists and constructors and per-field descriptors and key
 * flags, shared by every call. Fixed text used in statements, log lines and error messages is
 * rebuilt at runtime by keyed code-point shifts whose keys come from app.util number sources.
 */
package com.fendaria.platform_database.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.fendaria.cgm.model.DatabaseColumn;
import com.fendaria.cgm.model.DatabasePrimaryKey;
import com.fendaria.cgm.model.DatabaseTable;
import com.fendaria.cgm.model.SensorCode;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.AlertSound;
import com.fendaria.cgm.model.enums.AlertState;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.MeterEntryType;
import com.fendaria.cgm.model.enums.SessionLogType;
import com.fendaria.cgm.model.enums.TechSupportActivityType;
import com.fendaria.cgm.model.enums.UserEventSubType;
import com.fendaria.cgm.model.enums.UserEventType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.ElapsedTime;
import app.util.SystemClock2;
import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.CodecKt;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CompatUtils;
import app.util.Logger3;
import app.util.CodePointIterator;
import app.util.ClassNameDecoder;
import app.util.KeyTable;
import app.util.ConstantPoolB;
import app.util.ConstantPoolF;
import app.util.CharTable;
import app.util.IntSourceB;
import app.util.ConstantPoolC;
import app.util.StringDecoderB;

/**
 * All behaviour is static; the private constructor prevents instances, so the static caches below
 * are the only state.
 */
public final class DatabaseRecordTransformer {
    private DatabaseRecordTransformer() { }

    /**
     * Default version for a class without a DatabaseTable annotation and for a field without a
     * DatabaseColumn annotation.
     */
    private static final int ORIGINAL_DATABASE_REVISION = 1;

    /**
     * Produces one ContentValues entry for each column field whose value is non-null; a null field
     * adds no key at all. Example: an object with String name "a" and Integer count null yields a
     * single key for the name column. Failures inside putFieldIntoValues are already wrapped
     * there, so the exception thrown here carries a two-deep chain of RuntimeException causes.
     */
    public static ContentValues contentValuesFromObject(Object _object) {
        try {
            ContentValues contentValues = new ContentValues();

            // The runtime class of the object is used, and getColumnFields reads only fields
            // declared directly on that class, so columns declared on a superclass are not
            // written.
            for (final Field field : getColumnFields(_object.getClass())) {
                // putFieldIntoValues returns the same instance it was given, so the reassignment
                // keeps one shared ContentValues across all fields.
                contentValues = DatabaseRecordTransformer.putFieldIntoValues(field, _object, contentValues);
            }

            return contentValues;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Per class, the fields that carry a non-empty column name, already made accessible; filled
     * lazily by getColumnFields and never cleared.
     */
    private static HashMap<Class, List<Field>> s_cachedColumnFields = new HashMap<>();
    /**
     * Per field, the column descriptor read from its annotation, including placeholder entries
     * with empty names, so each field's annotations are scanned only once.
     */
    public static HashMap<Field, ColumnDescriptor> s_cachedColumnNames = new HashMap<>();
    /**
     * Per field, whether it carries DatabasePrimaryKey; filled lazily by isFieldPrimaryKey.
     */
    public static HashMap<Field, Boolean> s_cachedPrimaryKeys = new HashMap<>();

    /**
     * Scans getDeclaredFields once per class and keeps the fields for which getColumnNameFromField
     * gives a name. The list order follows getDeclaredFields, which Java does not guarantee, and
     * that order sets the column order in the setup and alter text.
     */
    private static List<Field> getColumnFields(Class _class) {
        if(null == s_cachedColumnFields.get(_class)) {
            List<Field> fields = new ArrayList<>();

            for (final Field field : _class.getDeclaredFields()) {
                if (null != DatabaseRecordTransformer.getColumnNameFromField(field)) {
                    // Making the field accessible here lets private fields be read and written
                    // later without repeating the call for every object.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }

            // An empty list is cached too, and because an empty list is non-null, the check above
            // never rescans a class that has no columns.
            s_cachedColumnFields.put(_class, fields);
        }

        return s_cachedColumnFields.get(_class);
    }

    /**
     * Fills a new instance from the row the cursor is currently on; the caller positions the
     * cursor first. Each column field is set in getColumnFields order, and a failure on one field
     * stops the whole read.
     */
    public static Object objectFromCursor(Cursor _cursor, Class _classType) {
        try {
            Object object = DatabaseRecordTransformer.instantiateObjectOfClass(_classType);

            for (final Field field : getColumnFields(_classType)) {
                try {
                    // getObjectFromCursorForField returns boxed values for the primitive branches,
                    // so primitive fields get a value; reference fields may receive null when the
                    // column is NULL or when their type matches no branch.
                    field.set(object, DatabaseRecordTransformer.getObjectFromCursorForField(_cursor, field));
                } catch (Throwable t) {
                    // encoded text: each code point is shifted by a position dependent key
                    short messageKey = (short) (0xE434 ^ SeedGenerator.next());
                    int[] messageChars = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        short tableKey = KeyTable.table[messageLength % KeyTable.table.length];
                        messageChars[messageLength] = codec.toCodePoint(
                                (tableKey ^ (messageKey + messageKey + messageLength)) + codec.toValue(codePoint));
                        messageLength++;
                    }
                    // The failing field's name is appended to the rebuilt text, and the original
                    // Throwable is kept as the cause; the outer catch then wraps this exception
                    // once more.
                    throw new RuntimeException(new String(messageChars, 0, messageLength) + field.getName(), t);
                }
            }

            return object;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the statement text needed to bring the class's table to version _version. Example
     * with createVersion 3: _version 2 gives one empty string, _version 3 gives one full setup
     * string, and _version 5 gives alter text for the columns tagged exactly 5.
     */
    public static String[] getCreateOrAlterStatementArray(Class _classType, int _version) {
        String tableName = _classType.getSimpleName();
        // Each code point of the log prefix is shifted down by versionKey plus its position and up
        // by versionOffset; both keys come from successive CharTable.next() calls.
        short versionKey = (short) (0x10E4 ^ CharTable.next());
        short versionOffset = (short) (0x3487 ^ CharTable.next());
        int[] versionChars = new int["".length()];
        CodePointIterator versionIterator = new CodePointIterator("");
        int versionLength = 0;
        while (versionIterator.hasNext()) {
            int codePoint = versionIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            versionChars[versionLength] = codec.toCodePoint(
                    codec.toValue(codePoint) - (versionKey + versionLength) + versionOffset);
            versionLength++;
        }
        // The log line is the rebuilt prefix, the requested version and a trailing piece from
        // BufferCodec, logged with the table's simple name as the tag.
        String tableVersionLogMessage = new String(versionChars, 0, versionLength) + _version
                + BufferCodec.decode("", (short) (0xDB51 ^ ConstantPoolC.next()), (short) (0xCAD2 ^ ConstantPoolC.next()));
        Logger3.d(tableName, tableVersionLogMessage);

        int version = getClassVersionNumber(_classType);
        String[] statements;
        // A table created after the requested version must not exist yet, so nothing is built for
        // it.
        if (version > _version) {
            // The result is a one-element array holding an empty string, not an empty array, so a
            // caller that loops over it still sees one element.
            statements = new String[]{""};
        } else if (_version == version) {
            String creator = getSetupStringForClassType(_classType, _version);
            statements = new String[]{creator};
        } else {
            // The table already existed before _version, so only the columns added at _version are
            // emitted.
            statements = getAlterStringArrayForClassType(_classType, _version);
        }

        return statements;
    }

    /**
     * Returns createVersion from the first DatabaseTable annotation found on the class, or 1 when
     * there is none.
     */
    private static int getClassVersionNumber(Class _classType) {
        Annotation[] annotations = _classType.getAnnotations();
        int version = ORIGINAL_DATABASE_REVISION;
        for (final Annotation annotation : annotations) {
            if (annotation.annotationType().equals(DatabaseTable.class)) {
                version = ((DatabaseTable) annotation).createVersion();
                break;
            }
        }
        return version;
    }

    /**
     * Only columns whose descriptor version equals _version exactly are included, so a call for
     * version 5 adds nothing for a column tagged 4. For each match, the builder gets the leading
     * piece with the table name, a rebuilt piece, the column name, another rebuilt piece, the type
     * text and a closing piece.
     */
    private static String[] getAlterStringArrayForClassType(Class _classType, int _version) {
        StringBuilder builder = new StringBuilder();
        String tableName = _classType.getSimpleName();
        // The leading piece followed by the table's simple name is built once and repeated for
        // every matching column.
        String alterTable = KeyTable.decodeStringA("", (short) (0x4EBD ^ ConstantPoolF.next())) + tableName;
        List<Field> fields = getColumnFields(_classType);

        for (final Field field : fields) {
            ColumnDescriptor columnDescriptor = DatabaseRecordTransformer.getColumnDescriptorFromField(field);
            if (columnDescriptor != null && columnDescriptor.getVersion() == _version) {

                builder.append(alterTable);
                // Throws for a field type getSQLiteTypeFromField cannot map, before anything for
                // this column is appended.
                String type = DatabaseRecordTransformer.getSQLiteTypeFromField(field.getType());

                // Each code point is shifted up by a KeyTable entry XOR (twice columnKey plus
                // position times columnStep); both keys come from successive NumberSource.next()
                // calls.
                short columnKey = (short) (0xAC15 ^ NumberSource.next());
                short columnStep = (short) (0x94BA ^ NumberSource.next());
                int[] columnChars = new int["".length()];
                CodePointIterator columnIterator = new CodePointIterator("");
                int columnLength = 0;
                while (columnIterator.hasNext()) {
                    int codePoint = columnIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short tableKey = KeyTable.table[columnLength % KeyTable.table.length];
                    columnChars[columnLength] = codec.toCodePoint(
                            (tableKey ^ (columnKey + columnKey + columnLength * columnStep)) + codec.toValue(codePoint));
                    columnLength++;
                }
                builder.append(new String(columnChars, 0, columnLength));
                builder.append(columnDescriptor.getName());

                short typeKey = (short) (0x6490 ^ SeedCipherState.next());
                int[] typeChars = new int["".length()];
                CodePointIterator typeIterator = new CodePointIterator("");
                int typeLength = 0;
                while (typeIterator.hasNext()) {
                    int codePoint = typeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The shift here is simply typeKey plus the position, with no table lookup.
                    typeChars[typeLength] = codec.toCodePoint(typeKey + typeLength + codec.toValue(codePoint));
                    typeLength++;
                }
                builder.append(new String(typeChars, 0, typeLength));
                builder.append(type);

                short endKey = (short) (0x30D3 ^ CharTable.next());
                short endStep = (short) (0x282C ^ CharTable.next());
                int[] endChars = new int["".length()];
                CodePointIterator endIterator = new CodePointIterator("");
                int endLength = 0;
                while (endIterator.hasNext()) {
                    int codePoint = endIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short tableKey = KeyTable.table[endLength % KeyTable.table.length];
                    // Unlike the pieces above, this one subtracts the key, XORing the table entry
                    // with (position times endStep plus endKey).
                    endChars[endLength] = codec.toCodePoint(
                            codec.toValue(codePoint) - ((endLength * endStep + endKey) ^ tableKey));
                    endLength++;
                }
                builder.append(new String(endChars, 0, endLength));
            }
        }

        // The text of all matching columns is joined together and then cut into separate
        // statements at the rebuilt delimiter.
        String statements = builder.toString();
        short delimiterKey = (short) (0x30F6 ^ CharTable.next());
        int[] delimiterChars = new int["".length()];
        CodePointIterator delimiterIterator = new CodePointIterator("");
        int delimiterLength = 0;
        while (delimiterIterator.hasNext()) {
            int codePoint = delimiterIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            delimiterChars[delimiterLength] = codec.toCodePoint(
                    delimiterKey + delimiterKey + delimiterKey + delimiterLength + codec.toValue(codePoint));
            delimiterLength++;
        }
        String indexDelimiter = new String(delimiterChars, 0, delimiterLength);

        // String.split treats the delimiter as a regular expression and drops trailing empty
        // strings. If no column matched, the builder is empty and split returns one empty string.
        return statements.split(indexDelimiter);
    }

    /**
     * Writes one field's value into the ContentValues under its column name, converted by its
     * type. The branches are tried in order, and a non-null value whose type matches none of them
     * and is not an enum ends in the error branch. Every exception, including the ones thrown on
     * purpose below, is wrapped in a RuntimeException by the catch at the end.
     */
    private static ContentValues putFieldIntoValues(Field _field, Object _object, ContentValues _contentValues) {
        try {
            // Field.get boxes primitives, so primitive fields always pass this test; a null
            // reference field adds no key, and an insert or update built from these values leaves
            // that column out.
            if (_field.get(_object) != null) {
                Class fieldType = _field.getType();
                String columnName = DatabaseRecordTransformer.getColumnNameFromField(_field);

                // isAssignableFrom with a primitive class is true only when the field type is that
                // same primitive, so these three branches handle only primitive boolean, long and
                // int.
                if (fieldType.isAssignableFrom(boolean.class)) {
                    _contentValues.put(columnName, _field.getBoolean(_object));
                } else if (fieldType.isAssignableFrom(long.class)) {
                    _contentValues.put(columnName, _field.getLong(_object));
                } else if (fieldType.isAssignableFrom(int.class)) {
                    _contentValues.put(columnName, _field.getInt(_object));
                } else if (fieldType.isAssignableFrom(double.class) || fieldType.isAssignableFrom(Double.class)) {
                    Double value = (Double) _field.get(_object);
                    // NaN is refused rather than stored: an IllegalArgumentException with a
                    // rebuilt message is thrown here and then wrapped by the catch at 353.
                    if (value.isNaN() == false) {
                        _contentValues.put(columnName, value);
                    } else {
                        short nanKey = (short) (0x79D7 ^ ConstantPoolF.next());
                        short nanStep = (short) (0x3CF9 ^ ConstantPoolF.next());
                        int[] nanChars = new int["".length()];
                        CodePointIterator nanIterator = new CodePointIterator("");
                        int nanLength = 0;
                        while (nanIterator.hasNext()) {
                            int codePoint = nanIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            short tableKey = KeyTable.table[nanLength % KeyTable.table.length];
                            nanChars[nanLength] = codec.toCodePoint(
                                    (tableKey ^ (nanKey + nanKey + nanLength * nanStep)) + codec.toValue(codePoint));
                            nanLength++;
                        }
                        throw new IllegalArgumentException(new String(nanChars, 0, nanLength));
                    }
                } else if (fieldType.isAssignableFrom(Integer.class)) {
                    _contentValues.put(columnName, (Integer) _field.get(_object));
                } else if (fieldType.isAssignableFrom(Long.class)) {
                    _contentValues.put(columnName, (Long) _field.get(_object));
                } else if (fieldType.isAssignableFrom(String.class)) {
                    _contentValues.put(columnName, (String) _field.get(_object));
                } else if (fieldType.isAssignableFrom(UUID.class)) {
                    // The UUID is stored as its string form and read back with UUID.fromString in
                    // getObjectFromCursorForField.
                    _contentValues.put(columnName, ((UUID)_field.get(_object)).toString());
                } else if (fieldType.isAssignableFrom(SystemClock2.class)) {
                    // Times are stored as the long from getTimeInSeconds and rebuilt by passing
                    // that long to the constructor when read.
                    _contentValues.put(columnName, ((SystemClock2)_field.get(_object)).getTimeInSeconds());
                } else if (fieldType.isAssignableFrom(ElapsedTime.class)) {
                    _contentValues.put(columnName, ((ElapsedTime)_field.get(_object)).getTimeInSeconds());
                } else if (fieldType.isAssignableFrom(TransmitterId.class)) {
                    _contentValues.put(columnName, ((TransmitterId)_field.get(_object)).toString());
                } else if (fieldType.isAssignableFrom(SensorCode.class)) {
                    _contentValues.put(columnName, ((SensorCode)_field.get(_object)).getSensorCode());
                } else if (fieldType.isAssignableFrom(AlgorithmState.class)) {
                    // AlgorithmState is stored as the int from getValue, read back with
                    // AlgorithmState.valueOf(int), and typed with the integer piece by
                    // getSQLiteTypeFromField.
                    _contentValues.put(columnName, ((AlgorithmState)_field.get(_object)).getValue());
                } else if (fieldType.isAssignableFrom(MeterEntryType.class)) {
                    // These model enums are stored through their own string accessors and read
                    // back through their fromString methods, not through name().
                    _contentValues.put(columnName, ((MeterEntryType)_field.get(_object)).getStringifiedMeterEntryType());
                } else if (fieldType.isAssignableFrom(SessionLogType.class)) {
                    _contentValues.put(columnName, ((SessionLogType)_field.get(_object)).getSessionLogType());
                } else if (fieldType.isAssignableFrom(AlertSound.class)) {
                    _contentValues.put(columnName, ((AlertSound)_field.get(_object)).getAlertSoundString());
                } else if (fieldType.isAssignableFrom(AlertState.class)) {
                    _contentValues.put(columnName, ((AlertState)_field.get(_object)).getAlertStateName());
                } else if (fieldType.isAssignableFrom(UserEventType.class)) {
                    _contentValues.put(columnName, ((UserEventType)_field.get(_object)).getUserEventType());
                } else if (fieldType.isAssignableFrom(UserEventSubType.class)) {
                    _contentValues.put(columnName, ((UserEventSubType)_field.get(_object)).getEventSubType());
                } else if (fieldType.isAssignableFrom(TechSupportActivityType.class)) {
                    _contentValues.put(columnName, ((TechSupportActivityType)_field.get(_object)).getActivityType());
                } else if (fieldType.isEnum()) {
                    _contentValues.put(columnName, ((Enum)_field.get(_object)).name());
                } else {
                    // The error text is put together from rebuilt pieces, the field's name and the
                    // simple name of its type.
                    short fieldKey = (short) (0x5EA6 ^ ConstantPoolF.next());
                    int[] fieldChars = new int["".length()];
                    CodePointIterator fieldIterator = new CodePointIterator("");
                    int fieldLength = 0;
                    while (fieldIterator.hasNext()) {
                        int codePoint = fieldIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        fieldChars[fieldLength] = codec.toCodePoint(codec.toValue(codePoint) - (fieldKey + fieldLength));
                        fieldLength++;
                    }
                    String fieldLabel = new String(fieldChars, 0, fieldLength);
                    String fieldSeparator = KeyTable.decodeStringB("", (short) (0x21D0 ^ ConstantPoolF.next()));
                    String typeLabel = BinaryUtils.decodeString("",
                            (short) (0x8747 ^ NumberSource.next()), (short) (0xC305 ^ NumberSource.next()));
                    String typePrefix = ClassNameDecoder.transformString("", (short) (0xE2C3 ^ NumberSource.next()));
                    String typeName = fieldType.getSimpleName();
                    String typeSuffix = StringDecoderB.decodeC("", (short) (0x0608 ^ CharTable.next()));
                    String detail = ClassNameDecoder.decodeString("",
                            (short) (0x9A62 ^ IntSourceB.next()), (short) (0xF4FF ^ IntSourceB.next()));
                    short endKey = (short) (0x0445 ^ SeedCipherState.next());
                    int[] endChars = new int["".length()];
                    CodePointIterator endIterator = new CodePointIterator("");
                    int endLength = 0;
                    while (endIterator.hasNext()) {
                        int codePoint = endIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        endChars[endLength] = codec.toCodePoint(codec.toValue(codePoint) - (endKey + endKey + endLength));
                        endLength++;
                    }
                    // This RuntimeException is caught by the catch at 353 and wrapped again before
                    // leaving the method.
                    throw new RuntimeException(
                            fieldLabel +
                                    _field.getName() +
                                    fieldSeparator +
                                    typeLabel +
                                    typePrefix +
                                    typeName +
                                    typeSuffix +
                                    detail +
                                    new String(endChars, 0, endLength)
                    );
                }
            }

            return _contentValues;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the column named by the field's annotation from the cursor's current row and converts
     * it to the field's type, mirroring the branches of putFieldIntoValues. A type that matches no
     * branch yields null.
     */
    private static Object getObjectFromCursorForField(Cursor _cursor, Field _field) {
        Object object = null;

        Class fieldType = _field.getType();
        int colIndex = _cursor.getColumnIndex(DatabaseRecordTransformer.getColumnNameFromField(_field));

        if (fieldType.isAssignableFrom(boolean.class)) {
            // Any non-zero integer reads as true; for example, a stored 2 becomes true and 0
            // becomes false.
            object = _cursor.getInt(colIndex) != 0;
        } else if (fieldType.isAssignableFrom(long.class)) {
            object = _cursor.getLong(colIndex);
        } else if (fieldType.isAssignableFrom(int.class)) {
            object = _cursor.getInt(colIndex);
        } else if (fieldType.isAssignableFrom(double.class)|| fieldType.isAssignableFrom(Double.class)) {
            // Only the boxed Double field turns a NULL column into null; a primitive double field
            // reads getDouble even when the column is NULL.
            object = _cursor.isNull(colIndex) && fieldType.isAssignableFrom(Double.class) ? null : _cursor.getDouble(colIndex);
        } else if (fieldType.isAssignableFrom(Integer.class)) {
            // Boxed Integer and Long keep NULL as null instead of reading it as a number.
            object = _cursor.isNull(colIndex) ? null : _cursor.getInt(colIndex);
        } else if (fieldType.isAssignableFrom(Long.class)) {
            object = _cursor.isNull(colIndex) ? null : _cursor.getLong(colIndex);
        } else if (fieldType.isAssignableFrom(String.class)) {
            object = _cursor.getString(colIndex);
        } else if (fieldType.isAssignableFrom(UUID.class)) {
            // The null check keeps UUID.fromString from being called with a NULL column value.
            object = _cursor.isNull(colIndex) ? null : UUID.fromString(_cursor.getString(colIndex));
        } else if (fieldType.isAssignableFrom(SystemClock2.class)) {
            // There is no null check here; the long read from the column goes straight into the
            // constructor.
            long value = _cursor.getLong(colIndex);
            object = new SystemClock2(value);
        } else if (fieldType.isAssignableFrom(ElapsedTime.class)) {
            long value = _cursor.getLong(colIndex);
            object = new ElapsedTime(value);
        } else if (fieldType.isAssignableFrom(TransmitterId.class)) {
            object = new TransmitterId(_cursor.getString(colIndex));
        } else if (fieldType.isAssignableFrom(SensorCode.class)) {
            object = new SensorCode(_cursor.getString(colIndex));
        } else if (fieldType.isAssignableFrom(AlgorithmState.class)) {
            object = AlgorithmState.valueOf(_cursor.getInt(colIndex));
        } else if (fieldType.isAssignableFrom(MeterEntryType.class)) {
            object = MeterEntryType.fromString(_cursor.getString(colIndex));
        } else if (fieldType.isAssignableFrom(SessionLogType.class)) {
            object = SessionLogType.fromString(_cursor.getString(colIndex));
        } else if (fieldType.isAssignableFrom(AlertSound.class)) {
            object = AlertSound.fromString(_cursor.getString(colIndex));
        } else if (fieldType.isAssignableFrom(UserEventType.class)) {
            object = UserEventType.fromString(_cursor.getString(colIndex));
        } else if (fieldType.isAssignableFrom(UserEventSubType.class)) {
            object = UserEventSubType.fromString(_cursor.getString(colIndex));
        } else if (fieldType.isAssignableFrom(TechSupportActivityType.class)) {
            object = TechSupportActivityType.fromString(_cursor.getString(colIndex));
        } else if (fieldType.isEnum()) {
            // Enum.valueOf throws IllegalArgumentException for a name the enum lacks, and
            // objectFromCursor turns that into a failure naming the field.
            object =  _cursor.isNull(colIndex) ? null : Enum.valueOf(fieldType, _cursor.getString(colIndex));
        }

        return object;
    }

    /**
     * Creates an instance through the cached no-argument constructor, finding and caching it on
     * the first call for the class. Checked exceptions from newInstance, such as
     * InstantiationException for an abstract class, are wrapped in a RuntimeException by the
     * catch.
     */
    private static Object instantiateObjectOfClass(Class _classType) {
        try {
            if (s_cachedConstructors.get(_classType) != null) {
                return s_cachedConstructors.get(_classType).newInstance();
            }

            Constructor constructor = DatabaseRecordTransformer.getDefaultConstructorForClass(_classType);

            if (null != constructor) {
                s_cachedConstructors.put(_classType, constructor);

                // The constructor is cached before the first instance is made, so later calls
                // return at 414 without scanning again.
                return s_cachedConstructors.get(_classType).newInstance();
            }

            // Reached only when the class declares no constructor without parameters; the message
            // combines rebuilt pieces with the class's simple name.
            short prefixKey = (short) (0xACA6 ^ ConstantPoolC.next());
            int[] prefixChars = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                prefixChars[prefixLength] = codec.toCodePoint((prefixLength ^ prefixKey) + codec.toValue(codePoint));
                prefixLength++;
            }
            String prefix = new String(prefixChars, 0, prefixLength);
            String separator = CompatUtils.decodeString("",
                    (short) (0xB1C5 ^ ConstantPoolC.next()), (short) (0x97B5 ^ ConstantPoolC.next()));
            String className = _classType.getSimpleName();
            short suffixKey = (short) (0xDD3C ^ IntSourceB.next());
            int[] suffixChars = new int["".length()];
            CodePointIterator suffixIterator = new CodePointIterator("");
            int suffixLength = 0;
            while (suffixIterator.hasNext()) {
                int codePoint = suffixIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                suffixChars[suffixLength] = codec.toCodePoint(codec.toValue(codePoint) - (suffixLength ^ suffixKey));
                suffixLength++;
            }

            // Thrown inside the try, so the catch below wraps it once more.
            throw new RuntimeException(prefix + separator + className + new String(suffixChars, 0, suffixLength));
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the single setup text for the table: a head piece, the table's simple name and an
     * opening piece, then for each included column its name, a separator, its type, optional key
     * pieces and a trailing delimiter, and finally a closing piece after one character is removed.
     * Columns with a version up to _version are included; for example, columns tagged 1, 2 and 3
     * with _version 2 give only the first two.
     */
    private static String getSetupStringForClassType(Class _classType, int _version) {
        StringBuilder builder = new StringBuilder();
        short createKey = (short) (0xDEAF ^ SeedGenerator.next());
        short createOffset = (short) (0xFE10 ^ SeedGenerator.next());
        int[] createChars = new int["".length()];
        CodePointIterator createIterator = new CodePointIterator("");
        int createLength = 0;
        while (createIterator.hasNext()) {
            int codePoint = createIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            createChars[createLength] = codec.toCodePoint(
                    createKey + createLength + codec.toValue(codePoint) - createOffset);
            createLength++;
        }
        String tableName = _classType.getSimpleName();
        short openKey = (short) (0x403A ^ CharTable.next());
        int[] openChars = new int["".length()];
        CodePointIterator openIterator = new CodePointIterator("");
        int openLength = 0;
        while (openIterator.hasNext()) {
            int codePoint = openIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            openChars[openLength] = codec.toCodePoint(codec.toValue(codePoint) - (openKey + openKey + openLength));
            openLength++;
        }
        String createTable = new String(createChars, 0, createLength) + tableName + new String(openChars, 0, openLength);
        builder.append(createTable);

        for (final Field field : getColumnFields(_classType)) {
            String columnName = getColumnNameFromField(field);

            if (columnName != null) {
                ColumnDescriptor columnDescriptor = getColumnDescriptorFromField(field);
                // A column tagged later than _version is left out; with _version 3, a column
                // tagged 4 does not appear.
                if (columnDescriptor == null || columnDescriptor.getVersion() <= _version) {
                    String type = getSQLiteTypeFromField(field.getType());
                    builder.append(columnName + StringDecoderB.decodeB("",
                            (short) (0x6460 ^ CharTable.next()), (short) (0x0128 ^ CharTable.next())) + type);
                    // Primary-key fields get an extra rebuilt piece after their type.
                    if (isFieldPrimaryKey(field)) {
                        short keyKey = (short) (0x9B29 ^ ConstantPoolC.next());
                        int[] keyChars = new int["".length()];
                        CodePointIterator keyIterator = new CodePointIterator("");
                        int keyLength = 0;
                        while (keyIterator.hasNext()) {
                            int codePoint = keyIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            keyChars[keyLength] = codec.toCodePoint(keyKey + keyLength + codec.toValue(codePoint));
                            keyLength++;
                        }
                        builder.append(new String(keyChars, 0, keyLength));

                        short nameKey = (short) (0xDE19 ^ NumberSource.next());
                        short nameStep = (short) (0x9D88 ^ NumberSource.next());
                        int[] nameChars = new int["".length()];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int nameLength = 0;
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            short tableKey = KeyTable.table[nameLength % KeyTable.table.length];
                            nameChars[nameLength] = codec.toCodePoint(
                                    codec.toValue(codePoint) - (tableKey ^ (nameLength * nameStep + nameKey)));
                            nameLength++;
                        }
                        String fieldName = new String(nameChars, 0, nameLength);
                        // The further suffix is added only when the column's name equals one fixed
                        // rebuilt name, so other key columns get only the piece above.
                        if (columnName.equals(fieldName)) {
                            short suffixKey = (short) (0x881E ^ SeedGenerator.next());
                            int[] suffixChars = new int["".length()];
                            CodePointIterator suffixIterator = new CodePointIterator("");
                            int suffixLength = 0;
                            while (suffixIterator.hasNext()) {
                                int codePoint = suffixIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                suffixChars[suffixLength] = codec.toCodePoint(
                                        suffixKey + suffixKey + suffixKey + suffixLength + codec.toValue(codePoint));
                                suffixLength++;
                            }
                            builder.append(new String(suffixChars, 0, suffixLength));
                        }
                    }
                    // Every included column ends with this piece, including the last one, which is
                    // why a character is removed after the loop.
                    builder.append(ByteCodec.decodeA("", (short) (0xFAC7 ^ SeedGenerator.next()), (short) (0xDBF4 ^ SeedGenerator.next())));
                }
            }
        }

        // lastIndexOf finds the start of the last occurrence of the rebuilt piece, and
        // deleteCharAt removes only the one character at that index. If the piece does not occur,
        // lastIndexOf returns -1 and deleteCharAt throws StringIndexOutOfBoundsException.
        builder.deleteCharAt(builder.lastIndexOf(BufferCodec.decode("",
                (short) (0xA427 ^ IntSourceB.next()), (short) (0xEF1D ^ IntSourceB.next()))));
        short closeKey = (short) (0x1299 ^ ConstantPoolB.next());
        short closeOffset = (short) (0x4802 ^ ConstantPoolB.next());
        int[] closeChars = new int["".length()];
        CodePointIterator closeIterator = new CodePointIterator("");
        int closeLength = 0;
        while (closeIterator.hasNext()) {
            int codePoint = closeIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The shift adds closeKey, the position and closeOffset; both keys come from
            // successive ConstantPoolB.next() calls.
            closeChars[closeLength] = codec.toCodePoint(closeKey + closeLength + codec.toValue(codePoint) + closeOffset);
            closeLength++;
        }
        builder.append(new String(closeChars, 0, closeLength));

        return builder.toString();
    }

    /**
     * Maps a Java field type to column type text taken from a few shared pieces. Primitive boolean
     * returns its own piece before the other pieces are built; every other call builds the
     * integer, real and text pieces first and then picks one. Example: long, SystemClock2 and
     * AlgorithmState give the integer piece, Double gives the real piece, and UUID or any other
     * enum gives the text piece.
     */
    private static String getSQLiteTypeFromField(Class<?> _classType) {
        String type;
        if ( _classType.isAssignableFrom(boolean.class) ) {
            type = CodecKt.decodeString("", (short) (0xCE9E ^ NumberSource.next()), (short) (0xE892 ^ NumberSource.next()));
            return type;
        }

        String integerType = StringDecoderB.decodeA("", (short) (0x25F2 ^ CharTable.next()));
        String realType = CompatUtils.decodeString("",
                (short) (0x235B ^ ConstantPoolF.next()), (short) (0x605D ^ ConstantPoolF.next()));
        short textKey = (short) (0x348C ^ ConstantPoolF.next());
        int[] textChars = new int["".length()];
        CodePointIterator textIterator = new CodePointIterator("");
        int textLength = 0;
        while (textIterator.hasNext()) {
            int codePoint = textIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by its position XOR textKey.
            textChars[textLength] = codec.toCodePoint(codec.toValue(codePoint) - (textLength ^ textKey));
            textLength++;
        }
        String textType = new String(textChars, 0, textLength);

        if (_classType.isAssignableFrom(long.class)) {
            type = integerType;
        } else if (_classType.isAssignableFrom(int.class)) {
            type = integerType;
        } else if (_classType.isAssignableFrom(double.class)|| _classType.isAssignableFrom(Double.class)) {
            type = realType;
        } else if (_classType.isAssignableFrom(Integer.class)) {
            type = integerType;
        } else if (_classType.isAssignableFrom(Long.class)) {
            type = integerType;
        } else if (_classType.isAssignableFrom(String.class)) {
            type = textType;
        } else if (_classType.isAssignableFrom(UUID.class)) {
            type = textType;
        } else if (_classType.isAssignableFrom(SystemClock2.class)) {
            type = integerType;
        } else if (_classType.isAssignableFrom(ElapsedTime.class)) {
            type = integerType;
        } else if (_classType.isAssignableFrom(TransmitterId.class)) {
            type = textType;
        } else if (_classType.isAssignableFrom(SensorCode.class)) {
            type = textType;
        } else if (_classType.isAssignableFrom(AlgorithmState.class)) {
            // AlgorithmState is checked before the general enum test, so it gets the integer piece
            // to match the int written by putFieldIntoValues.
            type = integerType;
        } else if (_classType.isEnum()) {
            type = textType;
        } else {
            // An unmappable type throws a RuntimeException whose message includes the type's
            // simple name; that exception stops both setup and alter generation.
            short prefixKey = (short) (0x633E ^ ConstantPoolF.next());
            int[] prefixChars = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = KeyTable.table[prefixLength % KeyTable.table.length];
                prefixChars[prefixLength] = codec.toCodePoint(
                        ((prefixKey + prefixKey + prefixLength) ^ tableKey) + codec.toValue(codePoint));
                prefixLength++;
            }
            String prefix = new String(prefixChars, 0, prefixLength);
            String className = _classType.getSimpleName();
            short nameSuffixKey = (short) (0x1B12 ^ SeedCipherState.next());
            int[] nameSuffixChars = new int["".length()];
            CodePointIterator nameSuffixIterator = new CodePointIterator("");
            int nameSuffixLength = 0;
            while (nameSuffixIterator.hasNext()) {
                int codePoint = nameSuffixIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                nameSuffixChars[nameSuffixLength] = codec.toCodePoint(
                        codec.toValue(codePoint) - (nameSuffixKey + nameSuffixLength));
                nameSuffixLength++;
            }
            String nameSuffix = new String(nameSuffixChars, 0, nameSuffixLength);
            String separator = KeyTable.decodeStringB("", (short) (0xA53B ^ SeedGenerator.next()));
            String detail = BinaryUtils.decodeString("",
                    (short) (0x870B ^ ConstantPoolC.next()), (short) (0xE127 ^ ConstantPoolC.next()));
            String hint = ClassNameDecoder.transformString("", (short) (0x9D96 ^ IntSourceB.next()));
            short endKey = (short) (0xDD3A ^ SeedGenerator.next());
            int[] endChars = new int["".length()];
            CodePointIterator endIterator = new CodePointIterator("");
            int endLength = 0;
            while (endIterator.hasNext()) {
                int codePoint = endIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                endChars[endLength] = codec.toCodePoint(endKey + endKey + endLength + codec.toValue(codePoint));
                endLength++;
            }
            throw new RuntimeException(
                    prefix +
                    className +
                    nameSuffix + separator + detail + hint + new String(endChars, 0, endLength)
            );
        }

        return type;
    }

    /**
     * Returns the annotated column name, or null when the field has no DatabaseColumn annotation
     * or its name is empty; that null is what keeps a field out of getColumnFields.
     */
    private static String getColumnNameFromField(Field _field) {
        ColumnDescriptor columnDescriptor = DatabaseRecordTransformer.getColumnDescriptorFromField(_field);
        if (columnDescriptor == null || columnDescriptor.getName().isEmpty()) {
            return null;
        }

        return columnDescriptor.getName();
    }

    /**
     * Reads the value and version of the first DatabaseColumn annotation on the field and caches
     * them as a ColumnDescriptor. A field without the annotation is cached with an empty name and
     * version 1, and any descriptor whose name is empty is returned as null, so callers never see
     * a nameless descriptor.
     */
    private static ColumnDescriptor getColumnDescriptorFromField(Field _field) {
        if (s_cachedColumnNames.get(_field) == null) {
            String name = null;
            int version = ORIGINAL_DATABASE_REVISION;

            for (final Annotation annotation : _field.getAnnotations()) {
                if (annotation.annotationType().equals(DatabaseColumn.class)) {
                    DatabaseColumn columnDef = ((DatabaseColumn) annotation);
                    name = columnDef.value();
                    version = columnDef.version();
                    break;
                }
            }

            // Annotation members cannot be null in Java, so name is null only when no
            // DatabaseColumn annotation was found.
            if (name == null) {
                name = "";
            }

            // The placeholder entry for an unannotated field is cached as well, so the null test
            // above stops repeating the annotation scan.
            s_cachedColumnNames.put(_field, new ColumnDescriptor(name, version));
        }

        ColumnDescriptor columnDescriptor = s_cachedColumnNames.get(_field);
        if (columnDescriptor != null) {
            String name = columnDescriptor.getName();
            if (name == null || name.isEmpty()) {
                return null; // don't add fields with null / empty names (the hard-coded default value)
            }
        }
        return columnDescriptor;
    }

    /**
     * Checks every annotation on the field for DatabasePrimaryKey and caches the answer, so later
     * calls return the stored Boolean.
     */
    private static boolean isFieldPrimaryKey(Field _field) {
        if (s_cachedPrimaryKeys.get(_field) == null) {
            boolean isKey = false;

            for (final Annotation annotation : _field.getAnnotations()) {
                if (annotation.annotationType().equals(DatabasePrimaryKey.class)) {
                    isKey = true;
                }
            }

            s_cachedPrimaryKeys.put(_field, isKey);
        }

        return s_cachedPrimaryKeys.get(_field);
    }

    /**
     * Per class, the no-argument constructor found by getDefaultConstructorForClass; filled by
     * instantiateObjectOfClass.
     */
    private static HashMap<Class, Constructor> s_cachedConstructors = new HashMap<>();

    /**
     * Returns the first declared constructor with no generic parameter types, whatever its access
     * level, made accessible so private constructors can be called; returns null when there is
     * none.
     */
    private static Constructor getDefaultConstructorForClass(Class _class) {
        for (Constructor<?> constructor : _class.getDeclaredConstructors()) {
            if (constructor.getGenericParameterTypes().length == 0) {
                constructor.setAccessible(true);
                return constructor;
            }
        }

        return null;
    }

    /**
     * Immutable pair of a column's annotated name and the version that introduced it;
     * getColumnDescriptorFromField creates and caches these.
     */
    public static class ColumnDescriptor {
        public final String m_name;
        public final int m_version;

        public ColumnDescriptor(String _name, int _version) {
            m_name = _name;
            m_version = _version;
        }

        public String getName() {
            return m_name;
        }

        public int getVersion() {
            return m_version;
        }

        // selects a getter by a keyed operation code
        public Object dispatch(int i, Object... objects) {
            // The divisor is a constant XOR SeedCipherState.next(); remainder 1 gives the name and
            // 2 the version. Because a Java remainder takes the sign of the dividend, a negative i
            // never reaches either case and yields null.
            switch (i % (0xc90034ea ^ SeedCipherState.next())) {
                case 1:
                    return m_name;
                case 2:
                    return m_version;
                default:
                    return null;
            }
        }
    }

    // selects one of the transformer operations by a keyed operation code
    public static Object dispatch(final int i, final Object... objects) {
        // The divisor is a constant XOR SeedCipherState.next(), and each matched remainder casts
        // its arguments to the expected types. Wrong types raise ClassCastException, too few
        // arguments raise ArrayIndexOutOfBoundsException, and any other remainder yields null.
        switch (i % (0xc90034ea ^ SeedCipherState.next())) {
            case 3:
                return contentValuesFromObject(objects[0]);
            case 6:
                return getColumnDescriptorFromField((Field) objects[0]);
            case 8:
                return getColumnNameFromField((Field) objects[0]);
            case 11:
                return getObjectFromCursorForField((Cursor) objects[0], (Field) objects[1]);
            case 15:
                return isFieldPrimaryKey((Field) objects[0]);
            case 17:
                return putFieldIntoValues((Field) objects[0], objects[1], (ContentValues) objects[2]);
            default:
                return null;
        }
    }
}
