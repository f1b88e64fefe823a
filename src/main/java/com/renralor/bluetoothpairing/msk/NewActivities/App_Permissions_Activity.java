/*
 * Gate screen: tapping the button either requests the whole permission set or, if coarse location
 * is already granted, opens StartUp_Activity and closes this screen. Only ACCESS_COARSE_LOCATION
 * decides which path is taken.
 */
package com.renralor.bluetoothpairing.msk.NewActivities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renralor.bluetoothpairing.msk.R;

public class App_Permissions_Activity extends Activity {

  /**
   * Requested together with request code 1. This class does not override the result callback, so
   * after granting, the user taps the button again to continue.
   */
  public static String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_PRIVILEGED"};

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_share_permission_activtiy);
    findViewById(R.id.mypermission).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (ContextCompat.checkSelfPermission(App_Permissions_Activity.this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(App_Permissions_Activity.this, App_Permissions_Activity.permissions, 1);
          return;
        }
        App_Permissions_Activity.this.startActivity(new Intent(App_Permissions_Activity.this, StartUp_Activity.class));
        App_Permissions_Activity.this.finish();
      }
    });
  }
}
