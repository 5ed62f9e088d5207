package loaderstore;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.loader.content.Loader;

import java.util.List;

import loaderbase.BackgroundLoader;

import loadobserver.LoadObserver;

import model.Riddle;

/**
 * Holds one loader and hands its results to the observer while the owner is started.
 */
public final class LoaderEntry extends MutableLiveData<List<Riddle>> implements Loader.OnLoadCompleteListener<List<Riddle>> {
    public final BackgroundLoader loader;
    public LifecycleOwner owner;
    public LoadObserver observer;

    public LoaderEntry(BackgroundLoader loader) {
        this.loader = loader;
        loader.registerListener(0, this);
    }

    @Override
    protected void onActive() {
        loader.startLoading();
    }

    @Override
    protected void onInactive() {
        loader.stopLoading();
    }

    @Override
    public void onLoadComplete(Loader<List<Riddle>> loader, List<Riddle> data) {
        setValue(data);
    }

    /**
     * Stops the loader and detaches it; a reset loader is finished for good and not handed back.
     */
    public BackgroundLoader destroy(boolean reset) {
        loader.cancelLoad();
        loader.abandon();
        if (observer != null) {
            removeObserver(observer);
        }
        loader.unregisterListener(this);
        if (reset) {
            loader.reset();
            return null;
        }
        return loader;
    }
}
