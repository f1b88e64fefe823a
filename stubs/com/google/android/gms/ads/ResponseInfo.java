// Stand-in for the ads SDK's ResponseInfo: a blank ad has nothing to report.
package com.google.android.gms.ads;

public final class ResponseInfo {
}
