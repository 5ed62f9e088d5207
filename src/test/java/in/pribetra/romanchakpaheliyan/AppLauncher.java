/*
 * Boots the app through AppRunner.startApp, finds the home activity's recycler, and prints each
 * adapter item's number and riddle text to standard output.
 */
package in.pribetra.romanchakpaheliyan;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric as a phone does and prints what the home screen shows. Run by the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        Activity home = AppRunner.startApp().get();
        RecyclerView list = home.findViewById(R.id.recycler);
        assertNotNull(list);
        RecyclerView.Adapter adapter = list.getAdapter();
        System.out.println(home.getClass().getSimpleName() + " shows " + adapter.getItemCount() + " riddles:");
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are created and bound through the adapter directly instead of being read from
            // the laid-out list, so every position prints, including rows that would be off
            // screen.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            System.out.println(((TextView) row.itemView.findViewById(R.id.riddle_number)).getText() + ". "
                    + ((TextView) row.itemView.findViewById(R.id.riddle_text)).getText());
        }
    }
}
