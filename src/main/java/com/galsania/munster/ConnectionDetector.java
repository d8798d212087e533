/*
 * Keeps a context so callers can ask whether a network is available without passing one each time.
 */
package com.galsania.munster;

import android.content.Context;

import com.elrovan.NetworkInformation;

public class ConnectionDetector {
	private Context context;

	public ConnectionDetector(Context context) {
		this.context = context;
	}

	public boolean isConnectingToInternet() {
		return NetworkInformation.isNetworkAvailable(context);
	}
}
