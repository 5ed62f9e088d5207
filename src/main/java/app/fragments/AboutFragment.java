/*
 * Builds the about screen. It inflates the layout, sets a fixed version label and gives five views
 * their own OptionClickListener. Each listener is built from only this fragment and an index from
 * 0 to 4.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.pribetra.romanchakpaheliyan.R;

public class AboutFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var view = inflater.inflate(R.layout.fragment_about, container, false);

        var rateLayout = (LinearLayout) view.findViewById(R.id.about_category_rate);
        // Each listener receives only this fragment and a number, so the index alone tells the
        // rate, policy, source, more and contact targets apart.
        rateLayout.setOnClickListener(new OptionClickListener(this, 0));

        var policyLayout = (LinearLayout) view.findViewById(R.id.about_category_policy);
        policyLayout.setOnClickListener(new OptionClickListener(this, 1));

        var sourceLayout = (LinearLayout) view.findViewById(R.id.about_category_source);
        sourceLayout.setOnClickListener(new OptionClickListener(this, 2));

        var versionText = (TextView) view.findViewById(R.id.about_text_version);
        // The version is a literal rather than a value read at runtime, so the screen changes only
        // when this line does.
        versionText.setText("1.7.0");

        var moreText = (TextView) view.findViewById(R.id.about_text_more);
        moreText.setOnClickListener(new OptionClickListener(this, 3));

        var contactText = (TextView) view.findViewById(R.id.about_text_contact);
        contactText.setOnClickListener(new OptionClickListener(this, 4));

        return view;
    }
}
