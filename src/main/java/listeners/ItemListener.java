/*
 * Maps a tapped index in the favourites list to that riddle's id and opens DetailsActivity with it
 * as "idCount".
 */
package listeners;

import android.content.Intent;

import app.fragments.LoaderListFragment;

import in.pribetra.romanchakpaheliyan.activity.DetailsActivity;

import ratingdialog.IndexCallback;

/**
 * Opens the tapped favourite on the details screen.
 */
public final class ItemListener implements IndexCallback {
    public final LoaderListFragment fragment;

    public ItemListener(LoaderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int index) {
        Intent intent = new Intent(fragment.requireActivity(), DetailsActivity.class);
        // items is the list that LoadObserver refills on each load, so the index matches the row
        // shown.
        intent.putExtra("idCount", fragment.items.get(index).getId());
        fragment.startActivity(intent);
    }
}
