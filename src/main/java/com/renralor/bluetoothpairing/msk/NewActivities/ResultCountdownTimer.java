/*
 * Countdown timer of 120000 ms with a 1000 ms interval, so about 120 ticks; its tick and finish
 * handlers both do nothing.
 */
package com.renralor.bluetoothpairing.msk.NewActivities;

import android.os.CountDownTimer;

public final class ResultCountdownTimer extends CountDownTimer {
    @Override
    public final void onTick(long millisUntilFinished) {
    }

    public ResultCountdownTimer() {
        super(120000L, 1000L);
    }

    @Override
    public final void onFinish() {
    }
}
