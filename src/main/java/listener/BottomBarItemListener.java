/*
 * Replaces the fragment in fragment_container with the tab the bottom bar's position stands for,
 * building a new fragment on every selection.
 */
package listener;

import androidx.fragment.app.Fragment;

import app.fragments.AboutFragment;
import app.fragments.LoaderListFragment;
import app.fragments.RiddleListFragment;

import in.pribetra.romanchakpaheliyan.R;
import in.pribetra.romanchakpaheliyan.activity.HomeActivity;

import me.ibrahimsn.lib.OnItemSelectedListener;

/**
 * Shows the tab that the bottom bar's item stands for: riddles, favourites or about.
 */
public final class BottomBarItemListener implements OnItemSelectedListener {
    public final HomeActivity activity;
    public final int mode;

    public BottomBarItemListener(HomeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public boolean onItemSelect(int pos) {
        // Position 0 gives the riddle list and 1 the favourites list. Every other position gives
        // the About screen.
        Fragment fragment = pos == 0 ? new RiddleListFragment() : pos == 1 ? new LoaderListFragment() : new AboutFragment();
        // The transaction is not added to the back stack, so pressing back does not return to the
        // previous tab.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment, null)
                .commit();
        return true;
    }
}
