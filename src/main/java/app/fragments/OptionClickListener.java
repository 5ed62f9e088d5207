/*
 * One listener class serves every About row, and the row is chosen by the option given at
 * construction. The fragment supplies the strings and starts each intent, so it must be attached
 * when a tap arrives.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.pribetra.romanchakpaheliyan.R;
import in.pribetra.romanchakpaheliyan.activity.HomeActivity;

/**
 * The About rows: 0 rate (the feedback dialog), 1 policy, 2 source, 3 more apps, 4 contact.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final AboutFragment fragment;
    public final int option;

    public OptionClickListener(AboutFragment fragment, int option) {
        this.fragment = fragment;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        switch (option) {
            case 0:
                // The cast holds only while the fragment sits in a HomeActivity, and
                // requireActivity throws if it is detached.
                HomeActivity.showFeedbackDialog((HomeActivity) fragment.requireActivity());
                return;
            case 1:
                open(R.string.policy_url);
                return;
            case 2:
                open(R.string.source_url);
                return;
            case 3:
                open(R.string.more_apps_url);
                return;
            // Every option other than 0 to 3 lands here, not just 4. It sends an ACTION_SENDTO
            // mailto intent with the app name as its subject.
            default:
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.getString(R.string.contact_email)));
                email.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name));
                fragment.startActivity(email);
        }
    }

    /**
     * address is a string resource id, not the URL itself, and it is resolved through the fragment
     * at tap time.
     */
    private void open(int address) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(address))));
    }
}
