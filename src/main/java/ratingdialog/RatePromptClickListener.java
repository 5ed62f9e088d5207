/*
 * Turns taps on RateDialogFragment's controls into preference writes followed by dismiss(). Rate
 * and never set dontshowagain, and rate also opens the store page; later and close zero
 * launch_count and date_firstlaunch.
 */
package ratingdialog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

public final class RatePromptClickListener implements View.OnClickListener {
    public final int mode;
    public final RateDialogFragment fragment;

    public RatePromptClickListener(RateDialogFragment rateDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = rateDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Modes match the buttons wired in RateDialogFragment.onCreateView: 0 rate, 1 later, 2 never, 3
        // close.
        switch (mode) {
            case 0:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + RateDialogFragment.PACKAGE_NAME));
                fragment.startActivity(intent);
                SharedPreferences.Editor editor = fragment.prefsEditor;
                // A null editor skips persistence, but dismiss() still runs below.
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    // commit() writes synchronously, so the flag is on disk before dismiss runs.
                    editor.commit();
                }
                fragment.dismiss();
                return;
            case 1:
                if (fragment.prefsEditor != null) {
                    // Zeroing both keys resets the stored count and first-launch date, while
                    // dontshowagain keeps whatever value it had.
                    fragment.prefsEditor.putLong("launch_count", 0L);
                    fragment.prefsEditor.putLong("date_firstlaunch", 0L);
                    fragment.prefsEditor.commit();
                }
                fragment.dismiss();
                return;
            case 2:
                if (fragment.prefsEditor != null) {
                    // The same flag as the rate branch, written without opening the store.
                    fragment.prefsEditor.putBoolean("dontshowagain", true);
                    fragment.prefsEditor.commit();
                }
                fragment.dismiss();
                return;
            // Catches mode 3 and any other unlisted value, so close behaves exactly like later.
            default:
                if (fragment.prefsEditor != null) {
                    fragment.prefsEditor.putLong("launch_count", 0L);
                    fragment.prefsEditor.putLong("date_firstlaunch", 0L);
                    fragment.prefsEditor.commit();
                }
                fragment.dismiss();
                return;
        }
    }
}
