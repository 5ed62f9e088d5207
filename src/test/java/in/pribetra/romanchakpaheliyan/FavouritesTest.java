/*
 * Checks the favourites tab of the home screen, the LoaderListFragment reached through the bottom
 * bar's second button. Favourites are changed by opening DetailsActivity and tapping its right tap
 * area, the same path a user takes. Because the list loads asynchronously, the tests wait with
 * AppRunner.await and then idle the main looper before reading rows from the RecyclerView. The
 * tests also check that the loader kept in LoaderRegistry outlives the fragment's view, so a new
 * view reuses it with a fresh observer.
 */
package in.pribetra.romanchakpaheliyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.LoaderListFragment;

import in.pribetra.romanchakpaheliyan.activity.DetailsActivity;
import in.pribetra.romanchakpaheliyan.activity.HomeActivity;

import loaders.LoaderRegistry;

import loaderstore.LoaderEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private LoaderListFragment openTab(HomeActivity home) {
        ((ViewGroup) home.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        // Pending transactions are run so that the new fragment is attached before it is looked up
        // in the container.
        home.getSupportFragmentManager().executePendingTransactions();
        return (LoaderListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void loaded(LoaderListFragment tab) {
        // A hidden loading animation marks a finished load; await keeps idling the main looper
        // until that holds or ten seconds pass.
        AppRunner.await(() -> tab.loadingAnimation.getVisibility() == View.GONE);
    }

    /**
     * Each call flips the mark, so calling it twice for one id removes the favourite again.
     */
    private void toggleFavourite(int id) {
        DetailsActivity details = (DetailsActivity) AppRunner.startIntent(new Intent(app, DetailsActivity.class).putExtra("idCount", id)).get();
        details.rightTapArea.performClick();
        details.finish();
    }

    private static String row(LoaderListFragment tab, int position) {
        // Returns null unless the list has laid the row out, which is why callers idle the main
        // looper before reading rows.
        RecyclerView.ViewHolder holder = tab.recyclerView.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.riddle_number)).getText() + " "
                + ((TextView) holder.itemView.findViewById(R.id.riddle_text)).getText();
    }

    @Test
    public void tabLoadsTheFavouritesAndFollowsChanges() {
        ActivityController<HomeActivity> controller = AppRunner.startApp();
        LoaderListFragment tab = openTab(controller.get());
        assertEquals(View.VISIBLE, tab.loadingAnimation.getVisibility());
        loaded(tab);
        // With no favourites yet, the empty-state container and image are shown.
        assertEquals(View.VISIBLE, tab.container.getVisibility());
        assertEquals(View.VISIBLE, tab.emptyImage.getVisibility());

        // Home is stopped while favourites change and then restarted, so the tab picks up the new
        // data on its return.
        controller.pause().stop();
        toggleFavourite(5);
        toggleFavourite(7);
        controller.restart().start().resume();
        loaded(tab);
        AppRunner.await(() -> tab.items.size() == 2);
        // Once items exist, the empty-state container is hidden.
        assertEquals(View.GONE, tab.container.getVisibility());
        shadowOf(tab.requireActivity().getMainLooper()).idle();
        // Riddle 7 is opened only to read its riddle text for comparison with the list row.
        DetailsActivity seven = (DetailsActivity) AppRunner.startIntent(new Intent(app, DetailsActivity.class).putExtra("idCount", 7)).get();
        // Favourites 5 and 7 were added in that order, and 7 is expected at position 1.
        assertEquals("7 " + seven.riddleText.getText(), row(tab, 1));

        controller.pause().stop();
        toggleFavourite(5);
        controller.restart().start().resume();
        AppRunner.await(() -> tab.items.size() == 1);
        shadowOf(tab.requireActivity().getMainLooper()).idle();
        // Removing 5 moves 7 up to position 0.
        assertEquals("7 " + seven.riddleText.getText(), row(tab, 0));
    }

    @Test
    public void aNewViewRebindsTheExistingLoader() {
        LoaderListFragment tab = openTab((HomeActivity) AppRunner.startApp().get());
        loaded(tab);
        LoaderEntry entry = LoaderRegistry.of(tab).store.loaders.get(0);
        Object loader = entry.loader;
        Object observer = entry.observer;
        // Calling onCreateView directly stands in for the view being rebuilt while the fragment
        // and its registry stay in place.
        tab.onCreateView(tab.getLayoutInflater(), null, null);
        assertSame(entry, LoaderRegistry.of(tab).store.loaders.get(0));
        assertSame(loader, entry.loader);
        // The loader entry and its loader are kept, only the observer is replaced, and since data
        // is already loaded the loading animation stays hidden.
        assertNotSame(observer, entry.observer);
        assertEquals(View.GONE, tab.loadingAnimation.getVisibility());
    }

    @Test
    public void tappingAFavouriteOpensIt() {
        // The app is started once so that DetailsActivity can be opened to mark riddle 9 before
        // home is built.
        AppRunner.startApp();
        toggleFavourite(9);
        LoaderListFragment tab = openTab((HomeActivity) AppRunner.startApp().get());
        AppRunner.await(() -> tab.items.size() == 1);
        shadowOf(tab.requireActivity().getMainLooper()).idle();
        // Earlier launches are cleared so the next started activity read is the one opened by the
        // tap.
        shadowOf(app).clearNextStartedActivities();
        tab.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(9, opened.getIntExtra("idCount", 0));
    }
}
