/*
 * Covers HomeActivity's bottom bar, the About tab's links, and the feedback and rate dialogs.
 * Dialog state lives in the "apprater" shared preferences: launch seeds the launch count and
 * first-launch time there and builds a new HomeActivity so its startup reads them, and the rate
 * tests clear the file between cases. Dialogs are found by the "FullScreenDialog" tag after
 * pending fragment transactions run. Links are read back from Robolectric's record of started
 * activities, which hands out each intent once, in the order the intents were started.
 */
package in.pribetra.romanchakpaheliyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.fragments.AboutFragment;
import app.fragments.LoaderListFragment;
import app.fragments.RiddleListFragment;

import config.AppConfig;

import in.pribetra.romanchakpaheliyan.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ratingdialog.FeedbackDialogFragment;
import ratingdialog.RateDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("apprater", 0);

    /**
     * The values are written before the activity is built, so its creation sees the seeded count
     * and first-launch time.
     */
    private HomeActivity launch(long launches, long firstLaunch) {
        prefs.edit().putLong("launch_count", launches).putLong("date_firstlaunch", firstLaunch).apply();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static DialogFragment dialog(HomeActivity home) {
        home.getSupportFragmentManager().executePendingTransactions();
        // Returns null when no dialog is showing, which the tests use to check for no prompt or
        // for a dismissed one.
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("FullScreenDialog");
    }

    private static void tap(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
    }

    private static Object tab(HomeActivity home, int index) {
        ((ViewGroup) home.findViewById(R.id.bottom_bar)).getChildAt(index).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private String opened() {
        // Consumes the next recorded start, so each call reads a different intent.
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    @Test
    public void bottomBarSwapsTheTabs() {
        ActivityController<HomeActivity> controller = AppRunner.startApp();
        HomeActivity home = controller.get();
        assertTrue(tab(home, 1) instanceof LoaderListFragment);
        assertTrue(tab(home, 2) instanceof AboutFragment);
        assertTrue(tab(home, 0) instanceof RiddleListFragment);
        // After the activity is recreated, tapping index 2 still swaps in the About tab.
        assertTrue(tab(controller.recreate().get(), 2) instanceof AboutFragment);
    }

    @Test
    public void aboutTabOpensItsPages() {
        HomeActivity home = (HomeActivity) AppRunner.startApp().get();
        AboutFragment about = (AboutFragment) tab(home, 2);
        // The expected version text is the fixed string "1.7.0".
        assertEquals("1.7.0", ((TextView) about.requireView().findViewById(R.id.about_text_version)).getText());
        // The two arrays pair by index: each About row must open the URL string at the same index.
        int[] rows = {R.id.about_category_policy, R.id.about_category_source, R.id.about_text_more};
        int[] pages = {R.string.policy_url, R.string.source_url, R.string.more_apps_url};
        for (int i = 0; i < rows.length; i++) {
            about.requireView().findViewById(rows[i]).performClick();
            assertEquals(app.getString(pages[i]), opened());
        }
        about.requireView().findViewById(R.id.about_text_contact).performClick();
        Intent email = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + app.getString(R.string.contact_email), email.getDataString());
        about.requireView().findViewById(R.id.about_category_rate).performClick();
        // The rate row in About shows the feedback dialog rather than the rate prompt.
        assertTrue(dialog(home) instanceof FeedbackDialogFragment);
    }

    @Test
    public void feedbackDialogRatesOrCloses() {
        HomeActivity home = (HomeActivity) AppRunner.startApp().get();
        int[] buttons = {R.id.rate_text, R.id.later_text, R.id.close_icon};
        for (int button : buttons) {
            HomeActivity.showFeedbackDialog(home);
            DialogFragment feedback = dialog(home);
            assertEquals(AppConfig.dialogTitle, ((TextView) feedback.getDialog().findViewById(R.id.title_text)).getText());
            assertEquals(Html.fromHtml(AppConfig.dialogMessage).toString(),
                    ((TextView) feedback.getDialog().findViewById(R.id.body_text)).getText().toString());
            // The dialog window is sized to its content in width.
            assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, feedback.getDialog().getWindow().getAttributes().width);
            tap(feedback, button);
            assertNull(dialog(home));
        }
        // Rate was the first button tried, so its store intent comes out first; the null that
        // follows shows that later and close started nothing.
        assertEquals("market://details?id=" + app.getPackageName(), opened());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void ratePromptButtons() {
        AppRunner.startApp();
        // Six days back, with a stored count of 9, is a case that shows the rate prompt.
        long old = System.currentTimeMillis() - 6 * DAY;
        DialogFragment rate = dialog(launch(9, old));
        assertTrue(rate instanceof RateDialogFragment);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, rate.getDialog().getWindow().getAttributes().height);
        tap(rate, R.id.rate_text);
        assertEquals("market://details?id=" + app.getPackageName(), opened());
        // Rating opens the store and also sets dontshowagain, so the prompt will not return.
        assertTrue(prefs.getBoolean("dontshowagain", false));

        // Clearing the file between cases keeps an earlier dontshowagain from suppressing the next
        // prompt.
        prefs.edit().clear().apply();
        tap(dialog(launch(9, old)), R.id.never_text);
        assertTrue(prefs.getBoolean("dontshowagain", false));

        int[] resets = {R.id.later_text, R.id.close_icon};
        for (int button : resets) {
            prefs.edit().clear().apply();
            tap(dialog(launch(9, old)), button);
            // Later and close reset both the count and the first-launch time to 0 and leave
            // dontshowagain false, so the wait starts over.
            assertEquals(0, prefs.getLong("launch_count", -1));
            assertEquals(0, prefs.getLong("date_firstlaunch", -1));
            assertFalse(prefs.getBoolean("dontshowagain", false));
        }
    }

    @Test
    public void ratePromptWaitsForLaunchesAndDaysUntilToldNever() {
        AppRunner.startApp();
        long old = System.currentTimeMillis() - 6 * DAY;
        // A stored 8 becomes 9 and shows no prompt, while a stored 9 shows one, so the count
        // reached on this launch must pass 9.
        assertNull(dialog(launch(8, old)));
        assertEquals(9, prefs.getLong("launch_count", 0));
        // Twenty launches are not enough when the first launch was only four days back; six days
        // with 9 launches was enough.
        assertNull(dialog(launch(20, System.currentTimeMillis() - 4 * DAY)));
        prefs.edit().putBoolean("dontshowagain", true).apply();
        assertNull(dialog(launch(30, old)));
        // With dontshowagain set, no prompt appears, and the stored count of 30 is left unchanged
        // instead of being incremented.
        assertEquals(30, prefs.getLong("launch_count", 0));
    }
}
