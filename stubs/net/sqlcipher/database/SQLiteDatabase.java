/*
 * Instances come only from openOrCreateDatabase, since the constructor is private, and each one
 * wraps and closes a single Android database.
 */
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.File;

/**
 * Stand-in for SQLCipher's SQLiteDatabase, whose native library cannot load on the JVM: it hands
 * each call to android.database.sqlite.SQLiteDatabase. It does not encrypt, so the password is not
 * used. Only the members the app calls are here.
 */
public class SQLiteDatabase {
    public static final int CONFLICT_REPLACE = android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;

    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase m_database;

    private SQLiteDatabase(final android.database.sqlite.SQLiteDatabase database) {
        m_database = database;
    }

    // SQLCipher loads its native library here; the Android database needs nothing loaded
    public static void loadLibs(final Context context) {
    }

    public static SQLiteDatabase openOrCreateDatabase(final File file, final String password, final CursorFactory factory) {
        // The cursor factory is dropped as well and null passed, so Android's default cursors are
        // used; SQLCipher would instead use the given factory, and would reject a wrong password
        // on an existing file.
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null));
    }

    public int getVersion() {
        return m_database.getVersion();
    }

    public void setVersion(final int version) {
        m_database.setVersion(version);
    }

    public void execSQL(final String sql) {
        m_database.execSQL(sql);
    }

    public void rawExecSQL(final String sql) {
        m_database.execSQL(sql);
    }

    public Cursor rawQuery(final String sql, final String[] selectionArgs) {
        return m_database.rawQuery(sql, selectionArgs);
    }

    public Cursor query(final String table, final String[] columns, final String selection, final String[] selectionArgs,
                        final String groupBy, final String having, final String orderBy) {
        return m_database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor query(final String table, final String[] columns, final String selection, final String[] selectionArgs,
                        final String groupBy, final String having, final String orderBy, final String limit) {
        return m_database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public long insertWithOnConflict(final String table, final String nullColumnHack, final ContentValues initialValues,
                                     final int conflictAlgorithm) {
        return m_database.insertWithOnConflict(table, nullColumnHack, initialValues, conflictAlgorithm);
    }

    public int delete(final String table, final String whereClause, final String[] whereArgs) {
        return m_database.delete(table, whereClause, whereArgs);
    }

    public void close() {
        m_database.close();
    }
}
