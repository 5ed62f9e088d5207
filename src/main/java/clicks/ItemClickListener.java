/*
 * Turns a tapped list index into that riddle's id and starts DetailsActivity with the id under the
 * extra "idCount".
 */
package clicks;

import android.content.Intent;

import app.fragments.RiddleListFragment;

import in.pribetra.romanchakpaheliyan.activity.DetailsActivity;

import ratingdialog.IndexCallback;

/**
 * Opens the tapped riddle of the home list on the details screen.
 */
public final class ItemClickListener implements IndexCallback {
    public final RiddleListFragment fragment;
    public final int mode;

    public ItemClickListener(RiddleListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onItemSelected(int index) {
        Intent intent = new Intent(fragment.requireActivity(), DetailsActivity.class);
        // The index must be valid for fragment.riddles, the list the adapter shows. The extra
        // carries the riddle's id, not its index.
        intent.putExtra("idCount", fragment.riddles.get(index).getId());
        fragment.startActivity(intent);
    }
}
