package com.galsania.munster;

import android.content.Context;
import android.os.PowerManager;

/**
 * Holds one wake lock at a time, while a push message is handled.
 */
public abstract class WakeLocker {
	private static PowerManager.WakeLock wakeLock;

	public static void acquire(Context context) {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "munster:WakeLock");
		wakeLock.acquire();
	}

	public static void release() {
		wakeLock.release();
		wakeLock = null;
	}
}
