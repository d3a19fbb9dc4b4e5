/*
 * Reads and writes rows of one SQLCipher table. Each row maps to an instance of the record class
 * through DatabaseRecordTransformer. Every public method hands its arguments to the private
 * dispatch method, which picks a branch from an integer id and returns that branch's result as an
 * Object for the caller to cast. Branches call back into the public overloads with defaults filled
 * in, and counts and min/max lookups reuse the same helpers. The database handle must be stored
 * before any query or delete runs. The table name comes from the record class and is cached on
 * first use.
 */
package com.fendaria.platform_database.database.tables;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.v4.media.a;

import com.fendaria.platform_database.database.DatabaseRecordTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.CharCodec;
import app.util.CipherKey;
import app.util.CodePointReader;
import app.util.KeyTable;
import app.util.KeyedDecoder;
import app.util.Logger3;
import app.util.MaskKey;
import app.util.MixKey;
import app.util.MixedDecoder;
import app.util.OffsetKey;
import app.util.PairDecoder;
import app.util.SaltKey;
import app.util.ShiftKey;
import app.util.SplitDecoder;
import app.util.StringKey;
import app.util.SwitchKey;
import app.util.SystemClock2;
import app.util.TableDecoder;
import app.util.TextDecoder;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Subclasses supply the record class and the pruning flag. No database is attached at
 * construction, so the handle must be stored before any query, insert or delete.
 */
public abstract class BaseTable {
	/**
	 * Starts null and is assigned only by the branch that casts its first argument to
	 * SQLiteDatabase; every query, insert and delete branch dereferences it directly.
	 */
	public SQLiteDatabase m_database = null;
	/**
	 * Drives the default table name, the mapping of cursor rows to objects, the create or alter
	 * statements for a version, and the text of the insert failure message.
	 */
	public final Class m_recordType;
	/**
	 * Null until the table-name branch fills it from the record class's simple name; a subclass
	 * that assigns it earlier keeps its own name, because the branch only fills it when null.
	 */
	public String m_tableName;
	/**
	 * When true, the insert branch calls pruneDataIfNeeded before every write, so pruning runs
	 * once per inserted record rather than on a schedule.
	 */
	public boolean m_shouldPrune;
	
	protected BaseTable(final Class recordType, final boolean shouldPrune) {
		m_recordType = recordType;
		m_shouldPrune = shouldPrune;
	}
	
	public void setDatabase(final SQLiteDatabase sqLiteDatabase) {
		dispatch(276191, sqLiteDatabase);
	}

	public void upgradeTableIfNeeded(final SQLiteDatabase sqLiteDatabase, final int versionCode) {
		dispatch(15953, sqLiteDatabase, versionCode);
	}

	public long createOrUpdateRecord(final Object record) {
		// The result is unboxed through a Long cast, so the branch reached for this id must leave
		// a non-null Long.
		return (Long) dispatch(339906, record);
	}
	
	// delete all from table
	public void deleteRecords() {
		dispatch(47802);
	}

	public void deleteRecords(final String whereClause, final String[] whereArgs) {
		dispatch(175267, whereClause, whereArgs);
	}
	
    public List readRecordsByID(final int recordID1, final int recordID2) {
		return (List) dispatch(467384, recordID1, recordID2);
	}
	
	// default select all from table
    public List readRecords() {
		return (List) dispatch(207139);
	}
	
	// select all from table with a sepecific where condition 
    public List readRecords(final String whereClause, final String[] whereArgs) {
		return (List) dispatch(196518, whereClause, whereArgs);
	}
	
	// select from table with a sepecific where condition with an order by clause
    public List readRecords(final String whereClause, final String[] whereArgs, final String orderBy) {
		return (List) dispatch(100921, whereClause, whereArgs, orderBy);
	}
	
	// select with order by clause and limit
    public List readRecords(final String whereClause, final String[] whereArgs, final String orderBy, final int limit) {
		return (List) dispatch(478003, whereClause, whereArgs, orderBy, limit);
	}
	
    public List readRecordsBasedOnTime(final String columnTime, final long start, final long end) {
		return (List) dispatch(196521, columnTime, start, end);
	}

    public List readRecordsBasedOnTime(final String columnTime, final long start, final long end, final String orderBy) {
		return (List) dispatch(15, columnTime, start, end, orderBy);
	}

	// returns the first record when ordered by the provided column, or null
    public Object readTopRecord(final String column) {
		return dispatch(63749, column);
	}
	
