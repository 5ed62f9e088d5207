/*
 * Binds a list of riddles into RecyclerView rows that show each riddle's id and trimmed text. Taps
 * are reported to an IndexCallback by adapter position, and the callback maps that position back
 * to its own list.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.pribetra.romanchakpaheliyan.R;

import java.util.List;

import model.Riddle;

import ratingdialog.IndexCallback;

/**
 * One row a riddle, its number and text; a tap hands the row's position to the callback.
 */
public final class RiddleAdapter extends RecyclerView.Adapter<RiddleAdapter.Holder> {
    /**
     * The list is held, not copied, so after changing it the owner must call a notify method
     * before the rows match it.
     */
    private final List<Riddle> riddles;
    private final IndexCallback callback;

    public RiddleAdapter(List<Riddle> riddles, IndexCallback callback) {
        this.riddles = riddles;
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_riddle, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Riddle riddle = riddles.get(position);
        holder.number.setText(String.valueOf(riddle.getId()));
        // Trimming affects only what is shown; the Riddle keeps its text as read.
        holder.text.setText(riddle.getRiddle().trim());
        // The position is read when the tap happens, not when the row was bound, so a row moved
        // since binding reports where it is now.
        holder.itemView.setOnClickListener(view -> callback.onItemSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return riddles.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView text;

        Holder(View view) {
            super(view);
            number = view.findViewById(R.id.riddle_number);
            text = view.findViewById(R.id.riddle_text);
        }
    }
}
