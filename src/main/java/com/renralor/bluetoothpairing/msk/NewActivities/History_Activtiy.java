/*
 * Lists the devices saved in DeviceDatabase and marks which of them a fresh Bluetooth discovery
 * finds and whether each is bonded. onCreate loads the entries, resets their found/bonded flags
 * and shows a search dialog. It then starts discovery directly below Android 12, or passes a
 * BLUETOOTH_SCAN check to Dexter on Android 12 and later. BluetoothDiscoveryReceiver collects
 * every found device into scannedDevices, updates the matching entries' flags and closes the
 * dialog when discovery ends. onItemClick can only bond or unbond an entry whose address appears
 * in scannedDevices. BondStateReceiver turns bond transitions into a progress dialog and toasts.
 */
package com.renralor.bluetoothpairing.msk.NewActivities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b3.d3_2;
import b3.e3_2;
import b3.g0_2;
import b3.j_2;
import b3.p;

import com.renralor.bluetoothpairing.msk.Interfaces.DatabaseInstance;
import com.renralor.bluetoothpairing.msk.Native.TemplateView;
import com.renralor.bluetoothpairing.msk.R;
import com.karumi.dexter.Dexter;

import d4.ba0;
import d4.g10;
import d4.z30;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import adapters.HistoryAdapter;
import data.DeviceDatabase;
import data.DeviceEntry;
import data.ItemClickListener;

import app.listeners.HistoryPermissionErrorListener;
import app.listeners.HistoryPermissionListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

public class History_Activtiy extends Activity implements ItemClickListener {

  /**
   * Used as the start index when scanning the saved entries.
   */
  public static final int INITIAL_STATE = 0;
  public ProgressDialog progressDialog;
  public RecyclerView recyclerView;
  public DatabaseInstance database;
  /**
   * The same list instance the HistoryAdapter displays, so flag changes made here appear after
   * notifyDataSetChanged.
   */
  public List<DeviceEntry> devices;
  public BluetoothAdapter bluetoothAdapter;
  public HistoryAdapter adapter;
  public BluetoothDevice foundDevice;
  public SearchDialogHolder searchDialog;
  /**
   * Receives every FOUND broadcast without de-duplication, so a device reported twice appears
   * twice.
   */
  public ArrayList<BluetoothDevice> scannedDevices = new ArrayList<>();
  public final BluetoothDiscoveryReceiver discoveryReceiver = new BluetoothDiscoveryReceiver();
  public final BondStateReceiver bondStateReceiver = new BondStateReceiver();

