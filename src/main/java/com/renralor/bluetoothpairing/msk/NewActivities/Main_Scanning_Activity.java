/*
 * Scans for nearby Bluetooth devices, lists them, and pairs or unpairs the one the user taps,
 * saving each new pairing to a local database. onCreate loads a native ad, reads the saved
 * entries, shows a search dialog, builds the list adapters and registers bondReceiver. It then
 * starts discovery, directly on older Android versions or after a BLUETOOTH_SCAN permission check
 * on Android 12 and later. discoveryReceiver appends every found device to foundDevices,
 * deviceItems and listAdapter together, so a tapped position points at the same device in each
 * list. onDeviceClicked sets the device fields and alreadySaved, which bondReceiver reads later,
 * once the bond completes, to insert or update the database row.
 */
package com.renralor.bluetoothpairing.msk.NewActivities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b3.d3_2;
import b3.e3_2;
import b3.g0_2;
import b3.j_2;
import b3.n_2;
import b3.p;

import com.renralor.bluetoothpairing.msk.Interfaces.DatabaseInstance;
import com.renralor.bluetoothpairing.msk.MyApp;
import com.renralor.bluetoothpairing.msk.Native.TemplateView;
import com.renralor.bluetoothpairing.msk.R;
import com.karumi.dexter.Dexter;

import d4.ba0;
import d4.g10;
import d4.z30;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import j2.InterstitialAdListener;

import k2.DeviceAdapter;

import data.DeviceDatabase;
import data.DeviceEntry;
import n2.DeviceRemovalCallback;

import models.PairedDevice;

import app.listeners.DiscoveryStopListener;
import app.listeners.ScanCloseListener;
import app.listeners.ScanPermissionErrorListener;
import app.listeners.ScanPermissionListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

@SuppressLint("MissingPermission")
public class Main_Scanning_Activity extends Activity implements DeviceRemovalCallback {
    /**
     * Default adapter taken in onCreate and used for starting, checking and cancelling discovery.
     */
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Rows shown in the recycler, one per ACTION_FOUND broadcast, in the same order as
     * foundDevices.
     */
    public ArrayList<PairedDevice> deviceItems;
    public DeviceAdapter deviceAdapter;
    /**
     * deviceName, deviceAddress and deviceType are set by the last tap and read by bondReceiver
     * when a bond reaches BONDED, so a second tap before that overwrites the values the row will
     * be saved with.
     */
    public String deviceName;
    public String deviceAddress;
    public String deviceType;
    public DatabaseInstance database;
    public Dialog searchDialog;
    /**
     * Holds the row built for the most recently found device.
     */
    public PairedDevice selectedItem;
    /**
     * A new dialog is created on each BONDING broadcast and dismissed on success or failure.
     */
    public ProgressDialog pairingDialog;
    /**
     * True when the tapped device's name matches a saved entry, which makes bondReceiver update
     * that entry instead of inserting a new one.
     */
    public boolean alreadySaved = false;

    public ArrayAdapter<String> listAdapter;
    public TextView noDeviceText;
    /**
     * Kept index-aligned with deviceItems, because onDeviceClicked reads both lists with the same
     * position.
     */
    public ArrayList<BluetoothDevice> foundDevices = new ArrayList<>();
    public RecyclerView deviceRecycler;
    public BluetoothDevice foundDevice;
    /**
     * Read once in onCreate and not reloaded after inserts made on this screen.
     */
    public List<DeviceEntry> savedDevices;




    /**
     * Registered in startDiscovery. STATE_CHANGED and DISCOVERY_STARTED are also in its filter,
     * but they match neither branch and cause no action.
     */
    public final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.bluetooth.device.action.FOUND".equals(action)) {
                    foundDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    // Points the adapter at the same list object that is appended on the next
                    // line, so it also sees the new device.
                    deviceAdapter.devices = foundDevices;
                    foundDevices.add(foundDevice);
                    // A device with no name concatenates as "null" followed by a newline and its
                    // address.
                    listAdapter.add(foundDevice.getName() + "\n" + foundDevice.getAddress());

                    selectedItem = new PairedDevice(foundDevice.getName(), foundDevice.getAddress());
                    deviceItems.add(selectedItem);

                    // Re-attaches the same adapter on every found device, so the recycler is bound
                    // once the first device appears.
                    deviceRecycler.setAdapter(deviceAdapter);
                    deviceAdapter.notifyDataSetChanged();

                    // An item was just added, so the size is at least 1 and the text is hidden.
                    if (deviceItems.size() == 0)
                        noDeviceText.setVisibility(View.VISIBLE);
                    else
                        noDeviceText.setVisibility(View.INVISIBLE);

