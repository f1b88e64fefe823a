/*
 * Adapts two parallel lists to scan rows inflated from device_item. The name and address come from
 * items, and the bond state comes from the BluetoothDevice at the same index in devices. The
 * constructor leaves devices null, so the owner must assign it, with at least as many elements as
 * items, before the first bind. The row count follows items alone. A tap forwards the row's
 * current position to the n2 DeviceRemovalCallback.
 */
package k2;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renralor.bluetoothpairing.msk.R;

import java.util.ArrayList;

import models.PairedDevice;
import n2.DeviceRemovalCallback;

/**
 * Rows of the scan list. items gives each row's name and address; devices, at the same
 * positions, gives its bond state. A tap reports the row's position.
 */
@SuppressLint("MissingPermission")
public final class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {
    /**
     * Index i here pairs with index i in devices; the two lists must stay aligned whenever either
     * changes.
     */
    public ArrayList<PairedDevice> items;
    public ArrayList<BluetoothDevice> devices;
    public Context context;
    public DeviceRemovalCallback callback;

    public DeviceAdapter(ArrayList<PairedDevice> items, Context context, DeviceRemovalCallback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.device_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PairedDevice item = items.get(position);
        holder.name.setText(item.name);
        holder.address.setText(item.address);
        // Only BOND_BONDED counts as paired, so a device still BOND_BONDING shows Not paired. The
        // state is read live at bind, so a change shows after a rebind.
        boolean paired = devices.get(position).getBondState() == BluetoothDevice.BOND_BONDED;
        holder.state.setText(paired ? "Paired" : "Not paired");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects moves made since binding.
                callback.onDeviceClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView address;
        public final TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
            state = itemView.findViewById(R.id.state);
        }
    }
}
