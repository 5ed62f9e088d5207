package loaderstore;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;

/**
 * Keeps a fragment's loaders across its view's recreation; they are reset when it is cleared.
 */
public final class LoaderStore extends ViewModel {
    public final SparseArrayCompat<LoaderEntry> loaders = new SparseArrayCompat<>();
    public boolean creatingLoader;

    @Override
    protected void onCleared() {
        for (int i = 0; i < loaders.size(); i++) {
            loaders.valueAt(i).destroy(true);
        }
        loaders.clear();
    }
}
