// Stand-in for the sign-in SDK's Status (real name, shrunk members): a status code.
package com.google.android.gms.common.api;

public final class Status {

    /** Success. */
    public static final Status n = new Status(0);
    /** Failure. */
    public static final Status p = new Status(1);

    /** The status code. */
    public final int i;

    private Status(int code) {
        this.i = code;
    }
}
