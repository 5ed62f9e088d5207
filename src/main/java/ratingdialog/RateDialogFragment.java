package ratingdialog;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import in.pribetra.romanchakpaheliyan.activity.HomeActivity;

public class RateDialogFragment extends DialogFragment {
    /**
     * Read from HomeActivity at class load; the market URL is built from it.
     */
    public static final String PACKAGE_NAME = HomeActivity.PACKAGE_NAME;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public final void onStart() {
        super.onStart();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 16973939");
        }

        setStyle(0, android.R.style.Theme_Holo_Light_Dialog);
        Dialog dialog = getDialog();
        // When there is no dialog, both window steps are skipped.
        if (dialog != null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window is sized to its content.
            dialog.getWindow().setLayout(-2, -2);
            // ColorDrawable(0) is fully transparent, leaving only the inflated layout's own
            // background visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Mode 0 is Context.MODE_PRIVATE. The keys written by RatePromptClickListener are stored
        // in this apprater file.
        this.prefsEditor = requireContext().getSharedPreferences("apprater", 0).edit();
        this.prefsEditor.apply();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        final View view = requireActivity().getLayoutInflater().inflate(2131492916, viewGroup, false);

        TextView textRate = (TextView) view.findViewById(2131296808);
        TextView textLater = (TextView) view.findViewById(2131296809);
        TextView textNever = (TextView) view.findViewById(2131296806);
        final ImageView closeButton = (ImageView) view.findViewById(2131296508);

        // These mode numbers must stay in step with the switch in RatePromptClickListener.
        textRate.setOnClickListener(new RatePromptClickListener(this, 0));
        textLater.setOnClickListener(new RatePromptClickListener(this, 1));
        textNever.setOnClickListener(new RatePromptClickListener(this, 2));
        closeButton.setOnClickListener(new RatePromptClickListener(this, 3));

        return view;
    }
    
    
}
