package com.galsania.munster;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.Parsing.Parser;
import com.elrovan.WebServices;
import com.priletec.AppUtils;

import league.LeagueServer;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the screen tests share: the stubs/ service, a signed-in user, the network and the main looper. */
final class Host {
	/** Starts the service, signs a new user up and in, and stores the session key as Register does. */
	static void signIn() throws Exception {
		LeagueServer.start();
		String email = "fan" + System.nanoTime() + "@league.example";
		WebServices.Register("Fan", "Test", email, "secret");
		Parser.ParserLogin(WebServices.Login(email, "secret"));
		new AppUtils(RuntimeEnvironment.getApplication()).setSessionKey(Parser.getSessionKey());
	}

	static void networkOff() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** Lets the background threads answer: runs what they posted to the main looper until done. */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
