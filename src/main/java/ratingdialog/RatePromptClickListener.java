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
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + RateDialogFragment.PACKAGE_NAME));
                RateDialogFragment rateDialogFragment = this.fragment;
                rateDialogFragment.startActivity(intent);
                SharedPreferences.Editor editor = rateDialogFragment.prefsEditor;
                // A null editor skips persistence, but dismiss() still runs below.
                if (editor != null) {
                    // Rate and never both store the same dontshowagain flag.
                    editor.putBoolean("dontshowagain", true);
                    // commit() writes synchronously, so the flag is on disk before dismiss runs.
                    rateDialogFragment.prefsEditor.commit();
                }
                rateDialogFragment.dismiss();
                return;
            case 1:
                RateDialogFragment rateDialogFragment2 = this.fragment;
                SharedPreferences.Editor editor2 = rateDialogFragment2.prefsEditor;
                if (editor2 != null) {
                    // Later and close reset launch_count and date_firstlaunch to 0 instead of
                    // setting dontshowagain.
                    editor2.putLong("launch_count", 0L);
                    rateDialogFragment2.prefsEditor.putLong("date_firstlaunch", 0L);
                    rateDialogFragment2.prefsEditor.commit();
                }
                rateDialogFragment2.dismiss();
                return;
            case 2:
                RateDialogFragment rateDialogFragment3 = this.fragment;
                SharedPreferences.Editor editor3 = rateDialogFragment3.prefsEditor;
                if (editor3 != null) {
                    editor3.putBoolean("dontshowagain", true);
                    rateDialogFragment3.prefsEditor.commit();
                }
                rateDialogFragment3.dismiss();
                return;
            default:
                RateDialogFragment rateDialogFragment4 = this.fragment;
                SharedPreferences.Editor editor4 = rateDialogFragment4.prefsEditor;
                if (editor4 != null) {
                    editor4.putLong("launch_count", 0L);
                    rateDialogFragment4.prefsEditor.putLong("date_firstlaunch", 0L);
                    rateDialogFragment4.prefsEditor.commit();
                }
                rateDialogFragment4.dismiss();
                return;
        }
    }
}
