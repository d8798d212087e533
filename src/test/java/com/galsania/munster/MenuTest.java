/*
 * Drives the Menu activity under Robolectric with a freshly signed-in user. Each list row and the
 * share image start their screens and the advert opens the site. Without a network the alert shows
 * and no push id is asked. The push id is asked on the first launch and sent to the server on the
 * next, and a push broadcast takes and releases a wake lock, with receivers removed on destroy.
 */
package com.galsania.munster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.PowerManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gcm.GCMRegistrar;
import com.priletec.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Before
	public void signIn() throws Exception {
		Host.signIn();
	}

	/**
	 * Pops the next started intent, so each call consumes one start.
	 */
	private static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void rowsAndShareImageOpenTheirScreens() {
		Menu menu = Robolectric.setupActivity(Menu.class);
		ListView list = (ListView) menu.findViewById(R.id.menulistview);
		String[] titles = { "Competitions", "My Fixtures", "My Results", "Competition Tables", "Fixtures", "Results", "Share" };
		Class<?>[] screens = { Competitions.class, MyFixtures.class, MyResults.class, CompetitionTable.class,
				Fixtures.class, Results.class, Share.class };
		assertEquals(titles.length, list.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			// getView with no recycled view inflates a fresh row; clicking position i must start
			// screens[i], pairing each title with its screen.
			TextView row = (TextView) list.getAdapter().getView(i, null, list);
			assertEquals(titles[i], row.getText().toString());
			list.performItemClick(row, i, i);
			assertEquals(screens[i].getName(), started(menu));
		}
		menu.findViewById(R.id.share).performClick();
		assertEquals(Share.class.getName(), started(menu));
		menu.findViewById(R.id.advertisement).performClick();
		// The advertisement starts a view intent whose data is the site.
		assertEquals("http://www.leagueinfo.example", shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	public void noNetworkShowsTheAlertAndAsksNoPushId() {
		Host.networkOff();
		Menu menu = Robolectric.setupActivity(Menu.class);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Internet Connection Error", shadowOf(alert).getTitle().toString());
		assertEquals("Please connect to working Internet connection", shadowOf(alert).getMessage().toString());
		// An empty registration id means no push registration was requested.
		assertEquals("", GCMRegistrar.getRegistrationId(menu));
	}

	@Test
	public void pushIdIsAskedThenRegisteredOnTheServerOnce() throws Exception {
		Menu first = Robolectric.setupActivity(Menu.class);
		String regId = GCMRegistrar.getRegistrationId(first);
		assertFalse(regId.isEmpty());
		// The first launch only obtains the id: no register task starts and the server flag stays
		// false.
		assertNull(first.mRegisterTask);
		assertFalse(GCMRegistrar.isRegisteredOnServer(first));
		Menu second = Robolectric.setupActivity(Menu.class);
		// The second launch starts the task with the stored id; wait until the field is cleared,
		// then check the server flag and the saved id.
		Host.idleUntil(() -> second.mRegisterTask == null);
		assertTrue(GCMRegistrar.isRegisteredOnServer(second));
		assertEquals(regId, new AppUtils(second).getGCMId());
		// A third launch starts no task, since the id is already marked registered.
		assertNull(Robolectric.setupActivity(Menu.class).mRegisterTask);
	}

	@Test
	public void pushMessageTakesAndLetsGoTheWakeLock() {
		ActivityController<Menu> menu = Robolectric.buildActivity(Menu.class).setup();
		RuntimeEnvironment.getApplication().sendBroadcast(
				new Intent("com.galsania.connacht.DISPLAY_MESSAGE").putExtra("message", "Match moved"));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertNotNull(lock);
		// The lock exists but is not held, so it was taken and then released.
		assertFalse(lock.isHeld());
		menu.destroy();
		// Destroying the menu leaves no receiver registered.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
	}
}
