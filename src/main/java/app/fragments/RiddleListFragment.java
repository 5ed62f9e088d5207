/*
 * Reads every row the riddle content provider returns, on the calling thread during onCreateView.
 * It turns each row's id and text into a Riddle and shows the list in a fast-scroll recycler
 * through a RiddleAdapter whose ItemClickListener carries this fragment and the number 5.
 */
package app.fragments;

import adapters.RiddleAdapter;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import clicks.ItemClickListener;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import in.pribetra.romanchakpaheliyan.R;

import model.Riddle;

import provider.RiddleContract;

import java.util.ArrayList;

public class RiddleListFragment extends Fragment {

    public FastScrollRecyclerView fastRecyclerView;
    public ArrayList<Riddle> riddles;
    /**
     * Loop scratch fields; once loading ends they hold the last row's text and id.
     */
    public String riddle;
    public int riddleId;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var view = inflater.inflate(R.layout.fragment_list_fixing, container, false);

        this.fastRecyclerView = view.findViewById(R.id.recycler);
        this.riddles = new ArrayList<>();
        fastRecyclerView.setHasFixedSize(true);

        var manager = new LinearLayoutManager(requireContext());
        fastRecyclerView.setLayoutManager(manager);

        var projection = new String[]{"id", "riddle", "answer"};
        Cursor cursor = requireActivity().getContentResolver().query(RiddleContract.CONTENT_URI, projection, null, null, null);
        try {
            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
            // skipped and the list stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is
                // absent; the finally block still closes the cursor.
                riddleId = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                riddle = cursor.getString(cursor.getColumnIndexOrThrow("riddle"));
                // the answer is read but not kept
                cursor.getString(cursor.getColumnIndexOrThrow("answer"));
                var r = new Riddle(riddle, riddleId);
                riddles.add(r);
                cursor.moveToNext();
            }
        } finally {
            cursor.close();
        }

        var adapter = new RiddleAdapter(riddles, new ItemClickListener(this, 5));
        fastRecyclerView.setAdapter(adapter);

        return view;
    }
}
