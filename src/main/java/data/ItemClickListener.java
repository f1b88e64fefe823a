/*
 * HistoryAdapter calls it with the adapter position read at tap time.
 */
package data;

/**
 * Told the position of a tapped history row.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
