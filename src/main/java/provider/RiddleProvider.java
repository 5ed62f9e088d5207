/*
 * Each call picks a database by URI. The exact riddles URI goes to the read-only bundled copy, and
 * every other URI goes to the writable favourites file. The table name is the URI's last path
 * segment. After each insert, delete or update, observers of that URI are notified. Query cursors
 * watch the same URI, so loaders see the change.
 */
package provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import data.DatabaseHelper;

/**
 * Serves RiddleContract from the bundled riddles and FlagContract from the favourites, each table
 * named by the URI's last segment.
 */
public class RiddleProvider extends ContentProvider {
    private DatabaseHelper helper;

    @Override
    public boolean onCreate() {
        helper = new DatabaseHelper(getContext());
        return true;
    }

    private SQLiteDatabase database(Uri uri) {
        // The match uses equals, so a riddles URI with an id appended is not equal to it and goes
        // to the favourites database.
        return RiddleContract.CONTENT_URI.equals(uri) ? helper.riddles() : helper.getWritableDatabase();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = database(uri).query(uri.getLastPathSegment(), projection, selection, selectionArgs, null, null, sortOrder);
        // Registering the URI lets the notifyChange calls below reach observers of this cursor.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = database(uri).insert(uri.getLastPathSegment(), null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        // SQLiteDatabase.insert returns -1 when the insert fails, and then the returned URI ends
        // in /-1.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = database(uri).delete(uri.getLastPathSegment(), selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = database(uri).update(uri.getLastPathSegment(), values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }
}
