package com.galsania.munster;

import android.content.Context;

import com.Parsing.Parser;
import com.elrovan.WebServices;
import com.google.android.gcm.GCMRegistrar;
import com.priletec.AppUtils;

public final class ServerUtilities {
	/**
	 * Registers the push id with the league server under the stored session key. Once the server
	 * accepts it, the id is marked as registered on the server and saved.
	 */
	static void register(Context context, String name, String email, String regId) {
		AppUtils utils = new AppUtils(context);
		try {
			String response = WebServices.NotificationRegister(utils.getSessionKey(), regId);
			if (Parser.ParserList(response) == 1) {
				GCMRegistrar.setRegisteredOnServer(context, true);
				utils.setGCMID(regId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
