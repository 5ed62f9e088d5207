/*
 * Callback receiving the int index of a selected item.
 */
package ratingdialog;

public interface IndexCallback {
    void onItemSelected(int index);
}
