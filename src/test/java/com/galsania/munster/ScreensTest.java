/*
 * Opens each LeagueList screen with a newly signed-in user and, once the progress dialog closes,
 * reads its rows from the list adapter. Checks the follow state kept in AppUtils, the
 * followed-only fixtures and results, the computed tables, the fortnight lists, the refusal and
 * network toasts, and Share's three intents and close.
 */
package com.galsania.munster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import com.priletec.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The six league screens Menu opens, and Share. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private AppUtils utils;

	@Before
	public void signIn() throws Exception {
		Host.signIn();
		utils = new AppUtils(org.robolectric.RuntimeEnvironment.getApplication());
	}

	/** Opens the screen and waits for its rows, or its toast. */
	private static <T extends LeagueList> T open(Class<T> screen) throws Exception {
		T activity = Robolectric.setupActivity(screen);
		// load dismisses the dialog in every outcome, so its closing marks either rows or a toast;
		// the wait gives up after 500 rounds of 10 ms.
		Host.idleUntil(() -> !activity.pDialog.isShowing());
		return activity;
	}

	private static String[] rows(LeagueList screen) {
		ListAdapter adapter = screen.list.getAdapter();
		// No adapter means the screen showed a toast instead of rows, read here as zero rows.
		String[] rows = new String[adapter == null ? 0 : adapter.getCount()];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = (String) adapter.getItem(i);
		}
		return rows;
	}

	private static void tap(Competitions screen, int position) throws Exception {
		// A click with a null view still reaches Competitions' listener, which starts a new load;
		// waiting on the dialog lets that reply arrive.
		screen.list.performItemClick(null, position, position);
		Host.idleUntil(() -> !screen.pDialog.isShowing());
	}

	@Test
	public void competitionsAreFollowedAndUnfollowedAndKept() throws Exception {
		Competitions competitions = open(Competitions.class);
		assertEquals("Senior Hurling League - Follow", rows(competitions)[0]);
		tap(competitions, 0);
		tap(competitions, 1);
		// Follows the first two competitions, then taps the first again to unfollow it, so only id
		// 2 is kept.
		tap(competitions, 0);
		assertEquals("2", utils.getCompId());
		// A new screen reads the stored ids, so the follow labels survive reopening.
		assertArrayEquals(new String[] { "Senior Hurling League - Follow", "Senior Football League - Unfollow",
				"Minor Football Cup - Follow" }, rows(open(Competitions.class)));
	}

	@Test
	public void myFixturesAndResultsShowFollowedCompetitionsOnly() throws Exception {
		utils.setCompId("2");
		// With only id 2 followed, one fixture five days ahead and one result remain, each ending
		// with the competition line.
		assertArrayEquals(new String[] { LocalDate.now().plusDays(5) + "  Dunbeg v Eskerbridge\nSenior Football League" },
				rows(open(MyFixtures.class)));
		assertArrayEquals(new String[] { "Dunbeg 9 - 14 Ballinlough\nSenior Football League" }, rows(open(MyResults.class)));
		// Empty stored ids send an empty filter, and the empty data array gives the no-data toast.
		utils.setCompId("");
		open(MyFixtures.class);
		assertEquals("Sorry! No Data found", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tablesShowTheComputedStandings() throws Exception {
		String[] tables = rows(open(CompetitionTable.class));
		assertEquals(3, tables.length);
		// Ardmore and Ballinlough tie on 4 points and Carrigmore, with two losses, is last on 0.
		assertEquals("Senior Hurling League\nTeam  P W D L Pts\nArdmore 2 1 1 0 4\nBallinlough 2 1 1 0 4\nCarrigmore 2 0 0 2 0",
				tables[0]);
	}

	@Test
	public void fixturesAndResultsShowTheFortnight() throws Exception {
		assertEquals(4, rows(open(Fixtures.class)).length);
		assertEquals(3, rows(open(Results.class)).length);
	}

	@Test
	public void refusalAndNoNetworkAreShown() throws Exception {
		// An unknown session key makes the server refuse, and the refusal's message is toasted.
		utils.setSessionKey("stale");
		open(Fixtures.class);
		assertEquals("Your session has expired, please log in again", ShadowToast.getTextOfLatestToast());
		// Without a network the call is never made.
		Host.networkOff();
		open(Results.class);
		assertEquals("Sorry! Network Error", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareStartsEachShareAndCloses() {
		Share share = Robolectric.setupActivity(Share.class);
		share.findViewById(R.id.fb).performClick();
		// The site appears percent-encoded as the share page's parameter.
		assertEquals("https://www.facebook.com/sharer/sharer.php?u=http%3A%2F%2Fwww.leagueinfo.example",
				shadowOf(share).getNextStartedActivity().getDataString());
		share.findViewById(R.id.tw).performClick();
		assertEquals("https://twitter.com/intent/tweet?url=http%3A%2F%2Fwww.leagueinfo.example",
				shadowOf(share).getNextStartedActivity().getDataString());
		share.findViewById(R.id.emails).performClick();
		// The email intent is wrapped in a chooser, so the send intent is read from the chooser's
		// extra.
		Intent email = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("http://www.leagueinfo.example", email.getStringExtra(Intent.EXTRA_TEXT));
		share.findViewById(R.id.close).performClick();
		assertTrue(share.isFinishing());
	}
}