                    listAdapter.notifyDataSetChanged();

            } else if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(action)) {
                // Closes the search dialog when discovery ends, whether or not any devices were
                // found.
                searchDialog.dismiss();
            }

        }
    };

    /**
     * Registered in onCreate for the whole life of the activity, and reacts to bond changes of any
     * device, not only the tapped one.
     */
    public final BroadcastReceiver bondReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.bluetooth.device.action.BOND_STATE_CHANGED".equals(action)) {
                // Integer.MIN_VALUE is the fallback when an extra is missing; it equals none of
                // the BOND_* constants, so no branch runs.
                int bondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE);
                int previousBondState = intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE", Integer.MIN_VALUE);
                if (bondState == BluetoothDevice.BOND_BONDING) {
                    pairingDialog = new ProgressDialog(Main_Scanning_Activity.this);
                    pairingDialog.setTitle("Pairing...");
                    pairingDialog.show();
                }
                // Only a BONDING to BONDED transition counts as a new pairing and is recorded with
                // the fields set by the last tap.
                if (bondState == BluetoothDevice.BOND_BONDED && previousBondState == BluetoothDevice.BOND_BONDING) {
                    Toast.makeText(getApplicationContext(), "Paired", Toast.LENGTH_SHORT).show();
                    pairingDialog.dismiss();

                    // The interstitial is shown only when it has already loaded.
                    if (MyApp.interstitialAd.isAdLoaded()) {
                        MyApp.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener()).build();
                        MyApp.interstitialAd.show();
                    }
                    // Produces year/month/day, two spaces, then 24-hour time with seconds, in the
                    // device's default locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd  HH:mm:ss", Locale.getDefault());
                    String currentDateandTime = sdf.format(new Date());
                    DeviceEntry myDevice = new DeviceEntry(deviceName, deviceAddress, currentDateandTime, deviceType);

                    if (alreadySaved) {
                        // The update matches the saved row by device name, the same key
                        // alreadySaved was computed with.
                        database.deviceDao().updatePairedDate(currentDateandTime, deviceName);
                    } else {
                        database.deviceDao().insert(myDevice);
                    }

                } else if (bondState == BluetoothDevice.BOND_NONE && previousBondState == BluetoothDevice.BOND_BONDED) {
                    Toast.makeText(getApplicationContext(), "Unpaired", Toast.LENGTH_SHORT).show();
                } else if (bondState == BluetoothDevice.BOND_NONE && previousBondState == BluetoothDevice.BOND_BONDING) {
                    // Pairing failed or was cancelled.
                    pairingDialog.dismiss();
                }
                // Refreshes the rows after every bond change so they can redraw the current state.
                deviceAdapter.notifyDataSetChanged();

            }

        }
    };

    /**
     * Called by DeviceAdapter when a row is tapped. The position indexes both foundDevices and
     * deviceItems, which grow in lockstep.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onDeviceClicked(int clickedPosition) {

        try {
            BluetoothDevice device = foundDevices.get(clickedPosition);
            alreadySaved = false;
            if (savedDevices.size() != 0) {
                // A linear scan that stops at the first saved entry whose name equals the tapped
                // row's name.
                for (int itemNumber = 0; itemNumber < savedDevices.size(); itemNumber++) {
                    // A device that reports no name matches no saved entry.
                    if (deviceItems.get(clickedPosition).name != null && deviceItems.get(clickedPosition).name.equals(savedDevices.get(itemNumber).name)) {
                        alreadySaved = true;
                        break;
                    }
                }
            } else
                alreadySaved = false;

            // Maps the device class to a type label. For example, a headset reporting
            // AUDIO_VIDEO_HEADPHONES gets "headphone", and a phone falls through to "unknown".
            BluetoothClass bluetoothClass = device.getBluetoothClass();

            if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_LAPTOP) {
                deviceType = "laptop";
            } else if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE ||
                    bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES ||
                    bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER ||
                    bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_MICROPHONE) {
                deviceType = "headphone";

            } else if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_WRIST_WATCH) {
                deviceType = "watch";

            } else {
                deviceType = "unknown";
            }

            // Stored here so bondReceiver can save them when the BONDED broadcast arrives.
            deviceName = device.getName();
            deviceAddress = device.getAddress();

            // Already paired: unpair, otherwise start pairing (hidden APIs via reflection)
            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                try {
                    Method method = device.getClass().getMethod("removeBond", (Class[]) null);
                    // The result comes back asynchronously as a BONDED to NONE broadcast, which
                    // bondReceiver shows as "Unpaired". A failure to invoke is only logged.
                    method.invoke(device, (Object[]) null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                deviceAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this, "Paring...", Toast.LENGTH_SHORT).show();
                try {
                    Method method = device.getClass().getMethod("createBond", (Class[]) null);
                    // Success shows up as a BONDING broadcast, which opens the pairing dialog in
                    // bondReceiver.
                    method.invoke(device, (Object[]) null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                deviceAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // The outer catch turns any failure, such as a position outside foundDevices, into
            // this toast.
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * The order matters here: the lists and adapters must exist before startDiscovery registers
     * discoveryReceiver, because that receiver writes to them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scanactivity);
        // Container for the native ad. It is resized and made visible only when an ad arrives.
        LinearLayout linearLayout = findViewById(R.id.natively);

        String adUnitId = getApplication().getString(R.string.nativead);

        n_2 adClient = p.f.b;
        g10 adapterCreator = new g10();

        g0_2 adLoaderBuilder = (g0_2) new j_2(adClient, this, adUnitId, adapterCreator).d(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                TemplateView templateView = findViewById(R.id.my_template);
                // The height is switched to WRAP_CONTENT so the container grows to fit the
                // template view.
                linearLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                linearLayout.setVisibility(View.VISIBLE);
                templateView.setNativeAd(nativeAd);
            }
        };

        try {
            // If registering the listener fails, the failure is logged and loading continues
            // without it.
            adLoaderBuilder.o2(new z30(nativeAdListener));
        } catch (RemoteException e) {
            ba0.h("Failed to add google native ad listener", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.a());
        } catch (RemoteException e) {
            ba0.e("Failed to build AdLoader.", e);
            // If building fails, an AdLoader is created from a fallback object, so loadAd below
            // still runs.
            adLoader = new AdLoader(this, new d3_2(new e3_2()));
        }

        AdRequest.Builder requestBuilder = new AdRequest.Builder();

        adLoader.loadAd(new AdRequest(requestBuilder));

        this.database = DeviceDatabase.getInstance(this);
        // Snapshot used by onDeviceClicked to decide between an insert and an update.
        savedDevices = database.deviceDao().getAll();


        noDeviceText = findViewById(R.id.nodevicetext);

        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new ScanCloseListener(this));


        // Shown as soon as the screen opens. Outside touches don't close it; it closes on
        // DISCOVERY_FINISHED or through the listener on its cancel button.
        searchDialog = new Dialog(this);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setContentView(R.layout.searchdialog2);
        Button buttonStop = searchDialog.findViewById(R.id.cancel);
        buttonStop.setOnClickListener(new DiscoveryStopListener(this));
        searchDialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the dialog layout's own shape show.
        searchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        searchDialog.show();


        deviceRecycler = findViewById(R.id.deviceRecycle);
        deviceItems = new ArrayList<>();
        deviceAdapter = new DeviceAdapter(deviceItems, this, this);
        deviceRecycler.setLayoutManager(new LinearLayoutManager(Main_Scanning_Activity.this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // Mirrors each found device as "name\naddress" in a plain ListView.
        listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        ((ListView) findViewById(R.id.listview)).setAdapter(this.listAdapter);
        // Unregistered in onDestroy.
        registerReceiver(this.bondReceiver, new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED"));

        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            // Request code 1. Discovery below does not wait for the user's answer.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 1);
        }

        // deviceItems is still empty at this point, so the no-device text starts out visible.
        if (this.deviceItems.size() == 0)
            noDeviceText.setVisibility(View.VISIBLE);
        else
            noDeviceText.setVisibility(View.INVISIBLE);

        if (this.listAdapter == null) {
            Toast.makeText(Main_Scanning_Activity.this.getApplicationContext(), "Bluetooth device not found!", Toast.LENGTH_SHORT).show();
        }

        // Android 12 and later need the runtime BLUETOOTH_SCAN permission, so the start is handed
        // to ScanPermissionListener; older versions start discovery at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Dexter.withContext(Main_Scanning_Activity.this)
                    .withPermissions(android.Manifest.permission.BLUETOOTH_SCAN)
                    .withListener(new ScanPermissionListener(Main_Scanning_Activity.this))
                    .withErrorListener(new ScanPermissionErrorListener(Main_Scanning_Activity.this)).onSameThread().check();
        } else {
            this.startDiscovery();
        }

    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Discovery is cancelled after super has begun finishing the screen; the second cancel
        // runs only if the adapter still reports discovering.
        this.bluetoothAdapter.cancelDiscovery();
        if (this.bluetoothAdapter.isDiscovering()) {
            this.bluetoothAdapter.cancelDiscovery();
        }

    }

    @Override
    public final void onDestroy() {
        try {
            if (this.bluetoothAdapter.isDiscovering()) {
                this.bluetoothAdapter.cancelDiscovery();
            }

            // bondReceiver is unregistered first, so it is released even when discoveryReceiver
            // was never registered and the next call throws IllegalArgumentException.
            this.unregisterReceiver(this.bondReceiver);
            this.unregisterReceiver(this.discoveryReceiver);
        } catch (IllegalArgumentException e) {
            // receiver was not registered
        }

        super.onDestroy();
    }

    /**
     * Acts as a toggle with three cases: an active scan is cancelled, an enabled adapter starts a
     * new scan, and a disabled adapter only shows a toast.
     */
    public final void startDiscovery() {
        if (this.bluetoothAdapter.isDiscovering()) {
            this.bluetoothAdapter.cancelDiscovery();

        } else if (this.bluetoothAdapter.isEnabled()) {
            // Only the text list is cleared; deviceItems and foundDevices keep their earlier
            // entries.
            this.listAdapter.clear();
            this.bluetoothAdapter.startDiscovery();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
            filter.addAction("android.bluetooth.device.action.FOUND");
            filter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
            filter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");

            // Registered only after the scan starts, so onDestroy can find it unregistered if this
            // branch never ran.
            this.registerReceiver(this.discoveryReceiver, filter);
        } else {
            Toast.makeText(this.getApplicationContext(), "Bluetooth not on", Toast.LENGTH_SHORT).show();
        }

    }


}