    public int countRecords() {
		// Unboxed through an Integer cast, so the branch reached must store a non-null Integer as
		// its result.
		return (Integer) dispatch(308039);
	}
    
	// prints every row of the table to standard output
	public void printTable() {
		dispatch(477996);
	}
	
    public int readLowestRecordID() {
		return (Integer) dispatch(525797);
	}
	
    public int readHighestRecordID() {
		return (Integer) dispatch(84983);
	}
	
    // will return the highest value of a specific column
    public int readMaxNumber(final String column) {
		return (Integer) dispatch(377090, column);
	}
	
    // will return the lowest value of a specific column
    private int readMinNumber(final String column) {
		return (Integer) dispatch(525817, column);
	}
	
	// deletes all records from the table
    public void resetTable() {
		dispatch(74372);
	}
	
    public String getTableName() {
		return (String) dispatch(345220);
	}	
	
	private int countRecords(final String whereClause, final String[] whereArgs) {
		return (Integer) dispatch(451460, whereClause, whereArgs);
	}
	
	private boolean doesColumnExist(final String columnName) {
		return (Boolean) dispatch(138112, columnName);
	}
	
	private int readMinOrMaxNumber(final String column, final String operation) {
		return (Integer) dispatch(26584, column, operation);
	}
	
	private void pruneDataIfNeeded() {
		dispatch(472706);
	}

	// verifies that the where clause placeholders match the given arguments
	private void validateInput(final String whereClause, final String[] whereArgs) {
		dispatch(520508, whereClause, whereArgs);
	}	

