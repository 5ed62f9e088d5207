/*
 * Dialog fragment showing a feedback prompt. onCreateView inflates dialog_feedback, fills its
 * title and HTML body from AppConfig, and wires the rate, later and close views to
 * FeedbackClickListener modes 0, 1 and 2. onStart then runs once the dialog exists, sizes the
 * window to its content and clears the window background.
 */
package ratingdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import config.AppConfig;
import in.pribetra.romanchakpaheliyan.R;
import in.pribetra.romanchakpaheliyan.activity.HomeActivity;

public class FeedbackDialogFragment extends DialogFragment {
    /**
     * Same value as HomeActivity.PACKAGE_NAME; FeedbackClickListener builds the store link from
     * it.
     */
    public static final String PACKAGE_NAME = HomeActivity.PACKAGE_NAME;

    @Override
    public final void onStart() {
        super.onStart();
        
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, so the window calls
        // are guarded.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment adds the returned view itself; viewGroup
        // only supplies layout params.
        final View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_feedback, viewGroup, false);



        TextView textRate = view.findViewById(R.id.rate_text);
        TextView textTitle = view.findViewById(R.id.title_text);
        TextView textBody = view.findViewById(R.id.body_text);
        TextView textLater = view.findViewById(R.id.later_text);
        final ImageView closeButton = view.findViewById(R.id.close_icon);


        textTitle.setText(AppConfig.dialogTitle);
        // Html.fromHtml turns tags in the message into styled text, while the title is set as
        // plain text.
        textBody.setText(Html.fromHtml(AppConfig.dialogMessage));


        textRate.setOnClickListener(new FeedbackClickListener(this, 0));
        textLater.setOnClickListener(new FeedbackClickListener(this, 1));
        // Close and later behave the same: both only call dismiss().
        closeButton.setOnClickListener(new FeedbackClickListener(this, 2));

        return view;
    }
}
