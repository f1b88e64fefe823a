/*
 * Adapts a raw list of PairedDevice objects to rows inflated from paired_item, each with a name,
 * an address and a remove control. Rows are read from dataHolder by position, and getItemCount
 * delegates to getCount, which also counts dataHolder. Tapping remove passes the row's current
 * position to the DeviceRemovalCallback and then redraws every row. The callback must therefore
 * have changed the list before it returns.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renralor.bluetoothpairing.msk.R;

import java.util.ArrayList;

import callbacks.DeviceRemovalCallback;
import models.PairedDevice;

/**
 * Rows of the paired-devices list. dataHolder holds each row's PairedDevice; items starts as the
 * same list and may be pointed at a list of the same length. The remove control reports the
 * row's position and then refreshes the list.
 */
public final class PairedDeviceAdapter extends RecyclerView.Adapter<PairedDeviceAdapter.ViewHolder> {
    /**
     * Raw list; each element is cast to PairedDevice on bind, so an element of any other type
     * throws ClassCastException there.
     */
    public ArrayList dataHolder;
    public ArrayList items;
    public Context context;
    public DeviceRemovalCallback callback;

    public PairedDeviceAdapter(ArrayList list, Context context, DeviceRemovalCallback callback) {
        this.dataHolder = list;
        // Both fields start as the same list object, so until items is reassigned, a change made
        // through either is seen by the other.
        this.items = list;
        this.context = context;
        this.callback = callback;
    }

    /**
     * The number of rows.
     */
    public final int getCount() {
        return dataHolder.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.paired_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PairedDevice device = (PairedDevice) dataHolder.get(position);
        holder.name.setText(device.name);
        holder.address.setText(device.address);
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDeviceRemoved(holder.getAdapterPosition());
                // Runs after the callback, never before, so a removal it made to dataHolder shows
                // at once; every row is rebound and the count is read again from getCount.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView address;
        public final View remove;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
            remove = itemView.findViewById(R.id.remove);
        }
    }
}
