package data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the riddles that SplashActivity copies to data.sqlite, and keeps the favourites in a file
 * of their own, so that the copy made at every start leaves them in place.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final int version = 1;

    private final Context context;
    private SQLiteDatabase riddles;

    public DatabaseHelper(Context context) {
        super(context, "favourites.db", null, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE flags (_id INTEGER PRIMARY KEY AUTOINCREMENT, dataid INTEGER, riddle TEXT, answer TEXT, flag INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized SQLiteDatabase riddles() {
        if (riddles == null || !riddles.isOpen()) {
            riddles = SQLiteDatabase.openDatabase(context.getDatabasePath("data.sqlite").getPath(), null,
                    SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        }
        return riddles;
    }
}
