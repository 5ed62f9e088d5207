package loaders;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.fragments.LoaderListFragment;

import loaderbase.BackgroundLoader;

import loaderstore.LoaderEntry;
import loaderstore.LoaderStore;

import loadobserver.LoadObserver;

/**
 * A fragment's loaders: the store that outlives its view, and the owner whose lifecycle they follow.
 */
public final class LoaderRegistry {
    public final LifecycleOwner owner;
    public final LoaderStore store;

    private LoaderRegistry(LifecycleOwner owner, LoaderStore store) {
        this.owner = owner;
        this.store = store;
    }

    public static LoaderRegistry of(Fragment fragment) {
        return new LoaderRegistry(fragment, new ViewModelProvider(fragment).get(LoaderStore.class));
    }

    /**
     * Installs a new loader 0 observed by the fragment; the prior one, if any, is reset.
     */
    public void createAndInstall(LoaderListFragment fragment, BackgroundLoader prior) {
        LoaderEntry entry;
        try {
            store.creatingLoader = true;
            entry = new LoaderEntry(new BackgroundLoader(fragment.requireContext()));
            store.loaders.put(0, entry);
        } finally {
            store.creatingLoader = false;
        }
        if (prior != null) {
            prior.reset();
        }
        entry.owner = owner;
        entry.observer = new LoadObserver(fragment, entry.loader);
        entry.observe(owner, entry.observer);
    }
}
