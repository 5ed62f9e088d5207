/*
 * Checks what happens when the app starts: the Application class setting up the push SDK, the
 * splash screen copying the bundled data.sqlite asset over the database file and logging ad
 * initialization before it hands over to HomeActivity, and the content providers that serve
 * riddles and favourite flags. The last test registers CursorKeepingProvider under the riddle
 * authority to check that every cursor the home screen obtained has been closed. Flags are written
 * straight through the ContentResolver and read back after a second app start.
 */
package in.pribetra.romanchakpaheliyan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.RiddleListFragment;

import in.pribetra.romanchakpaheliyan.activity.DetailsActivity;
import in.pribetra.romanchakpaheliyan.activity.HomeActivity;
import in.pribetra.romanchakpaheliyan.activity.SplashActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import provider.FlagContract;
import provider.RiddleContract;
import provider.RiddleProvider;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void applicationStartsThePushSdk() {
        com.onesignal.internal.c_2 sdk = P3.c_2.a.getValue();
        // The push SDK object is read without any setup in the test, so the application must
        // already have configured it with verbose logging and notification permission not granted.
        assertTrue(app instanceof ApplicationClass);
        assertEquals(l4.c_2.VERBOSE, sdk.getDebug().getLogLevel());
        assertEquals("YOUR_ONESIGNAL_APP_ID", sdk.getAppId());
        assertFalse(sdk.getNotifications().getPermission());
    }

    @Test
    public void splashCopiesTheDatabaseInitsAdsAndOpensHome() throws Exception {
        File db = app.getDatabasePath("data.sqlite");
        db.getParentFile().mkdirs();
        // Three arbitrary bytes sit at the database path first, so equality with the asset proves
        // the splash overwrote an existing file.
        Files.write(db.toPath(), new byte[]{1, 2, 3});
        C1.E0_2.f().c = false;
        Activity splash = AppRunner.launchSplash().get();
        assertEquals(SplashActivity.class, splash.getClass());
        assertArrayEquals(app.getAssets().open("data.sqlite").readAllBytes(), Files.readAllBytes(db.toPath()));
        // Idling runs posted work, after which the ads initialization log is present.
        shadowOf(splash.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("AdsInitListener").get(0).msg.startsWith("Ads initialized"));
        // The splash stays open until finishSplash lets two seconds of main-looper time pass.
        assertFalse(splash.isFinishing());

        Activity home = AppRunner.finishSplash().get();
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void riddlesAreServedAndFavouritesSurviveARestart() {
        AppRunner.startApp();
        ContentResolver resolver = app.getContentResolver();
        try (Cursor riddles = resolver.query(RiddleContract.CONTENT_URI, new String[]{"id", "riddle", "answer"}, null, null, null)) {
            // Ids must run 1, 2, 3 and so on with no gaps, and every answer must be non-empty.
            assertTrue(riddles.getCount() >= 10);
            for (int id = 1; riddles.moveToNext(); id++) {
                assertEquals(id, riddles.getInt(0));
                assertFalse(riddles.getString(2).isEmpty());
            }
        }
        ContentValues flag = new ContentValues();
        flag.put("dataid", 3);
        flag.put("riddle", "r");
        flag.put("answer", "a");
        flag.put("flag", 1);
        // The flag row is inserted straight through the resolver, independent of any screen.
        resolver.insert(FlagContract.CONTENT_URI, flag);

        // Starting the app again, including the splash, leaves the inserted flag in place.
        AppRunner.startApp();
        try (Cursor flags = resolver.query(FlagContract.CONTENT_URI, new String[]{"dataid", "flag"}, null, null, null)) {
            assertTrue(flags.moveToFirst());
            assertEquals(3, flags.getInt(0));
            assertEquals(1, flags.getInt(1));
        }
    }

    @Test
    public void homeListsTheRiddlesAndOpensATappedOne() {
        // Registering the subclass under the riddle authority routes the app's riddle queries
        // through it.
        CursorKeepingProvider provider = Robolectric.setupContentProvider(CursorKeepingProvider.class, RiddleContract.CONTENT_URI.getAuthority());
        HomeActivity home = (HomeActivity) AppRunner.startApp().get();
        RiddleListFragment list = (RiddleListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertFalse(provider.cursors.isEmpty());
        // Every cursor handed out while home loaded must be closed by then.
        assertTrue(provider.cursors.stream().allMatch(Cursor::isClosed));
        RecyclerView recycler = list.fastRecyclerView;
        assertEquals(list.riddles.size(), recycler.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(1);
        // Row numbers are positions plus one: position 1 shows "2".
        assertEquals("2", ((android.widget.TextView) row.itemView.findViewById(R.id.riddle_number)).getText());
        assertEquals(list.riddles.get(1).getRiddle().trim(), ((android.widget.TextView) row.itemView.findViewById(R.id.riddle_text)).getText());

        row.itemView.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("idCount", 0));
    }

    /** The app's provider, keeping each cursor that it hands out. */
    public static class CursorKeepingProvider extends RiddleProvider {
        /**
         * Filled on each query call and never cleared.
         */
        final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The parent does the real query; the cursor is only recorded before it is returned.
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }
}
