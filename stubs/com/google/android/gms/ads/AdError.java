// Stand-in for the ads SDK's AdError: a blank ad never fails, so it carries nothing.
package com.google.android.gms.ads;

public class AdError {
}
