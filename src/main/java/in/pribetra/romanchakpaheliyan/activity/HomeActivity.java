/*
 * Hosts the bottom bar and the riddle list fragment. On first creation only, it starts a
 * background task with code 1 and runs the rating prompt. The prompt counts launches in shared
 * preferences and shows the rating dialog once enough launches and days have passed.
 * showFeedbackDialog and showUpdate are static and take the activity as an argument. showUpdate
 * builds its store link from PACKAGE_NAME, which only onCreate sets.
 */
package in.pribetra.romanchakpaheliyan.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import app.fragments.RiddleListFragment;

import config.UpdateInfo;

import in.pribetra.romanchakpaheliyan.R;

import listener.BottomBarItemListener;

import me.ibrahimsn.lib.SmoothBottomBar;

import ratingdialog.FeedbackDialogFragment;
import ratingdialog.RateDialogFragment;

import app.core.BackgroundTask;

public class HomeActivity extends AppCompatActivity {
    /**
     * Static, and null until onCreate runs; showUpdate reads it to build the store link.
     */
    public static String PACKAGE_NAME;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);

        PACKAGE_NAME = getApplicationContext().getPackageName();

        // SmoothBottomBar
        SmoothBottomBar bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.setOnItemSelectedListener(new BottomBarItemListener(this, 0));

        // On recreation the fragment manager restores the fragment, so replace is skipped. The
        // task and the rating prompt also run only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new RiddleListFragment(), null)
                    .commit();

            new BackgroundTask(this, 1).execute();

            // Prompt user to rate this app
            prompt();
        }
    }

    /**
     * Counts launches and shows the rating dialog; for example, on the 10th launch 6 days after
     * the first, both conditions hold and the dialog shows.
     */
    private void prompt() {

        // App Rater
        final SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        // Once "dontshowagain" is true, the method returns before counting, so the counter stops
        // growing.
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter

        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // A stored 0 means no first launch has been recorded yet, so the current time is saved
        // once.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Show the rating dialog after at least 10 launches and 5 days since the first launch
        if (launch_count >= 10) {
            // Five days is 432,000,000 ms; the launch counter keeps rising on every launch,
            // including the ones that show the dialog.
            if (System.currentTimeMillis() >= date_firstLaunch + (
                    5L * 24 * 60 * 60 * 1000)) {
                DialogFragment dialog = new RateDialogFragment();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                dialog.show(ft, "FullScreenDialog");
            }
        }
        // apply writes the counter and the first-launch date asynchronously, on every path past
        // the early return.
        editor.apply();
    }

    public static void showFeedbackDialog(HomeActivity activity) {
        DialogFragment dialog = new FeedbackDialogFragment();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        dialog.show(ft, "FullScreenDialog");
    }

    /**
     * Offers the newer version that the update check found, with its release notes.
     */
    public static void showUpdate(HomeActivity activity) {
        // UpdateInfo is read when the dialog is built; "Update" opens the market URI for this
        // package and "Later" only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("Update available: " + UpdateInfo.latestVersion)
                .setMessage(UpdateInfo.releaseNotes)
                .setPositiveButton("Update", (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + PACKAGE_NAME))))
                .setNegativeButton("Later", null)
                .show();
    }

}
