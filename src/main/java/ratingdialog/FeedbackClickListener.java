/*
 * Click listener for FeedbackDialogFragment's views, whose action is chosen by the mode fixed at
 * construction.
 */
package ratingdialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedbackDialogFragment owner;

    public FeedbackClickListener(FeedbackDialogFragment feedbackDialogFragment, int mode) {
        this.mode = mode;
        this.owner = feedbackDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 also sends the market intent; every mode ends with dismiss().
        switch (mode) {
            case 0:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + FeedbackDialogFragment.PACKAGE_NAME));
                this.owner.startActivity(intent);
                // Dismissed after the intent is started, so the launch is requested while the
                // fragment is still attached.
                this.owner.dismiss();
                return;
            case 1:
                this.owner.dismiss();
                return;
            default:
                this.owner.dismiss();
                return;
        }
    }
}
