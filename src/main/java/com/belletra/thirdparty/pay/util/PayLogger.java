/*
 * Forwards pay messages to Android's debug log under the caller's tag.
 */
package com.belletra.thirdparty.pay.util;

import android.util.Log;

public final class PayLogger {
	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}
}
