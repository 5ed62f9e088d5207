/*
 * Queries the favourites content URI for dataid and riddle and turns each row into a Riddle,
 * taking its text from column 1 and its id from column 0.
 */
package loaderbase;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.AsyncTaskLoader;

import java.util.ArrayList;
import java.util.List;

import model.Riddle;

import provider.FlagContract;

/**
 * Reads the favourite rows off the main thread.
 */
public final class BackgroundLoader extends AsyncTaskLoader<List<Riddle>> {

    public BackgroundLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        // Calling forceLoad on every start reads the table again even when a result is already
        // held.
        forceLoad();
    }

    @Override
    public List<Riddle> loadInBackground() {
        List<Riddle> riddles = new ArrayList<>();
        // The projection order fixes the column indexes used below: 0 is dataid and 1 is riddle.
        try (Cursor cursor = getContext().getContentResolver().query(FlagContract.CONTENT_URI, new String[]{"dataid", "riddle"}, null, null, null)) {
            while (cursor.moveToNext()) {
                riddles.add(new Riddle(cursor.getString(1), cursor.getInt(0)));
            }
        }
        return riddles;
    }
}
