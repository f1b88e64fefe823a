/*
 * Adapts a list of DeviceEntry records to RecyclerView rows inflated from history_item.
 * onCreateViewHolder inflates a row and caches its five text views in a ViewHolder.
 * onBindViewHolder copies one entry's fields into them and wires a tap that forwards the row's
 * current position to the ItemClickListener. getItemCount follows the size of the shared entries
 * list. The list is held by reference, so the owner's changes to it appear once it notifies the
 * adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renralor.bluetoothpairing.msk.R;

import java.util.List;

import data.DeviceEntry;
import data.ItemClickListener;

/**
 * Rows of the history list: a saved device with its date and type, and whether this session's
 * discovery found it and whether it is paired. A tap reports the row's position.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; element i of the list is row i.
     */
    public List<DeviceEntry> entries;
    public Context context;
    public ItemClickListener listener;

    public HistoryAdapter(List<DeviceEntry> entries, Context context, ItemClickListener listener) {
        this.entries = entries;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DeviceEntry entry = entries.get(position);
        holder.name.setText(entry.name);
        holder.address.setText(entry.address);
        holder.date.setText(entry.date);
        holder.type.setText(entry.type);
        // bonded is checked before found, so a bonded entry reads Paired even when found is false;
        // only an entry that is neither reads Not found.
        holder.state.setText(entry.bonded ? "Paired" : entry.found ? "Found, not paired" : "Not found");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind, so a row that moved
                // since binding reports where it is now; it can be RecyclerView.NO_POSITION while
                // an adapter change is still pending layout.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read on every call, so the count always matches entries; the list must not be null.
        return entries.size();
    }

    /**
     * Looks the views up once per inflated row, so rebinding only sets text.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView address;
        public final TextView date;
        public final TextView type;
        public final TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
            date = itemView.findViewById(R.id.date);
            type = itemView.findViewById(R.id.type);
            state = itemView.findViewById(R.id.state);
        }
    }
}
