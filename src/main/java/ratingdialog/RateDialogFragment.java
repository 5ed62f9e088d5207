/*
 * Dialog fragment asking the user to rate the app. onCreate opens an editor on private preferences
 * and keeps it in prefsEditor. onCreateView inflates dialog_rate and hands the rate, later, never
 * and close views to RatePromptClickListener with modes 0 to 3, and those listeners write through
 * that editor. onStart runs after the dialog exists and restyles and sizes its window.
 */
package ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import in.pribetra.romanchakpaheliyan.R;
import in.pribetra.romanchakpaheliyan.activity.HomeActivity;

public class RateDialogFragment extends DialogFragment {
    public static final String PACKAGE_NAME = HomeActivity.PACKAGE_NAME;
    /**
     * Null until onCreate runs. Clicks can only come after onCreateView, which follows onCreate,
     * so the listeners find it set.
     */
    public SharedPreferences.Editor prefsEditor;

    @Override
    public final void onStart() {
        super.onStart();
        // The log line appears only when verbose logging is enabled for the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 16973939");
        }

        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_Dialog);
        Dialog dialog = getDialog();
        // When there is no dialog, both window steps are skipped.
        if (dialog != null) {
            // The window is sized to its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window leaves only the inflated layout's own background visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The keys written by RatePromptClickListener are stored in this apprater file.
        this.prefsEditor = requireContext().getSharedPreferences("apprater", Context.MODE_PRIVATE).edit();
        // Nothing has been put yet, so this apply() writes no values. The same editor stays open
        // for each later write and commit.
        this.prefsEditor.apply();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        // viewGroup only supplies layout params here; DialogFragment attaches the returned view.
        final View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_rate, viewGroup, false);

        TextView textRate = view.findViewById(R.id.rate_text);
        TextView textLater = view.findViewById(R.id.later_text);
        TextView textNever = view.findViewById(R.id.never_text);
        final ImageView closeButton = view.findViewById(R.id.close_icon);

        textRate.setOnClickListener(new RatePromptClickListener(this, 0));
        textLater.setOnClickListener(new RatePromptClickListener(this, 1));
        textNever.setOnClickListener(new RatePromptClickListener(this, 2));
        closeButton.setOnClickListener(new RatePromptClickListener(this, 3));

        return view;
    }
    
    
}
