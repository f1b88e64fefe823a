/*
 * Item-selection listener for the side NavigationView, with no members of its own.
 */
package com.renralor.bluetoothpairing.msk.NewActivities;

import com.google.android.material.navigation.NavigationView;

public final class DrawerNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
}
