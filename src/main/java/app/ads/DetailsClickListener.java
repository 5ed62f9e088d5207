/*
 * Handles every button on the riddle details screen through one listener class, chosen by an
 * action code fixed at construction. Codes 0 and 1 step to the previous and next riddle, 2 jumps
 * to a random one, 3 closes the screen and 4 opens a share chooser. Any other code toggles the
 * current riddle's favourite row through the content provider. Each branch reads and writes the
 * DetailsActivity's public fields (currentId, riddle, answer, cursors and views), so those fields
 * must already be loaded before a click arrives.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import in.pribetra.romanchakpaheliyan.R;
import in.pribetra.romanchakpaheliyan.activity.DetailsActivity;
import in.pribetra.romanchakpaheliyan.activity.HomeActivity;

import provider.FlagContract;

import java.util.Random;

public final class DetailsClickListener implements View.OnClickListener {
    public final int action;
    public final DetailsActivity activity;

    public DetailsClickListener(DetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The code is fixed per instance, so each button gets its own listener; an unlisted value
        // such as 5 falls through to the favourite toggle.
        switch (action) {
            case 0:
                DetailsActivity.showPrevious(activity);
                return;
            case 1:
                DetailsActivity.showNext(activity);
                return;
            case 2: {
                // Jump to a random riddle
                Random random = new Random();
                DetailsActivity act = activity;
                int total = act.allRiddlesCursor.getCount();
                // Picks an id from 1 to total, e.g. 1 to 10 for 10 rows; nextInt needs a positive
                // bound, so at least one row.
                int randomId = random.nextInt(total) + 1;
                // The new riddle is always shown unflagged with the animation stopped, whatever
                // its stored favourite state.
                act.flagImage.setImageResource(R.drawable.ic_no_check);
                act.loadingAnimation.setVisibility(View.GONE);
                act.loadingAnimation.cancelAnimation();
                String str = String.valueOf(randomId);
                // currentId is set before loadRiddle, so a later favourite toggle or share uses
                // the new riddle.
                act.currentId = str;
                act.loadRiddle(str);
                // The scratch card is reset only after the new riddle has been loaded.
                act.scratchCardLayout.reset();
                return;
            }
            case 3:
                activity.finish();
                return;
            case 4: {
                String packageName = HomeActivity.PACKAGE_NAME;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                DetailsActivity act = activity;
                String base = act.riddle;
                String msg = act.getString(R.string.share_message);
                // Character.toChars returns a surrogate pair here because the code point lies
                // above the 16-bit range.
                String emoji = new String(Character.toChars(0x1f447));
                String shareLink = "https://play.google.com/store/apps/details?id=";
                // The parts are joined with no separator: riddle text, share message, that
                // character, then the store URL ending in the package name.
                String fullMessage = base + msg + emoji + shareLink + packageName;
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, act.getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, fullMessage);
                String chooser = act.getResources().getString(R.string.share_chooser_title);
                // createChooser wraps the send intent so the user picks the target app each time.
                Intent intent = Intent.createChooser(shareIntent, chooser);
                act.startActivity(intent);
                return;
            }
            default:
                // Toggle the current riddle's favourite entry
                String[] flagProj = {"dataid", "flag"};
                DetailsActivity act = activity;
                ContentResolver cr = act.getContentResolver();
                Uri riddleUri = FlagContract.CONTENT_URI;
                String[] selected = new String[]{act.currentId};
                // The query result is kept in the activity's flagCursor field and closed after
                // counting, so that field then holds a closed cursor.
                act.flagCursor = cr.query(riddleUri, flagProj, "dataid=?", selected, null);
                Cursor fc = act.flagCursor;
                int count = fc.getCount();
                fc.close();
                // No matching row means the riddle is not a favourite yet, so a row with flag 1 is
                // inserted and the check animation plays; one or more rows means it is, and every
                // row with that dataid is deleted.
                if (count == 0) {
                    int id = act.currentNumber;
                    String riddle = act.riddle;
                    String answer = act.answer;
                    ContentValues values = new ContentValues();
                    // The insert keys on currentNumber while lookup and delete use currentId; the
                    // toggle flips only when both name the same riddle.
                    values.put("dataid", id);
                    values.put("riddle", riddle);
                    values.put("answer", answer);
                    values.put("flag", 1);
                    act.getContentResolver().insert(riddleUri, values);
                    act.flagImage.setImageResource(R.drawable.ic_check_yellow);
                    act.loadingAnimation.setVisibility(View.VISIBLE);
                    act.loadingAnimation.playAnimation();
                } else {
                    String idStr = act.currentId;
                    String[] args = new String[]{idStr};
                    // The delete matches on the string currentId, the same key the lookup used.
                    act.getContentResolver().delete(FlagContract.CONTENT_URI, "dataid = ?", args);
                    act.flagImage.setImageResource(R.drawable.ic_no_check);
                    act.loadingAnimation.setVisibility(View.GONE);
                }
                return;
        }
    }
}
