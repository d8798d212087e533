/*
 * Starts the local league service, finds the app's launcher activity through the package manager,
 * and runs it under Robolectric. It then walks the finished window depth-first, printing every
 * view that carries text, a hint or a content description.
 */
package com.galsania.munster;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import league.LeagueServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host would: the stubs/ web service on this machine, then the launcher
 * activity that the manifest names, and prints what its screen shows. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		// This runs before the activity is built, so the address property printed below is already
		// set when the activity is created. Repeated calls return early.
		LeagueServer.start();
		Context app = RuntimeEnvironment.getApplication();
		// Returns null when the manifest declares no launcher activity, and the next line would
		// then fail with a NullPointerException.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> first = Class.forName(launch.getComponent().getClassName());
		// setup() takes the activity through create, start and resume until it is visible, so the
		// decor view already holds the inflated layout.
		View screen = Robolectric.buildActivity(first.asSubclass(android.app.Activity.class), launch).setup().get()
				.getWindow().getDecorView();
		System.out.println("Started " + first.getSimpleName() + ", against " + System.getProperty(LeagueServer.SETTING));
		print(screen);
	}

	/**
	 * Walks the tree parent first, then each child in index order. A view with no text and no
	 * description prints nothing, but its children are still visited.
	 */
	private static void print(View view) {
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			// When the text is empty the hint is printed instead, so empty input fields still show
			// their prompt.
			System.out.println(view.getClass().getSimpleName() + ": " + (text.getText().length() > 0 ? text.getText() : text.getHint()));
		} else if (view.getContentDescription() != null) {
			System.out.println(view.getClass().getSimpleName() + ": " + view.getContentDescription());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
