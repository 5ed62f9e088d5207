/*
 * Shows one riddle at a time by its number. The riddle and answer come from the riddle provider
 * and the check icon comes from the flag provider. The starting number comes from the intent extra
 * "idCount". After that, numberText holds the current number: showPrevious and showNext parse it,
 * and loadRiddle writes it back. allRiddlesCursor stays open only for its row count, which decides
 * when the next arrow hides, and swipes move only where an arrow is visible. onCreate also sets up
 * the interstitial, native and banner ads around this flow.
 */
package in.pribetra.romanchakpaheliyan.activity;

import C1.F_2;
import C1.J0_2;
import C1.K0_2;
import C1.U0_2;
import C1.Y0_2;
import C1.j_2;
import C1.n_2;
import C1.p_2;
import C1.y0_2;
import C1.z0_2;

import F1.a_2;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.Fs;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.T6;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.kc;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import in.pribetra.romanchakpaheliyan.R;

import l.e;

import app.ads.DetailsClickListener;
import app.ads.DetailsTouchListener;
import app.ads.InterstitialLoadCallback;
import listener.NativeAdListener;

import provider.FlagContract;
import provider.RiddleContract;

import w1.f_2;

public class DetailsActivity extends AppCompatActivity {
    /**
     * Set from the intent in onCreate, then replaced by loadRiddle with the id column of the row
     * it finds; it is compared with 1 and with the total row count to hide an arrow.
     */
    public int currentNumber;
    /**
     * riddleCursor and flagCursor are closed right after their single read, while allRiddlesCursor
     * is used only for getCount and is closed in onDestroy.
     */
    public Cursor riddleCursor, flagCursor, allRiddlesCursor;
    public String riddle, answer, currentId, currentIdText;
    public static final int INITIAL_INDEX = 0;
    public ImageView flagImage;
    public LottieAnimationView loadingAnimation;
    public TextView numberText, riddleText, answerText, previousButton, nextButton;
    public RelativeLayout leftTapArea, rightTapArea;
    public ScratchCardLayout scratchCardLayout;
    public f_2 adView;
    public FrameLayout adContainer;
    public a_2 interstitialAd;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs after this check in both branches, so a null interstitialAd
        // only changes what is logged, not whether the screen closes.
        if (interstitialAd != null) {
            interstitialAd.b(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // The root view takes the touch listener, which receives this activity both as the context
        // and as the screen it drives.
        findViewById(R.id.details_root).setOnTouchListener(new DetailsTouchListener(this, this));


        String adUnitId = getString(R.string.interstitial_ad_unit_id);
        a_2.a(this, adUnitId, new w1.d_2(new e(17)),
                new InterstitialLoadCallback(this));

        // With no projection or selection, this cursor's getCount is the number of riddle rows,
        // and the arrow checks treat an id equal to that count as the last riddle.
        allRiddlesCursor = getContentResolver().query(RiddleContract.CONTENT_URI, null, null, null, null);

        numberText = findViewById(R.id.activity_puzzle_number);
        riddleText = findViewById(R.id.activity_puzzle_text);
        answerText = findViewById(R.id.activity_puzzle_answer);
        leftTapArea = findViewById(R.id.left_tap_area);
        scratchCardLayout = findViewById(R.id.scratch_card_layout);
        rightTapArea = findViewById(R.id.right_tap_area);
        flagImage = findViewById(R.id.activity_puzzle_flag);
        loadingAnimation = findViewById(R.id.activity_puzzle_loading_animation);
        previousButton = findViewById(R.id.previous_text);
        nextButton = findViewById(R.id.next_text);


        // Set the TextView to enable scrolling
        riddleText.setMovementMethod(new ScrollingMovementMethod());

        // Get the current idCount from the intent
        currentNumber = getIntent().getIntExtra("idCount", INITIAL_INDEX);

        // Set the initial visibility based on the current idCount
        if (currentNumber == 1) {
            previousButton.setVisibility(View.INVISIBLE);
        }

        if (currentNumber == allRiddlesCursor.getCount()) {
            nextButton.setVisibility(View.INVISIBLE);
        }
        // Show the current number
        currentIdText = Integer.toString(currentNumber);
        numberText.setText(currentIdText);

        // Load and display the riddle and answer based on the current ID
        currentId = currentIdText;
        String[] riddleSelectionArgs = {currentId};
        String[] riddleProjection = {"id", "riddle", "answer"};
        // The id is passed as a selection argument bound to "id = ?", not joined into the SQL
        // text.
        riddleCursor = getContentResolver().query(RiddleContract.CONTENT_URI, riddleProjection, "id = ?", riddleSelectionArgs, null);
        if (riddleCursor != null && riddleCursor.moveToFirst()) {
            riddle = riddleCursor.getString(riddleCursor.getColumnIndexOrThrow("riddle"));
            answer = riddleCursor.getString(riddleCursor.getColumnIndexOrThrow("answer"));
            riddleText.setText(riddle.trim());
            answerText.setText(answer.trim());
        }
        if (riddleCursor != null) {
            riddleCursor.close();
        }

        // Load the flag state for the initial riddle
        String[] flagSelectionArgs = {numberText.getText().toString()};
        String[] flagProjection = {"dataid", "flag"};
        flagCursor = getContentResolver().query(FlagContract.CONTENT_URI, flagProjection, "dataid=?", flagSelectionArgs, null);
        if (flagCursor != null && flagCursor.moveToFirst()) {
            int flagValue = flagCursor.getInt(flagCursor.getColumnIndexOrThrow("flag"));
            // A flag of 1 shows the yellow check; any other value shows the empty check; with no
            // flag row the image keeps its layout default.
            flagImage.setImageResource(flagValue == 1 ? R.drawable.ic_check_yellow : R.drawable.ic_no_check);
        }
        if (flagCursor != null) {
            flagCursor.close();
        }

        // Click handlers for the navigation texts, the two image buttons and the tap areas
        nextButton.setOnClickListener(new DetailsClickListener(this, 1));
        // The second argument tells the shared listener which view was clicked, so each code must
        // stay distinct: 0 shows the previous riddle and 1 the next.
        previousButton.setOnClickListener(new DetailsClickListener(this, 0));
        // Each view gets its own code, 0 to 5, so the shared listener can tell the clicks apart.
        findViewById(R.id.next_button).setOnClickListener(new DetailsClickListener(this, 2));
        findViewById(R.id.imageView3).setOnClickListener(new DetailsClickListener(this, 3));
        leftTapArea.setOnClickListener(new DetailsClickListener(this, 4));
        rightTapArea.setOnClickListener(new DetailsClickListener(this, 5));

        // Load Native ad
        n_2 builder = p_2.f.b;
        F_2 adLoaderBuilder = (F_2) new j_2(builder, this, "YOUR_NATIVE_AD_UNIT_ID", new a9()).d(this, false);
        // Each registration step has its own try block, so a RemoteException in one is logged and
        // the remaining steps still run.
        try {
            adLoaderBuilder.k1(new G7(nativeAd -> {
            }, 0));
        } catch (RemoteException e) {
            kc.h("Failed to add google native ad listener", e);
        }
        NativeAdListener nativeAdListener = new NativeAdListener();
        try {
            adLoaderBuilder.G3(new U0_2(nativeAdListener));
        } catch (RemoteException e) {
            kc.h("Failed to set AdListener.", e);
        }
        z1.c_2 adOptions = new z1.c_2(new z1.c_2());
        try {
            adLoaderBuilder.Z2(new T6(adOptions));
        } catch (RemoteException e) {
            kc.h("Failed to specify native ad options", e);
        }
        w1.c_2 adLoader;
        try {
            // If building fails, a fallback object is constructed, so adLoader is never null at
            // the load call below.
            adLoader = new w1.c_2(this, adLoaderBuilder.b());
        } catch (RemoteException e) {
            kc.e("Failed to build AdLoader.", e);
            adLoader =
                    new w1.c_2(
                            this,
                            new J0_2(new K0_2()));
        }
        y0_2 requestBuilder = new y0_2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        z0_2 request = new z0_2(requestBuilder);
        try {
            adLoader.b.X0(Y0_2.a(adLoader.a, request), 3);
        } catch (RemoteException e) {
            kc.e("Failed to load ads.", e);
        }

        // Load banner ads
        adContainer = findViewById(R.id.ad_view_container);
        adView = new f_2(this);
        adContainer.addView(adView);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad));
        e builder1 = new e(17);
        w1.d_2 adRequest = new w1.d_2(builder1);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width to dp; for example 1080 px at density 2.75 gives 392.7,
        // truncated to 392.
        int adWidth = (int) (widthPixels / density);
        w1.e adSize = w1.e.i;
        Fs sizeHelper = hc.b;
        // Compute an anchored adaptive banner size for the current screen
        Context context = getApplicationContext() != null ? getApplicationContext() : this;
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = null;
        int screenHeightDp;
        // The height in dp is measured only when resources, display metrics and configuration are
        // all present; otherwise -1 marks it as unknown.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeightDp = -1;
        }
        // An unknown height skips the computation and uses the predefined size w1.e.k.
        if (screenHeightDp == -1) {
            adSize = w1.e.k;
        } else {
            // The height cap is 15 percent of the screen height, never above 90; a 2340 px screen
            // at density 2.75 is 851 dp, 15 percent is 128, so the cap is 90.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f));
            int adHeight;
            // Width bands: above 655 scales 728x90, 633 to 655 is fixed at 81, 527 to 632 scales
            // 468x60, 433 to 526 is fixed at 68, and the rest scales 320x50; at 392 dp the height
            // is round(392 / 320 * 50) = 61.
            if (adWidth > 655) {
                adHeight = Math.round((adWidth / 728f) * 90);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round((adWidth / 468f) * 60);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((adWidth / 320f) * 50);
            }
            // The height is clamped between 50 and the cap, and the 50 floor wins when the cap is
            // lower: a 300 dp tall screen caps at 45 but still gets 50, while the 392 dp example
            // keeps 61.
            adHeight = Math.max(Math.min(adHeight, maxHeight), 50);
            adSize = new w1.e(adWidth, adHeight);
        }
        adSize.d = true;
        adView.setAdSize(adSize);
        adView.a(adRequest);
    }

    /**
     * Moves back one riddle by parsing numberText, so numberText must hold a plain integer, or
     * parseInt throws.
     */
    public static void showPrevious(DetailsActivity detailsActivity) {
        // Set initial flag image state
        detailsActivity.flagImage.setImageResource(R.drawable.ic_no_check);

        // Hide the loading animation
        detailsActivity.loadingAnimation.setVisibility(View.GONE);
        // The flag icon is reset before loading, so a riddle with no flag row shows as unchecked
        // instead of keeping the last riddle's icon.
        detailsActivity.loadingAnimation.cancelAnimation();

        // Get the current idCount as an integer
        int currentIdCount = Integer.parseInt((String) detailsActivity.numberText.getText());

        // Set visibility based on the current idCount
        if (currentIdCount == 2) {
            detailsActivity.previousButton.setVisibility(View.INVISIBLE);
        }
        // When loadRiddle finds the row, it resets both arrows itself, so these early checks
        // decide visibility only when the lookup finds no row.
        if (currentIdCount == detailsActivity.allRiddlesCursor.getCount()) {
            detailsActivity.nextButton.setVisibility(View.VISIBLE);
        }

        detailsActivity.currentId = String.valueOf(currentIdCount - 1);

        detailsActivity.loadRiddle(detailsActivity.currentId);

        // The scratch card is reset after the new riddle loads, so each riddle starts with a fresh
        // card.
        detailsActivity.scratchCardLayout.reset();
    }

    /**
     * Mirrors showPrevious, moving forward by one from the number in numberText.
     */
    public static void showNext(DetailsActivity detailsActivity) {
        // Set initial flag image state
        detailsActivity.flagImage.setImageResource(R.drawable.ic_no_check);

        // Hide the loading animation
        detailsActivity.loadingAnimation.setVisibility(View.GONE);
        detailsActivity.loadingAnimation.cancelAnimation();

        // Get the current idCount as an integer
        int currentIdCount = Integer.parseInt((String) detailsActivity.numberText.getText());

        // Set initial visibility
        if (currentIdCount == 1) {
            detailsActivity.previousButton.setVisibility(View.VISIBLE);
        }
        // Moving from count minus 1 lands on the last riddle; for example, with 40 rows, going
        // from 39 hides next.
        if (currentIdCount == detailsActivity.allRiddlesCursor.getCount() - 1) {
            detailsActivity.nextButton.setVisibility(View.INVISIBLE);
        }

        detailsActivity.currentId = String.valueOf(currentIdCount + 1);

        detailsActivity.loadRiddle(detailsActivity.currentId);

        detailsActivity.scratchCardLayout.reset();
    }

    /** A swipe does what its arrow does, and nothing where that arrow is hidden. */
    public static void onSwipeLeft(DetailsActivity detailsActivity) {
        if (detailsActivity.nextButton.getVisibility() == View.VISIBLE) {
            showNext(detailsActivity);
        }
    }

    /**
     * On riddle 1 the previous arrow is invisible, so a right swipe does nothing there.
     */
    public static void onSwipeRight(DetailsActivity detailsActivity) {
        if (detailsActivity.previousButton.getVisibility() == View.VISIBLE) {
            showPrevious(detailsActivity);
        }
    }

    /**
     * Loads the riddle whose id matches currentId, updating the text, currentNumber, numberText
     * and both arrows only when a row is found; the flag is queried with currentId either way.
     */
    public final void loadRiddle(String currentId) {
        String[] projection = {"id", "riddle", "answer"};
        String[] riddleSelectionArgs = {currentId};
        Cursor riddleCursor = getContentResolver().query(RiddleContract.CONTENT_URI, projection, "id = ?", riddleSelectionArgs, null);

        // Load and display the riddle and answer based on the current ID
        if (riddleCursor != null && riddleCursor.moveToFirst()) {
            riddle = riddleCursor.getString(riddleCursor.getColumnIndexOrThrow("riddle"));
            answer = riddleCursor.getString(riddleCursor.getColumnIndexOrThrow("answer"));
            // currentNumber is taken from the row's id column, not from the argument, so
            // numberText ends up showing exactly what the provider returned.
            currentNumber = riddleCursor.getInt(riddleCursor.getColumnIndexOrThrow("id"));

            // Previous button visible
            previousButton.setVisibility(View.VISIBLE);
            // Next button visible
            nextButton.setVisibility(View.VISIBLE);

            // Check if it's the first item
            if (currentNumber == 1) {
                previousButton.setVisibility(View.INVISIBLE);
            }

            // Check if it's the last item
            if (currentNumber == allRiddlesCursor.getCount()) {
                nextButton.setVisibility(View.INVISIBLE);
            }

            riddleText.setText(riddle.trim());
            answerText.setText(answer.trim());
            numberText.setText(String.valueOf(currentNumber));
        }
        if (riddleCursor != null) {
            riddleCursor.close();
        }

        // Load the flag icon based on the current ID
        String[] flagProjection = {"dataid", "flag"};
        // The result goes into the flagCursor field and is closed a few lines later, so the field
        // never holds an open cursor after this method returns.
        flagCursor = getContentResolver().query(FlagContract.CONTENT_URI, flagProjection, "dataid=?", new String[]{currentId}, null);
        if (flagCursor != null && flagCursor.moveToFirst()) {
            int flagValue = flagCursor.getInt(flagCursor.getColumnIndexOrThrow("flag"));
            flagImage.setImageResource(flagValue == 1 ? R.drawable.ic_check_yellow : R.drawable.ic_no_check);
        }
        if (flagCursor != null) {
            flagCursor.close();
        }
    }

    /** The count cursor stays open while the screen shows, for the arrow checks. */
    @Override
    protected void onDestroy() {
        allRiddlesCursor.close();
        super.onDestroy();
    }

}
