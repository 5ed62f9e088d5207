/*
 * Drives DetailsActivity, which shows one riddle with its answer inside a scratch card layout,
 * through clicks, synthetic touch events and back presses. Each open call starts the whole app,
 * then the details screen for an idCount extra, and idles the main looper so work posted during
 * creation has run. The helpers read the source resource of the flag icon, reveal the card with a
 * move event and build horizontal swipes; move checks the reset that each riddle change must
 * perform. Favourite marks are checked on screen and by reopening a riddle or querying the flag
 * provider, so they must outlast one activity.
 */
package in.pribetra.romanchakpaheliyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.ads.InterstitialLoadCallback;

import com.google.android.gms.internal.ads.u8;

import in.pribetra.romanchakpaheliyan.activity.DetailsActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import provider.FlagContract;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The full launch runs first so the details screen opens in the state a real start leaves
     * behind.
     */
    private DetailsActivity open(int id) {
        AppRunner.startApp();
        DetailsActivity details = (DetailsActivity) AppRunner.startIntent(new Intent(app, DetailsActivity.class).putExtra("idCount", id)).get();
        shadowOf(details.getMainLooper()).idle();
        return details;
    }

    private static int icon(DetailsActivity details) {
        // Works only because the icon is set from a resource id; the shadow reports which drawable
        // resource created it.
        return shadowOf(details.flagImage.getDrawable()).getCreatedFromResId();
    }

    private static void scratch(DetailsActivity details) {
        // A single move event with no preceding down is enough to mark the card revealed, as the
        // first test checks.
        details.scratchCardLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 5, 0));
    }

    /**
     * Sends down, a move at the midpoint and up over 20 ms at y 5; for example, 300 to 20 passes x
     * 160 and is a right-to-left swipe, which the tests expect to advance to the next riddle.
     */
    private static void fling(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 5, 0));
    }

    /** Moves with the given view and checks the riddle shown and the reset of card, flag and animation. */
    private static void move(DetailsActivity details, Runnable tap, String expected) {
        // The card is revealed, the animation shown and the flag checked before the tap, so the
        // assertions afterwards prove that the move reset all three.
        scratch(details);
        details.loadingAnimation.setVisibility(View.VISIBLE);
        details.flagImage.setImageResource(R.drawable.ic_check_yellow);
        tap.run();
        assertEquals(expected, details.numberText.getText());
        assertFalse(details.scratchCardLayout.revealed);
        assertEquals(R.drawable.ic_no_check, icon(details));
        assertEquals(View.GONE, details.loadingAnimation.getVisibility());
    }

    @Test
    public void opensARiddleWithItsAnswerUnderTheCard() {
        DetailsActivity first = open(1);
        assertEquals("1", first.numberText.getText());
        assertEquals(first.riddle.trim(), first.riddleText.getText().toString());
        assertEquals(first.answer.trim(), first.answerText.getText());
        assertEquals(first.scratchCardLayout, first.answerText.getParent());
        assertFalse(first.scratchCardLayout.revealed);
        scratch(first);
        assertTrue(first.scratchCardLayout.revealed);
        // On riddle 1 the previous button is hidden but keeps its space, and the next button stays
        // visible.
        assertEquals(View.INVISIBLE, first.previousButton.getVisibility());
        assertEquals(View.VISIBLE, first.nextButton.getVisibility());
        assertEquals(R.drawable.ic_no_check, icon(first));

        int last = first.allRiddlesCursor.getCount();
        // Marking riddle 1 here is what makes the yellow check appear when it is reopened at the
        // end of this test.
        first.rightTapArea.performClick();
        // At the last id the button visibilities are swapped: previous is shown and next is
        // hidden.
        DetailsActivity end = open(last);
        assertEquals(View.VISIBLE, end.previousButton.getVisibility());
        assertEquals(View.INVISIBLE, end.nextButton.getVisibility());
        assertEquals(R.drawable.ic_no_check, icon(end));
        assertEquals(R.drawable.ic_check_yellow, icon(open(1)));
    }

    @Test
    public void nextAndPreviousByTapAndSwipe() {
        DetailsActivity details = open(2);
        move(details, details.nextButton::performClick, "3");
        move(details, details.previousButton::performClick, "2");
        move(details, details.previousButton::performClick, "1");
        assertEquals(View.INVISIBLE, details.previousButton.getVisibility());
        View root = details.findViewById(R.id.details_root);
        move(details, () -> fling(root, 300, 20), "2");
        move(details, () -> fling(root, 20, 300), "1");
        // A further backward swipe on riddle 1 stays on 1; there is no wrap to the last riddle.
        fling(root, 20, 300);
        assertEquals("1", details.numberText.getText());

        int last = details.allRiddlesCursor.getCount();
        details = open(last);
        details.rightTapArea.performClick();
        // A forward swipe on the last riddle leaves the number unchanged, and the favourite mark
        // just set stays on.
        fling(details.findViewById(R.id.details_root), 300, 20);
        assertEquals(String.valueOf(last), details.numberText.getText());
        assertEquals(R.drawable.ic_check_yellow, icon(details));
        // A second tap removes the mark, and the flag provider then holds no row at all for that
        // dataid, not a row with a cleared flag.
        details.rightTapArea.performClick();
        try (Cursor flags = app.getContentResolver().query(FlagContract.CONTENT_URI, null, "dataid=?", new String[]{String.valueOf(last)}, null)) {
            assertEquals(0, flags.getCount());
        }
    }

    @Test
    public void randomReachesEveryRiddle() {
        DetailsActivity details = open(1);
        // The view with id next_button is clicked 400 times; together the clicks must land on
        // every riddle number, including the last, and each jump must leave the card covered.
        View random = details.findViewById(R.id.next_button);
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 400; i++) {
            scratch(details);
            random.performClick();
            assertFalse(details.scratchCardLayout.revealed);
            seen.add(details.numberText.getText().toString());
        }
        assertEquals(details.allRiddlesCursor.getCount(), seen.size());
        assertTrue(seen.contains(String.valueOf(details.allRiddlesCursor.getCount())));
    }

    @Test
    public void backShowsALoadedInterstitialAndLeaves() {
        DetailsActivity details = open(1);
        // The view imageView3 closes the screen directly, with no ad involved.
        details.findViewById(R.id.imageView3).performClick();
        assertTrue(details.isFinishing());

        details = open(1);
        // A freshly opened screen already holds a loaded interstitial of type u8, so back shows
        // it, logs under the tag "TAG", clears the field and still finishes.
        assertTrue(details.interstitialAd instanceof u8);
        details.onBackPressed();
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("The ad was shown.")));
        assertNull(details.interstitialAd);
        assertTrue(details.isFinishing());

        details = open(1);
        // Without a loaded ad, back must still finish the activity.
        details.interstitialAd = null;
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    @Test
    public void sharesTheRiddleWithTheStoreLink() {
        DetailsActivity details = open(3);
        // The left tap area shares: a chooser wraps a plain-text send intent whose text is the
        // untrimmed riddle, the share message and the store link ending in the package name.
        details.leftTapArea.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.share_chooser_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(app.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(details.riddle + app.getString(R.string.share_message) + "\uD83D\uDC47https://play.google.com/store/apps/details?id="
                + app.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouriteMarkToggles() {
        DetailsActivity details = open(4);
        // The first tap marks the favourite and shows the loading animation; reopening riddle 4
        // confirms the mark was stored.
        details.rightTapArea.performClick();
        assertEquals(R.drawable.ic_check_yellow, icon(details));
        assertEquals(View.VISIBLE, details.loadingAnimation.getVisibility());
        assertEquals(R.drawable.ic_check_yellow, icon(open(4)));

        details = open(4);
        // Tapping again on a new screen clears the mark, and a further reopen confirms the removal
        // was stored as well.
        details.rightTapArea.performClick();
        assertEquals(R.drawable.ic_no_check, icon(details));
        assertEquals(R.drawable.ic_no_check, icon(open(4)));
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void adsLoadOnTheDetailsScreen() {
        DetailsActivity details = open(1);
        u8 ad = (u8) details.interstitialAd;
        assertEquals(app.getString(R.string.interstitial_ad_unit_id), ad.adUnitId);
        // Before each of the three calls below, the field is reassigned, so finding it null
        // afterwards shows that call cleared it.
        details.interstitialAd = ad;
        ad.b(details);
        assertNull(details.interstitialAd);
        details.interstitialAd = ad;
        ad.b(details);
        assertNull(details.interstitialAd);
        details.interstitialAd = ad;
        F1.a_2.a(details, "", null, new InterstitialLoadCallback(details));
        shadowOf(details.getMainLooper()).idle();
        assertNull(details.interstitialAd);

        // With no ad fill in the test environment, the native ad listener logs its failure as the
        // first message under its tag.
        assertEquals("Native ad failed to load: No fill", ShadowLog.getLogsForTag("NativeAdListener").get(0).msg);
        // The banner is expected as the first child of adContainer, using the banner_ad unit id.
        w1.f_2 banner = (w1.f_2) details.adContainer.getChildAt(0);
        assertEquals(app.getString(R.string.banner_ad), banner.adUnitId);
        assertEquals(480, banner.adSize.a);
        assertEquals(68, banner.adSize.b);
    }
}
