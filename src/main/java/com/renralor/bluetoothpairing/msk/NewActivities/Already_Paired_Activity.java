/*
 * Shows the devices already bonded with the phone's default Bluetooth adapter, with a native ad at
 * the top of the screen. onCreate starts the ad load, wires the back button and builds a
 * PairedDeviceAdapter over pairedList. On Android 12 and later it hands a BLUETOOTH_CONNECT check
 * to Dexter with listeners that receive this activity; on older versions it calls
 * listPairedDevices directly. listPairedDevices fills pairedList with name/address entries and
 * deviceList with the matching BluetoothDevice objects, in the same order. After that step, the
 * empty-list text is shown or hidden from pairedList's size.
 */
package com.renralor.bluetoothpairing.msk.NewActivities;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b3.d3_2;
import b3.e3_2;
import b3.g0_2;
import b3.j_2;
import b3.p;

import com.renralor.bluetoothpairing.msk.Native.TemplateView;
import com.renralor.bluetoothpairing.msk.R;
import com.karumi.dexter.Dexter;

import d4.ba0;
import d4.g10;
import d4.z30;

import java.util.ArrayList;
import java.util.Set;

import adapters.PairedDeviceAdapter;
import models.PairedDevice;

import app.listeners.BondRemovalListener;
import app.listeners.CloseActivityListener;
import app.listeners.PairedPermissionErrorListener;
import app.listeners.PairedPermissionListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

public class Already_Paired_Activity extends Activity {

  /**
   * Compared with pairedList's size, so 0 means no bonded device was added.
   */
  public static final int DEFAULT_STATE = 0;

  /**
   * Holds the PairedDevice entries the adapter displays; it grows in step with deviceList, so
   * index i in both refers to the same bonded device.
   */
  public ArrayList pairedList;
  public TextView noDevicesText;
  public BluetoothAdapter bluetoothAdapter;
  public RecyclerView recyclerView;

  public Set<BluetoothDevice> bondedDevices;
  public ArrayList<BluetoothDevice> deviceList = new ArrayList<>();
  /**
   * Overwritten on every loop pass, so after listing it holds only the last bonded device.
   */
  public PairedDevice currentDevice;

  public PairedDeviceAdapter adapter;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.paireddeviceactivity);
    LinearLayout nativeAdContainer = findViewById(R.id.natively);

    // Build the native ad loader and show the ad in the template once loaded
    String adUnitId = getApplication().getString(R.string.nativead);
    g0_2 loaderBuilder = (g0_2) new j_2(p.f.b, this, adUnitId, new g10()).d(this, false);
    NativeAd.OnNativeAdLoadedListener adLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
      @Override
      public void onNativeAdLoaded(NativeAd nativeAd) {
        TemplateView template = findViewById(R.id.my_template);
        // The container is only sized to wrap the template and made visible once an ad has
        // actually arrived.
        nativeAdContainer.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        nativeAdContainer.setVisibility(View.VISIBLE);
        template.setNativeAd(nativeAd);
      }
    };
    try {
      loaderBuilder.o2(new z30(adLoadedListener));
    } catch (RemoteException e) {
      // A listener failure is only logged; the ad load below still runs.
      ba0.h("Failed to add google native ad listener", e);
    }
    AdLoader adLoader;
    try {
      adLoader = new AdLoader(this, loaderBuilder.a());
    } catch (RemoteException e) {
      // A fallback loader is built so adLoader is never left unassigned before loadAd is called.
      ba0.e("Failed to build AdLoader.", e);
      adLoader = new AdLoader(this, new d3_2(new e3_2()));
    }
    adLoader.loadAd(new AdRequest(new AdRequest.Builder()));

    noDevicesText = findViewById(R.id.no_pairdevice_text);
    ImageView imageView = findViewById(R.id.back);
    imageView.setOnClickListener(new CloseActivityListener(Already_Paired_Activity.this));
    this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    this.recyclerView = findViewById(R.id.paird_rv);
    this.pairedList = new ArrayList();
    BondRemovalListener removalListener = new BondRemovalListener(this);
    this.adapter = new PairedDeviceAdapter(this.pairedList, this,removalListener);
    this.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    // From API 31 (S) onward, reading bonded devices needs the runtime BLUETOOTH_CONNECT
    // permission, so the check goes through Dexter on the calling thread.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      Dexter.withContext(this).withPermissions("android.permission.BLUETOOTH_CONNECT").withListener(new PairedPermissionListener(this)).withErrorListener(new PairedPermissionErrorListener(this)).onSameThread().check();
    } else {
      listPairedDevices();
    }
    // Evaluated once, right after the branch above; for example, with Bluetooth off, nothing is
    // added, size stays 0 and the text becomes visible.
    if (pairedList.size() == DEFAULT_STATE) {
      this.noDevicesText.setVisibility(View.VISIBLE);
    }else{
      this.noDevicesText.setVisibility(View.INVISIBLE);
    }

  }

  /**
   * Reads the bonded set before checking whether the adapter is enabled; when it is off, it only
   * shows a toast and leaves both lists unchanged. The lists are never cleared, so a second call
   * appends every bonded device again as duplicates.
   */
  public final void listPairedDevices() {
    //Set bonded devices
    bondedDevices = bluetoothAdapter.getBondedDevices();

    //check bluetooth is on or not
    if (bluetoothAdapter.isEnabled()) {
      //bluetooth on
      for (BluetoothDevice device: bondedDevices) {
        // Points the adapter's items at deviceList, and the adapter is attached and refreshed on
        // every pass; with zero bonded devices, the loop body never runs and the RecyclerView gets
        // no adapter at all.
        adapter.items = deviceList;
        deviceList.add(device);
        currentDevice = new PairedDevice(device.getName(), device.getAddress());
        Log.d("myjfdsgjndsf", "listPairedDevices: " + device.getName());
        pairedList.add(currentDevice);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
      }
    } else {
      //bluetoth off
      Toast.makeText(getApplicationContext(), "Bluetooth not on", Toast.LENGTH_SHORT).show();
    }
  }


}
