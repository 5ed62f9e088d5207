/*
 * Takes each list that a favourites load delivers and refreshes the fragment. It replaces the
 * items in place, attaches the adapter on the first result, hides the loading animation and shows
 * the empty state when no rows came.
 */
package loadobserver;

import android.view.View;

import androidx.lifecycle.Observer;

import app.fragments.LoaderListFragment;

import java.util.List;

import loaderbase.BackgroundLoader;

import model.Riddle;

/**
 * Shows a load's rows in the fragment's list, or its empty image when there are none.
 */
public final class LoadObserver implements Observer<List<Riddle>> {
    public final LoaderListFragment fragment;
    public final BackgroundLoader loader;

    public LoadObserver(LoaderListFragment fragment, BackgroundLoader loader) {
        this.fragment = fragment;
        this.loader = loader;
    }

    @Override
    public void onChanged(List<Riddle> riddles) {
        // items is cleared and refilled rather than replaced, so the adapter and ItemListener keep
        // reading the same list object.
        fragment.items.clear();
        fragment.items.addAll(riddles);
        // The adapter is attached only when the first result arrives.
        if (fragment.recyclerView.getAdapter() == null) {
            fragment.recyclerView.setAdapter(fragment.adapter);
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.loadingAnimation.setVisibility(View.GONE);
        // An empty result shows both the container and the empty image; any rows hide both.
        fragment.container.setVisibility(riddles.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.emptyImage.setVisibility(riddles.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