	/**
	 * Gives outside code direct access to the branch table by raw id, with the same casting and
	 * exception behaviour as the named methods.
	 */
	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}

	/**
	 * The case is chosen by id modulo (0xc90034ea ^ SwitchKey.get()), so the branch a public
	 * method reaches depends on that runtime key. An id whose remainder matches no case returns
	 * null. Each branch either stores returnValue and breaks to the shared return, returns early,
	 * or throws.
	 */
	private Object dispatch(int id, Object... args) {
		try {
			Object returnValue = null;
			switch (id % (0xc90034ea ^ SwitchKey.get())) {
				default:
					return null;
				case 1:
					// Counts the whole table by passing null for both the clause and the
					// arguments, which the validation branch accepts as a matching pair.
					returnValue = countRecords(null, null);
					break;
				case 2: {
					// Insert-or-replace path: pruning runs first, then the record is converted and
					// written. A negative row id leads to logging and an exception instead of a
					// return value.
					Object record = args[0];
					// Prune data if needed
					if (m_shouldPrune) {
						pruneDataIfNeeded();
					}
					final ContentValues values = DatabaseRecordTransformer.contentValuesFromObject(record);
					// CONFLICT_REPLACE deletes any row that conflicts on a unique or primary key
					// before inserting, so the same call both creates and updates. The new row id
					// is returned, and a negative id from the driver signals failure.
					final long rowID = m_database.insertWithOnConflict(getTableName(), null, values, SQLiteDatabase.CONFLICT_REPLACE);
					if (rowID >= 0) {
						returnValue = rowID;
						break;
					}
					final short tableKey = (short) (CipherKey.get() ^ 0x1fca);
					int[] tableChars = new int["".length()];
					CodePointReader tableReader = new CodePointReader("");
					int tableLength = 0;
					while (tableReader.hasNext()) {
						int codePoint = tableReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						tableChars[tableLength] = codec.fromValue(tableKey + tableKey + tableKey + tableLength + codec.toValue(codePoint));
						tableLength++;
					}
					// The error text is assembled from a built prefix and the table name, so the
					// log entry identifies which table rejected the write.
					final String tableName = a.w(new String(tableChars, 0, tableLength)).append(getTableName()).toString();
					final short tagKey = (short) ~(StringKey.get() ^ 0x1d23);
					final short tagOffset = (short) (StringKey.get() ^ 0xffffe333);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int codePoint = tagReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagLength) + tagOffset);
						tagLength++;
					}
					// Logging happens before the throw, so the failure is recorded even when a
					// caller catches and discards the exception.
					Logger3.e(new String(tagChars, 0, tagLength), tableName);
					final short messageKey = (short) (ShiftKey.get() ^ 0x3d31);
					final short messageOffset = (short) (ShiftKey.get() ^ 0x7888);
					int[] messageChars = new int["".length()];
					CodePointReader messageReader = new CodePointReader("");
					int messageLength = 0;
					while (messageReader.hasNext()) {
						int codePoint = messageReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageKey + messageLength) - messageOffset);
						messageLength++;
					}
					// The exception message carries the record class's simple name, which can
					// differ from the table name if m_tableName was overridden.
					final StringBuilder builder = a.w(new String(messageChars, 0, messageLength)).append(m_recordType.getSimpleName());
					final int firstKey = MaskKey.get();
					final int secondKey = MaskKey.get();
					throw new RuntimeException(builder.append(PairDecoder.decode("", (short) ~(firstKey ^ 0x59da), (short) ~(secondKey ^ 0x5513))).toString());
				}
				case 3:
					// A null where clause with null arguments makes delete remove every row of the
					// table; the table itself and its schema remain.
					m_database.delete(getTableName(), null, null);
					break;
				case 4: {
					String whereClause = (String) args[0];
					String[] whereArgs = (String[]) args[1];
					// The caller's clause and arguments go straight to delete, without the
					// placeholder check that the read and count branches apply.
					m_database.delete(getTableName(), whereClause, whereArgs);
					break;
				}
				case 5:
					// Lazy initialisation: the first call fixes the name, and later calls reuse it
					// even if the record class would give a different name.
					if (m_tableName == null) {
						m_tableName = m_recordType.getSimpleName();
					}
					returnValue = m_tableName;
					break;
				case 6: {
					final int queryKey = StringKey.get();
					// The query text is a built prefix joined to the table name, and no arguments
					// are bound.
					final String query = a.w(TextDecoder.decode("", (short) (queryKey ^ 0xffffbbe0))).append(getTableName()).toString();
					final Cursor cursor = m_database.rawQuery(query, null);
					if (cursor == null) {
						if (cursor != null) {
							cursor.close();
						}
						break;
					}
					try {
						// An empty table takes the else branch, which prints a single line with
						// the table name instead of any rows.
						if (cursor.moveToFirst()) {
							System.out.println(new StringBuilder().append(TableDecoder.decode("", (short) (OffsetKey.get() ^ 0x7aa8))).append(getTableName()).toString());
							// The column count is read once because every row of one cursor shares
							// the same columns.
							final int columnCount = cursor.getColumnCount();
							do {
								final StringBuilder sb = new StringBuilder();
								for (int i = 0; i < columnCount; ++i) {
									final String columnName = cursor.getColumnName(i);
									String value = "";
									// The printed value depends on the stored type of each cell. A
									// NULL cell matches no case, so value keeps its initial
									// literal and only the name and separators appear for it.
									switch (cursor.getType(i)) {
										case Cursor.FIELD_TYPE_INTEGER: // Integers
											value = "" + cursor.getInt(i);
											break;
										case Cursor.FIELD_TYPE_FLOAT: // Floats
											value = "" + cursor.getFloat(i);
											break;
										case Cursor.FIELD_TYPE_STRING: // Strings
											value = "" + cursor.getString(i);
											break;
										case Cursor.FIELD_TYPE_BLOB: { // only the blob length is printed
											final short blobKey = (short) (CipherKey.get() ^ 0x2f25);
											int[] blobChars = new int["".length()];
											CodePointReader blobReader = new CodePointReader("");
											int blobLength = 0;
											while (blobReader.hasNext()) {
												int codePoint = blobReader.next();
												CharCodec codec = CharCodec.forCodePoint(codePoint);
												short tableEntry = KeyTable.KEYS[blobLength % KeyTable.KEYS.length];
												blobChars[blobLength] = codec.fromValue((tableEntry ^ (blobKey + blobKey + blobLength)) + codec.toValue(codePoint));
												blobLength++;
											}
											// Only the blob's byte length is printed after a built
											// label, never its contents, so large blobs do not
											// flood the output.
											value = new StringBuilder().append(new String(blobChars, 0, blobLength)).append(cursor.getBlob(i).length).append("").toString();
											break;
										}
										default:
											break;
									}
									sb.append(columnName);
									final short separatorKey = (short) (MaskKey.get() ^ 0xffffc286);
									int[] separatorChars = new int["".length()];
									CodePointReader separatorReader = new CodePointReader("");
									int separatorLength = 0;
									while (separatorReader.hasNext()) {
										int codePoint = separatorReader.next();
										CharCodec codec = CharCodec.forCodePoint(codePoint);
										separatorChars[separatorLength] = codec.fromValue(codec.toValue(codePoint) - (separatorKey + separatorLength));
										separatorLength++;
									}
									sb.append(new String(separatorChars, 0, separatorLength));
									sb.append(value);
									// The same built separator follows every column, including the
									// last one in the row.
									sb.append(KeyTable.decode("", (short) ~(SaltKey.get() ^ 0x24a0)));
								}
								// One line per row: each column's name, a separator, its value and
								// a trailing separator.
								System.out.println(sb);
							} while (cursor.moveToNext());
						} else {
							final short emptyKey = (short) (ShiftKey.get() ^ 0x6d83);
							final short emptyStep = (short) (ShiftKey.get() ^ 0x4f34);
							int[] emptyChars = new int["".length()];
							CodePointReader emptyReader = new CodePointReader("");
							int emptyLength = 0;
							while (emptyReader.hasNext()) {
								int codePoint = emptyReader.next();
								CharCodec codec = CharCodec.forCodePoint(codePoint);
								emptyChars[emptyLength] = codec.fromValue(codec.toValue(codePoint) - ((emptyLength * emptyStep) ^ emptyKey));
								emptyLength++;
							}
							System.out.println(new StringBuilder().append(new String(emptyChars, 0, emptyLength)).append(getTableName()).toString());
						}
					}
					finally {
						// The finally closes the cursor even when printing throws.
						cursor.close();
					}
					break;
				}
				case 7: {
					final int firstKey = StringKey.get();
					final int secondKey = StringKey.get();
					// Reads a maximum of a column whose name is built at run time rather than
					// taken from the caller.
					returnValue = readMaxNumber(KeyedDecoder.decode("", (short) ~(firstKey ^ 0x4b73), (short) ~(secondKey ^ 0x4890)));
					break;
				}
				case 8:
					// Same as the maximum branch but through readMinNumber, which is private and
					// so reachable only from inside this class.
					returnValue = readMinNumber(MixedDecoder.decode("", (short) ~(StringKey.get() ^ 0x422)));
					break;
				case 9:
					// Forwards the caller's column together with an operation string built here to
					// the shared min/max query.
					returnValue = readMinOrMaxNumber((String) args[0], TextDecoder.decodeXor("", (short) (SwitchKey.get() ^ 0x163b)));
					break;
				case 10:
					// The overload chain fills defaults step by step: a null clause and null
					// arguments here, a null ordering in the next branch, and a limit of -1 in the
					// one after.
					returnValue = readRecords(null , null);
					break;
				case 11:
					returnValue = readRecords((String) args[0], (String[]) args[1], null);
					break;
				case 12:
					// A limit of -1 means no LIMIT, because the full query adds one only for
					// positive values.
					returnValue = readRecords((String) args[0], (String[]) args[1], (String) args[2], -1);
					break;
				case 13: {
					String whereClause = (String) args[0];
					String[] whereArgs = (String[]) args[1];
					String orderBy = (String) args[2];
					int limit = (Integer) args[3];
					// validate the where condition
					validateInput(whereClause, whereArgs);
					// limit
					String limitStr = null;
					// Only a positive limit is turned into text. Zero or a negative value leaves
					// limitStr null and returns all matching rows; for example, 5 becomes "5" and
					// -1 becomes null.
					if (limit > 0) {
						limitStr = Integer.toString(limit);
					}

					// A null column list selects every column, which objectFromCursor then maps
					// onto the record class; a null ordering leaves row order to SQLite.
					final Cursor cursor = m_database.query(getTableName(), null, whereClause, whereArgs, null, null, orderBy, limitStr);
					try {
						// The list is created before the first row is read, so a query with no
						// matches returns an empty list, never null.
						List records = new ArrayList();
						returnValue = records;
						if (cursor.moveToFirst()) {
							do {
								Object record = DatabaseRecordTransformer.objectFromCursor(cursor, m_recordType);
								records.add(record);
							} while (cursor.moveToNext());
						}
					}
					finally {
						if (cursor != null) {
							cursor.close();
						}
					}
					break;
				}
				case 14: {
					String column = (String) args[0];
					long start = (Long) args[1];
					long end = (Long) args[2];
					final short orderKey = (short) ~(MaskKey.get() ^ 0x43f7);
					final short orderOffset = (short) (MaskKey.get() ^ 0xfffffcc6);
					int[] orderChars = new int["".length()];
					CodePointReader orderReader = new CodePointReader("");
					int orderLength = 0;
					while (orderReader.hasNext()) {
						int codePoint = orderReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						orderChars[orderLength] = codec.fromValue(orderKey + orderLength + codec.toValue(codePoint) - orderOffset);
						orderLength++;
					}
					// The ordering passed on is derived from the time column combined with a built
					// string, so results follow that column.
					returnValue = readRecordsBasedOnTime(column, start, end, a.o(column, new String(orderChars, 0, orderLength)));
					break;
				}
				case 15: {
					String column = (String) args[0];
					long start = (Long) args[1];
					long end = (Long) args[2];
					String orderBy = (String) args[3];
					final String lowerBound = KeyTable.unmask("", (short) (OffsetKey.get() ^ 0x1d77));
					final int upperKey = SwitchKey.get();
					// The clause names the column twice, once for each bound, so start and end are
					// compared against the same column.
					final String whereClause = column + lowerBound + column + TextDecoder.decodePair("", (short) (upperKey ^ 0x6747), (short) (SwitchKey.get() ^ 0x7ef7));
					// The bounds are bound as arguments instead of being spliced into the SQL; for
					// example, start 100 and end 200 bind "100" then "200" in that order.
					final String[] whereArgs = { Long.toString(start), Long.toString(end) };
					returnValue = readRecords(whereClause, whereArgs, orderBy);
					break;
				}
				case 16: {
					int recordID1 = (Integer) args[0];
					int recordID2 = (Integer) args[1];
					// Both ids become decimal strings in the given order, so the built clause must
					// use its placeholders in the order recordID1, then recordID2.
					String[] whereArgs = { Integer.toString(recordID1), Integer.toString(recordID2) };
					final short whereKey = (short) (CipherKey.get() ^ 0x566a);
					int[] whereChars = new int["".length()];
					CodePointReader whereReader = new CodePointReader("");
					int whereLength = 0;
					while (whereReader.hasNext()) {
						int codePoint = whereReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						whereChars[whereLength] = codec.fromValue(whereKey + whereLength + codec.toValue(codePoint));
						whereLength++;
					}
					returnValue = readRecords(new String(whereChars, 0, whereLength), whereArgs);
					break;
				}
				case 17: {
					String column = (String) args[0];
					final short orderKey = (short) ~(MixKey.get() ^ 0x3df7);
					final short orderStep = (short) (MixKey.get() ^ 0xffffaa73);
					int[] orderChars = new int["".length()];
					CodePointReader orderReader = new CodePointReader("");
					int orderLength = 0;
					while (orderReader.hasNext()) {
						int codePoint = orderReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						short tableEntry = KeyTable.KEYS[orderLength % KeyTable.KEYS.length];
						orderChars[orderLength] = codec.fromValue(codec.toValue(codePoint) - (tableEntry ^ (orderLength * orderStep + orderKey)));
						orderLength++;
					}
					final String orderBy = a.o(column, new String(orderChars, 0, orderLength));
					returnValue = null;
					// A limit of 1 fetches at most one row ordered by the given column. An empty
					// table leaves returnValue null, which the caller receives as null.
					List records = readRecords(null, null, orderBy, 1);
					if (records.size() < 1) {
						break;
					}
					returnValue = records.get(0);
					break;
				}
				case 18:
					m_database.delete(getTableName(), null, null);
					break;
				case 19:
					// Only stores the reference; the handle is neither opened nor closed here, so
					// its lifetime belongs to the caller.
					m_database = (SQLiteDatabase) args[0];
					break;
				case 20: {
					final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) args[0];
					final int versionCode = (Integer) args[1];
					// The statements come from the record class and the version code. Execution
					// uses the handle passed in, not m_database, so it works before a handle is
					// stored.
					final String[] statements = DatabaseRecordTransformer.getCreateOrAlterStatementArray(m_recordType, versionCode);
					for (final String statement : statements) {
						try {
							// Null or empty entries are skipped with a debug log that includes the
							// version code, so gaps in the statement array are harmless.
							if (statement != null && !statement.isEmpty()) {
								final String execMessage = TextDecoder.decodeOffset("", (short) ~(MaskKey.get() ^ 0x61e5));
								Logger3.d(getClass().getSimpleName(), execMessage + statement);
								// Statements run in array order, so an alter that depends on an
								// earlier create must come after it.
								sqLiteDatabase.execSQL(statement);
							} else {
								final String simpleName = getClass().getSimpleName();
								final short ignoreKey = (short) (SaltKey.get() ^ 0xffff92ec);
								final short ignoreOffset = (short) ~(SaltKey.get() ^ 0x15c);
								int[] ignoreChars = new int["".length()];
								CodePointReader ignoreReader = new CodePointReader("");
								int ignoreLength = 0;
								while (ignoreReader.hasNext()) {
									int codePoint = ignoreReader.next();
									CharCodec codec = CharCodec.forCodePoint(codePoint);
									ignoreChars[ignoreLength] = codec.fromValue(codec.toValue(codePoint) - (ignoreKey + ignoreLength) + ignoreOffset);
									ignoreLength++;
								}
								Logger3.d(simpleName, new String(ignoreChars, 0, ignoreLength) + versionCode);
							}
						}
						catch (final Exception e) {
							final String simpleName = getClass().getSimpleName();
							final short failKey = (short) (StringKey.get() ^ 0xffffe166);
							final short failOffset = (short) (StringKey.get() ^ 0xffffd34b);
							int[] failChars = new int["".length()];
							CodePointReader failReader = new CodePointReader("");
							int failLength = 0;
							while (failReader.hasNext()) {
								int codePoint = failReader.next();
								CharCodec codec = CharCodec.forCodePoint(codePoint);
								failChars[failLength] = codec.fromValue(codec.toValue(codePoint) - (failKey + failLength) - failOffset);
								failLength++;
							}
							Logger3.d(simpleName, new String(failChars, 0, failLength) + statement);
							// The first failing statement is logged and wrapped, which stops the
							// loop; statements after it are not run, and those before it are not
							// rolled back here.
							throw new RuntimeException(e);
						}
					}
					break;
				}
				case 25: {
					String whereClause = (String) args[0];
					String[] whereArgs = (String[]) args[1];
					// validate the where condition
					validateInput(whereClause, whereArgs);
					// count
					final String countQuery = a.w(TextDecoder.decodeOffset("", (short) (StringKey.get() ^ 0xffffd15e))).append(getTableName()).toString();
					final Cursor cursor;
					// If either value is null, the table is counted unfiltered. Validation has
					// already thrown when exactly one of them is null.
					if (whereClause == null || whereArgs == null) {
						cursor = m_database.rawQuery(countQuery, null);
					} else {
						final int firstKey = MaskKey.get();
						final int secondKey = MaskKey.get();
						cursor = m_database.rawQuery(a.p(countQuery, SplitDecoder.decode("", (short) ~(firstKey ^ 0x5446), (short) (secondKey ^ 0xffffcb09)), whereClause), whereArgs);
					}
					try {
						// The result of moveToFirst is not checked, so the count relies on the
						// query always yielding one row.
						cursor.moveToFirst();
						returnValue = cursor.getInt(0);
					}
					finally {
						if (cursor != null) {
							cursor.close();
						}
					}
					break;
				}
				case 26: {
					String columnName = (String) args[0];
					// The query selects all columns only to read the cursor's column names; no
					// rows are consumed.
					final Cursor cursor = m_database.query(getTableName(), null, null, null, null, null, null);
					try {
						for (final String name : cursor.getColumnNames()) {
							// The name comparison is exact and case-sensitive, so a column
							// differing only in letter case is reported missing.
							if (name.equals(columnName)) {
								// Returning from inside the try still runs the finally, so the
								// cursor is closed on both the found and not-found paths.
								return true;
							}
						}

						returnValue = false;
					}
					finally {
						if (cursor != null) {
							cursor.close();
						}
					}
					break;
				}
				case 27: {
					final short columnKey = (short) (MaskKey.get() ^ 0xfffff4af);
					final short columnOffset = (short) (MaskKey.get() ^ 0xffffdab2);
					int[] columnChars = new int["".length()];
					CodePointReader columnReader = new CodePointReader("");
					int columnLength = 0;
					while (columnReader.hasNext()) {
						int codePoint = columnReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						columnChars[columnLength] = codec.fromValue(codec.toValue(codePoint) - (columnKey + columnLength) - columnOffset);
						columnLength++;
					}
					// Pruning is skipped when the table lacks the built column name, so tables
					// without that column are never pruned.
					if (!doesColumnExist(new String(columnChars, 0, columnLength))) {
						break;
					}
					// records older than 30 days are removed
					final String[] whereArgs = { Long.toString(SystemClock2.getCurrentSystemTime().getTimeInSeconds() - TimeUnit.DAYS.toSeconds(30L)) };
					final short whereKey = (short) (SaltKey.get() ^ 0xfffff5aa);
					final short whereOffset = (short) ~(SaltKey.get() ^ 0x4c36);
					int[] whereChars = new int["".length()];
					CodePointReader whereReader = new CodePointReader("");
					int whereLength = 0;
					while (whereReader.hasNext()) {
						int codePoint = whereReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						whereChars[whereLength] = codec.fromValue(whereKey + whereLength + codec.toValue(codePoint) + whereOffset);
						whereLength++;
					}
					// Goes through deleteRecords with a bound argument, so the cutoff value is
					// never spliced into the SQL text.
					deleteRecords(new String(whereChars, 0, whereLength), whereArgs);
					break;
				}
				case 28: {
					String column = (String) args[0];
					final short operationKey = (short) (MixKey.get() ^ 0xffffff2b);
					int[] operationChars = new int["".length()];
					CodePointReader operationReader = new CodePointReader("");
					int operationLength = 0;
					while (operationReader.hasNext()) {
						int codePoint = operationReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						operationChars[operationLength] = codec.fromValue((operationLength ^ operationKey) + codec.toValue(codePoint));
						operationLength++;
					}
					// Same shape as the other min/max forwarder, but with a differently built
					// operation string.
					returnValue = readMinOrMaxNumber(column, new String(operationChars, 0, operationLength));
					break;
				}
				case 29: {
					String column = (String) args[0];
					String operation = (String) args[1];
					final short operationKey = (short) (SaltKey.get() ^ 0xffffab7a);
					final short operationStep = (short) (SaltKey.get() ^ 0xffff839c);
					int[] operationChars = new int["".length()];
					CodePointReader operationReader = new CodePointReader("");
					int operationLength = 0;
					while (operationReader.hasNext()) {
						int codePoint = operationReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						operationChars[operationLength] = codec.fromValue(codec.toValue(codePoint) - (operationKey ^ (operationLength * operationStep)));
						operationLength++;
					}
					// only the two supported aggregate operations are accepted
					if (!operation.equals(new String(operationChars, 0, operationLength)) && !operation.equals(TableDecoder.decode("", (short) (SwitchKey.get() ^ 0x7dc6)))) {
						final short errorKey = (short) ~(MaskKey.get() ^ 0x6f86);
						int[] errorChars = new int["".length()];
						CodePointReader errorReader = new CodePointReader("");
						int errorLength = 0;
						while (errorReader.hasNext()) {
							int codePoint = errorReader.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							short tableEntry = KeyTable.KEYS[errorLength % KeyTable.KEYS.length];
							errorChars[errorLength] = codec.fromValue(((errorKey + errorKey + errorLength) ^ tableEntry) + codec.toValue(codePoint));
							errorLength++;
						}
						throw new IllegalArgumentException(new String(errorChars, 0, errorLength));
					}
					// The operation and column are concatenated into the SQL text rather than
					// bound, so column must be a plain column identifier.
					final StringBuilder builder = new StringBuilder()
							.append(KeyTable.unscramble("", (short) (ShiftKey.get() ^ 0xa9c))).append(operation)
							.append(KeyTable.decode("", (short) ~(MaskKey.get() ^ 0x9f3))).append(column);
					final short fromKey = (short) ~(StringKey.get() ^ 0x7abf);
					final short fromStep = (short) ~(StringKey.get() ^ 0x4dcf);
					int[] fromChars = new int["".length()];
					CodePointReader fromReader = new CodePointReader("");
					int fromLength = 0;
					while (fromReader.hasNext()) {
						int codePoint = fromReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						fromChars[fromLength] = codec.fromValue(((fromLength * fromStep) ^ fromKey) + codec.toValue(codePoint));
						fromLength++;
					}
					final Cursor cursor = m_database.rawQuery(builder.append(new String(fromChars, 0, fromLength)).append(getTableName()).toString(), null);
					int result;
					try {
						// The first column of the first row becomes the result. A query with no
						// row gives -1, which callers cannot tell apart from a stored -1.
						if (cursor.moveToFirst()) {
							result = cursor.getInt(0);
						} else {
							result = -1;
						}
					}
					finally {
						if (cursor != null) {
							cursor.close();
						}
					}
					returnValue = result;
					break;
				}
				case 30: {
					String whereClause = (String) args[0];
					String[] whereArgs = (String[]) args[1];
					final String simpleName = getClass().getSimpleName();
					int count = 0;
					// whereClause and whereArgs must be both null or both non-null
					final boolean mismatch = (whereClause == null) != (whereArgs == null);
					final short prefixKey = (short) ~(StringKey.get() ^ 0x2bb1);
					int[] prefixChars = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int codePoint = prefixReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						short tableEntry = KeyTable.KEYS[prefixLength % KeyTable.KEYS.length];
						prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (tableEntry ^ (prefixKey + prefixLength)));
						prefixLength++;
					}
					final String prefix = new String(prefixChars, 0, prefixLength);
					if (!mismatch) {
						if (whereClause == null) {
							// Both null means an unfiltered query, which is accepted without
							// further checks.
							break;
						}
						// Pattern.quote makes the built string match literally, and find counts
						// non-overlapping occurrences from left to right.
						Pattern p = Pattern.compile(Pattern.quote(TextDecoder.decodeXor("", (short) (OffsetKey.get() ^ 0x2ada))));
						Matcher m = p.matcher(whereClause);
						while (m.find()) {
							count++;
						}
						// A non-null clause containing no occurrences is rejected even when
						// whereArgs is empty.
						if (count < 1) {
							final String message = a.p(simpleName, prefix, KeyTable.unshift("", (short) (StringKey.get() ^ 0xffffef46)));
							IllegalArgumentException e = new IllegalArgumentException(message);
							throw new RuntimeException(e);
						}
						// Passes only when the occurrence count equals the argument count. For
						// example, two occurrences with two arguments pass, while two occurrences
						// with one argument reach the error below.
						if (count == whereArgs.length) {
							break;
						}
						final int countKey = StringKey.get();
						final String countLabel = MixedDecoder.decodeWithSalt("", (short) (countKey ^ 0xffffbd9e), (short) (StringKey.get() ^ 0xffffb98a));
						final short versusKey = (short) ~(MaskKey.get() ^ 0x66c9);
						int[] versusChars = new int["".length()];
						CodePointReader versusReader = new CodePointReader("");
						int versusLength = 0;
						while (versusReader.hasNext()) {
							int codePoint = versusReader.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							versusChars[versusLength] = codec.fromValue(codec.toValue(codePoint) - (versusKey + versusKey + versusLength));
							versusLength++;
						}
						final StringBuilder builder = a.x(countLabel, count, new String(versusChars, 0, versusLength));
						final int argCount = whereArgs.length;
						final short suffixKey = (short) (MixKey.get() ^ 0xffff9add);
						final short suffixStep = (short) (MixKey.get() ^ 0xfffff96f);
						int[] suffixChars = new int["".length()];
						CodePointReader suffixReader = new CodePointReader("");
						int suffixLength = 0;
						while (suffixReader.hasNext()) {
							int codePoint = suffixReader.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							short tableEntry = KeyTable.KEYS[suffixLength % KeyTable.KEYS.length];
							suffixChars[suffixLength] = codec.fromValue(((suffixKey + suffixKey + suffixLength * suffixStep) ^ tableEntry) + codec.toValue(codePoint));
							suffixLength++;
						}
						// The message includes the class name, the occurrence count and the
						// argument count, so both numbers appear in the failure.
						final String message = a.p(simpleName, prefix, a.r(builder, argCount, new String(suffixChars, 0, suffixLength)));
						IllegalArgumentException e = new IllegalArgumentException(message);
						throw new RuntimeException(e);
					}
					// Reached only when exactly one of whereClause and whereArgs is null.
					final short nullKey = (short) (CipherKey.get() ^ 0x5268);
					final short nullStep = (short) (CipherKey.get() ^ 0x1004);
					int[] nullChars = new int["".length()];
					CodePointReader nullReader = new CodePointReader("");
					int nullLength = 0;
					while (nullReader.hasNext()) {
						int codePoint = nullReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						short tableEntry = KeyTable.KEYS[nullLength % KeyTable.KEYS.length];
						nullChars[nullLength] = codec.fromValue(codec.toValue(codePoint) - (tableEntry ^ (nullLength * nullStep + nullKey)));
						nullLength++;
					}
					final String message = a.p(simpleName, prefix, new String(nullChars, 0, nullLength));
					IllegalArgumentException e = new IllegalArgumentException(message);
					// Every rejection from this branch is an IllegalArgumentException wrapped in
					// RuntimeException, so callers catching IllegalArgumentException directly will
					// not see it.
					throw new RuntimeException(e);
				}
			}
			return returnValue;
		} catch (Throwable thrown) {
			// Any throwable from a branch, including the RuntimeExceptions built above, propagates
			// unchanged rather than being wrapped again.
			throw rethrow(thrown);
		}
	}

	// rethrows any throwable unchanged, including checked exceptions
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
