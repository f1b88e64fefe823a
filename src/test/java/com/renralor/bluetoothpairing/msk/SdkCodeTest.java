/*
 * Checks parcelable data classes and a binder proxy from the m4 package, plus one ad loading entry
 * point. Parcelables are written to a fresh Parcel and read back through their CREATOR, which
 * shows both sides agree on field order. A local Binder plays the remote sign-in service. The
 * proxy g_2 writes a transaction into it, the Binder checks the interface token and reads the
 * request back, and its reply either reports success or carries an exception that the proxy must
 * throw on the caller's side.
 */
package com.renralor.bluetoothpairing.msk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.common.api.Status;

import m4.b_2;
import m4.f_2;
import m4.g_2;
import m4.h_2;
import m4.j_2;
import m4.l_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkCodeTest {

    /**
     * Rewinds to position 0 before reading, since reading would otherwise start where writing
     * ended; the parcel is recycled once the copy is made.
     */
    private static <T> T readBack(Parcelable written, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void m4ObjectsReadBackAndMapToStatus() {
        b_2 result = readBack(new b_2(2, 7, new Intent("pick")), b_2.CREATOR);
        assertEquals(2, result.i);
        assertEquals(7, result.j);
        assertEquals("pick", result.k.getAction());
        // Besides the fields, b() maps each object to a Status constant: the read-back object
        // gives Status.p and a default-built one gives Status.n.
        assertSame(Status.p, result.b());
        assertSame(Status.n, new b_2().b());
        List<String> scopes = Arrays.asList("email", "profile");
        h_2 signIn = readBack(new h_2(scopes, "ann@example.com"), h_2.CREATOR);
        assertEquals(scopes, signIn.i);
        assertEquals("ann@example.com", signIn.j);
        assertSame(Status.n, signIn.b());
        // A null second argument changes the answer from Status.n to Status.p.
        assertSame(Status.p, new h_2(scopes, null).b());
        j_2 request = readBack(new j_2(1, new v3.b0_2(2, "ann")), j_2.CREATOR);
        assertEquals(1, request.i);
        assertEquals("ann", request.j.b);
        l_2 response = readBack(new l_2(3, new s3.b_2(scopes), new v3.d0_2("token")), l_2.CREATOR);
        assertEquals(3, response.i);
        assertEquals(scopes, response.j.a);
        assertEquals("token", response.k.a);
    }

    /** The sign-in service's end of the binder: records the call and answers with its exception. */
    private static class Service extends Binder {
        int code;
        j_2 account;
        Object callback;
        RuntimeException answer;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
            // A 1 before a parcelable marks it as present, the usual convention for a non-null
            // object in a binder call; the request object follows it, then the callback binder.
            assertEquals(1, data.readInt());
            account = j_2.CREATOR.createFromParcel(data);
            callback = data.readStrongBinder();
            if (answer == null) {
                reply.writeNoException();
            } else {
                // The exception travels back in the reply, and the proxy rethrows it on the
                // caller's side, as the test expects.
                reply.writeException(answer);
            }
            return true;
        }
    }

    @Test
    public void signInSendsTransaction12AndRethrowsRemoteError() throws Exception {
        Service service = new Service();
        f_2 callback = new f_2();
        new g_2(service).L(new j_2(1, new v3.b0_2(2, "ann")), callback);
        assertEquals(12, service.code);
        assertEquals("ann", service.account.j.b);
        // Within one process, readStrongBinder returns the very object that was written, so
        // identity can be compared.
        assertSame(callback, service.callback);
        service.answer = new SecurityException("denied");
        try {
            new g_2(service).L(new j_2(1, null), null);
            fail();
        } catch (SecurityException e) {
            assertEquals("denied", e.getMessage());
        }
        // The second call passes no callback, so the value recorded by the first call is
        // overwritten with null, which shows the transaction reached the service before the
        // exception came back.
        assertNull(service.callback);
    }

    @Test
    public void rewardedInterstitialLoadReachesCallback() {
        // A one-slot array lets the anonymous callback store the ad, since it may capture only
        // effectively final locals. The check right after the call shows the callback ran before
        // the call returned, without any looper idle.
        m3.a_2[] loaded = new m3.a_2[1];
        m3.a_2.b(RuntimeEnvironment.getApplication(), "unit", new AdRequest(new AdRequest.Builder()), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(m3.a_2 ad) {
                loaded[0] = ad;
            }
        });
        assertNotNull(loaded[0]);
    }
}
