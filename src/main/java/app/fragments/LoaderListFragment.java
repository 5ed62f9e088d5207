/*
 * Shows riddles in a recycler list fed by the background loader with id 0. onCreateView builds the
 * views, an empty items list and a RiddleAdapter over it, then binds this fragment to loader 0
 * through LoaderRegistry, reusing any entry already in the registry's store. onResume restarts
 * that same loader and notifies the adapter. It relies on onCreateView having set adapter first.
 * Both paths reject calls made while the store is creating a loader or made off the main thread.
 */
package app.fragments;

import adapters.RiddleAdapter;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import in.pribetra.romanchakpaheliyan.R;

import listeners.ItemListener;

import loaderbase.BackgroundLoader;

import loaders.LoaderRegistry;

import loaderstore.LoaderEntry;
import loaderstore.LoaderStore;

import loadobserver.LoadObserver;

import model.Riddle;

import java.util.ArrayList;

public class LoaderListFragment extends Fragment {

    /**
     * Public handles assigned in onCreateView; title and position are never assigned in this
     * class.
     */
    public RecyclerView recyclerView;
    public LottieAnimationView loadingAnimation;
    public ImageView emptyImage;
    public ArrayList<Riddle> items;
    public RiddleAdapter adapter;
    public String title;
    public int position;
    public LinearLayout container;

    @Override
    public final void onResume() {
        super.onResume();
        // restart loader 0 with this fragment as its callbacks
        LoaderRegistry manager = LoaderRegistry.of(this);
        LoaderStore store = manager.store;
        if (store.creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
        }
        // The check compares loopers, so a worker thread with no looper, where myLooper returns
        // null, also fails it.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("restartLoader must be called on the main thread");
        }
        LoaderEntry entry = store.loaders.get(0, null);
        // An existing entry is torn down with destroy(false) and the result goes to
        // createAndInstall. With no entry, null is passed, the same call onCreateView makes on
        // first use.
        manager.createAndInstall(this, entry != null ? entry.destroy(false) : null);
        // tells the adapter's observers that the data set changed
        adapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var view = inflater.inflate(R.layout.fragment_list_loader, container, false);

        this.recyclerView = view.findViewById(R.id.recycler);
        this.container = view.findViewById(R.id.recycler_empty_container);
        this.loadingAnimation = view.findViewById(R.id.loading_animation);
        this.emptyImage = view.findViewById(R.id.empty_image);

        this.items = new ArrayList<>();
        recyclerView.setHasFixedSize(true);

        var layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RiddleAdapter(items, new ItemListener(this));

        // init loader 0, reusing an existing one if present
        LoaderRegistry manager = LoaderRegistry.of(this);
        LoaderStore store = manager.store;
        if (store.creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("initLoader must be called on the main thread");
        }

        // Must be the same id that onResume() restarts, or restart and init would address different
        // loaders.
        int loaderId = 0;
        LoaderEntry entry = store.loaders.get(loaderId, null);
        // No entry for id 0 yet, so a fresh loader is created and installed with this fragment as
        // its callbacks.
        if (entry == null) {
            manager.createAndInstall(this, null);
        } else {
            // Otherwise the running loader is kept and only rebound. A new LoadObserver for this
            // fragment is attached under the registry's lifecycle owner. Any previous observer is
            // removed after that. Finally the entry records the new owner and observer, so a later
            // bind finds this observer as the one to remove.
            BackgroundLoader loader = entry.loader;
            LoadObserver observer = new LoadObserver(this, loader);
            LifecycleOwner owner = manager.owner;
            entry.observe(owner, observer);
            LoadObserver previous = entry.observer;
            if (previous != null) {
                entry.removeObserver(previous);
            }
            entry.owner = owner;
            entry.observer = observer;
        }

        return view;
    }
}