  @Override
  public final void onItemClick(int index) {
    if (devices.get(index).bonded) {
      for (int i = 0; i < scannedDevices.size(); i++) {
        if (devices.get(index).address.equals(scannedDevices.get(i).getAddress())) {
          final BluetoothDevice device = scannedDevices.get(i);
          try {
            // removeBond is a hidden API, so it is called through reflection
            final Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
            // The flag is set whenever invoke does not throw; the method's boolean result is not
            // read. If it throws, the flag is kept, but the list is still refreshed.
            devices.get(index).bonded = false;
          } catch (Exception e) {
            e.printStackTrace();
          }
          adapter.notifyDataSetChanged();
          return;
        }
      }
    } else {
      for (int i = 0; i < scannedDevices.size(); i++) {
        if (devices.get(index).address.equals(scannedDevices.get(i).getAddress())) {
          final BluetoothDevice device = scannedDevices.get(i);
          try {
            final Method m = device.getClass().getMethod("createBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
            devices.get(index).bonded = true;
          } catch (Exception e) {
            e.printStackTrace();
          }
          // No return follows, so a device scanned twice gets createBond called twice.
          adapter.notifyDataSetChanged();
        }
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.previousconnectedactivity);


    LinearLayout nativeAdContainer = findViewById(R.id.natively);
    // Build the native ad loader and show the ad in the template once loaded
    String adUnitId = getApplication().getString(R.string.nativead);
    g0_2 loaderBuilder = (g0_2) new j_2(p.f.b, this, adUnitId, new g10()).d(this, false);
    NativeAd.OnNativeAdLoadedListener adLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
      @Override
      public void onNativeAdLoaded(NativeAd nativeAd) {
        TemplateView template = findViewById(R.id.my_template);
        nativeAdContainer.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        nativeAdContainer.setVisibility(View.VISIBLE);
        template.setNativeAd(nativeAd);
      }
    };
    try {
      loaderBuilder.o2(new z30(adLoadedListener));
    } catch (RemoteException e) {
      ba0.h("Failed to add google native ad listener", e);
    }
    AdLoader adLoader;
    try {
      adLoader = new AdLoader(this, loaderBuilder.a());
    } catch (RemoteException e) {
      ba0.e("Failed to build AdLoader.", e);
      adLoader = new AdLoader(this, new d3_2(new e3_2()));
    }
    adLoader.loadAd(new AdRequest(new AdRequest.Builder()));


      // The search dialog is built here and stays until BluetoothDiscoveryReceiver sees
      // DISCOVERY_FINISHED; only outside touches are blocked from closing it.
      this.searchDialog = new SearchDialogHolder(this);
      // Show the search dialog until discovery finishes
      searchDialog.dialog = new Dialog(searchDialog.activity);
      searchDialog.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      searchDialog.dialog.setContentView(R.layout.searchdialog);
      searchDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      searchDialog.dialog.show();
      searchDialog.dialog.setCanceledOnTouchOutside(false);
      progressDialog = new ProgressDialog(this);
      this.recyclerView = findViewById(R.id.previouslist);
      this.database = DeviceDatabase.getInstance(this);
      // Loaded synchronously from the DAO; the flags are reset because they describe only this
      // session's scan, not stored state.
      this.devices = this.database.deviceDao().getAll();
      if (this.devices.size() > 0) {
        for (int i = 0; i < this.devices.size(); i++) {
          this.devices.get(i).found = false;
          this.devices.get(i).bonded = false;
        }
      }
      findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          History_Activtiy.this.finish();
        }
      });
      // The tap callback is this activity's onItemClick, which receives the list index of the
      // tapped entry.
      this.adapter = new HistoryAdapter(this.devices, this,this::onItemClick);
      this.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
      this.recyclerView.setAdapter(this.adapter);
      this.database.deviceDao().getAll();
      this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
      // From API 31 (S) onward, discovery needs the runtime BLUETOOTH_SCAN permission. Below that,
      // discovery starts here and both receivers are registered only in this branch.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Dexter.withContext(this).withPermissions("android.permission.BLUETOOTH_SCAN").withListener(new HistoryPermissionListener(this)).withErrorListener(new HistoryPermissionErrorListener(this)).onSameThread().check();
      } else {
        this.bluetoothAdapter.startDiscovery();
        IntentFilter discoveryFilter = new IntentFilter();
        // STATE_CHANGED and DISCOVERY_STARTED are subscribed, but BluetoothDiscoveryReceiver acts
        // only on FOUND and DISCOVERY_FINISHED.
        discoveryFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        discoveryFilter.addAction("android.bluetooth.device.action.FOUND");
        discoveryFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
        discoveryFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        registerReceiver(this.discoveryReceiver, discoveryFilter);
        registerReceiver(this.bondStateReceiver, new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED"));
      }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // unregisterReceiver throws IllegalArgumentException for a receiver that was never registered.
    // Both calls share one try, so if the first throws, the second is skipped.
    try {
      unregisterReceiver(this.discoveryReceiver);
      unregisterReceiver(this.bondStateReceiver);
    } catch (IllegalArgumentException e) {
    }
  }

  /**
   * Pairs the search dialog with the activity it is created from.
   */
  public static final class SearchDialogHolder {
    public Dialog dialog;
    public Activity activity;

    public SearchDialogHolder(Activity activity) {
      this.activity = activity;
    }
  }

  private final class BluetoothDiscoveryReceiver extends BroadcastReceiver {
    private BluetoothDiscoveryReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      // Every found device is appended to scannedDevices even when it matches no saved entry, so
      // onItemClick can look it up by address later.
      if ("android.bluetooth.device.action.FOUND".equals(action)) {
       History_Activtiy.this.foundDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
       History_Activtiy.this.scannedDevices.add(History_Activtiy.this.foundDevice);
        for (int i = History_Activtiy.INITIAL_STATE; i < History_Activtiy.this.devices.size(); i++) {
          if (History_Activtiy.this.foundDevice.getAddress().equals(History_Activtiy.this.devices.get(i).address)) {
            // Any other state than bonded marks the entry found but not bonded.
            if (History_Activtiy.this.foundDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
              History_Activtiy.this.devices.get(i).found = true;
              History_Activtiy.this.devices.get(i).bonded = true;
            } else {
              History_Activtiy.this.devices.get(i).found = true;
              History_Activtiy.this.devices.get(i).bonded = false;
            }
          }
          // Refreshes once per saved entry inside the loop; with no saved entries, nothing is
          // refreshed.
          History_Activtiy.this.adapter.notifyDataSetChanged();
        }
      } else if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(action)) {
        // Relies on onCreate having created the search dialog before receivers are registered.
        History_Activtiy.this.searchDialog.dialog.dismiss();
      }
    }
  }

  private final class BondStateReceiver extends BroadcastReceiver {
    private BondStateReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
      if ("android.bluetooth.device.action.BOND_STATE_CHANGED".equals(intent.getAction())) {
        // Integer.MIN_VALUE is the default, so a missing extra matches none of the bond states
        // below.
        int state = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE);
        int prevState = intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE", Integer.MIN_VALUE);
        // None to bonding shows the progress dialog. Bonding to bonded means pairing finished,
        // bonded to none means the bond was removed, and bonding to none means pairing failed;
        // each of these closes the dialog.
        if (state == BluetoothDevice.BOND_BONDING && prevState == BluetoothDevice.BOND_NONE) {
          History_Activtiy.this.progressDialog.setTitle("Connecting");
          History_Activtiy.this.progressDialog.show();
        }
        if (state == BluetoothDevice.BOND_BONDED && prevState == BluetoothDevice.BOND_BONDING) {
          Toast.makeText(context, "Paired", Toast.LENGTH_SHORT).show();
          History_Activtiy.this.progressDialog.dismiss();
        } else if (state == BluetoothDevice.BOND_NONE && prevState == BluetoothDevice.BOND_BONDED) {
          Toast.makeText(context, "Not Paired", Toast.LENGTH_SHORT).show();
          History_Activtiy.this.progressDialog.dismiss();
        } else if (state == BluetoothDevice.BOND_NONE && prevState == BluetoothDevice.BOND_BONDING) {
          History_Activtiy.this.progressDialog.dismiss();
        }
        // Refreshes on every bond change, though this receiver does not change any entry's flags
        // itself.
        History_Activtiy.this.adapter.notifyDataSetChanged();
      }
    }
  }
}
