/*
 * Runs each group of WebServices calls against a locally started league server, with one account
 * registered and logged in once for the class and its session key shared by every test. Parser
 * keeps only the last reply in static fields, so each check of a message or rows has to follow the
 * call it reads. Covers account refusals, favourites, fixtures and results, tables, news, lists
 * after an id, links and push ids, concurrent calls and a post that cannot connect.
 */
package com.elrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.Parsing.Parser;

import league.LeagueServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Each group of WebServices' calls against the stubs/ service, read through Parser. */
public class WebServicesTest {
	/**
	 * The class account's session key, set once in signUp before any test runs.
	 */
	private static String key;

	@BeforeClass
	public static void signUp() throws Exception {
		LeagueServer.start();
		String email = newUser();
		assertEquals(1, Parser.ParserLogin(WebServices.Login(email, "secret")));
		key = Parser.getSessionKey();
	}

	private static String newUser() throws Exception {
		// nanoTime gives each call a fresh address, so registration never meets one taken by an
		// earlier test or run.
		String email = "fan" + System.nanoTime() + "@league.example";
		assertEquals(1, Parser.ParserRegister(WebServices.Register("Fan", "Test", email, "secret")));
		return email;
	}

	/**
	 * Checks the status of a list reply and returns its data array, which is null when the reply
	 * has no data.
	 */
	private static JSONArray rows(int status, String reply) {
		assertEquals(status, Parser.ParserList(reply));
		return Parser.getrows();
	}

	@Test
	public void accountRefusesTakenAddressAndWrongPassword() throws Exception {
		String email = newUser();
		assertEquals(2, Parser.ParserRegister(WebServices.Register("Fan", "Test", email, "secret")));
		assertEquals("The email address " + email + " is already registered", Parser.getmessage());
		assertEquals(2, Parser.ParserLogin(WebServices.Login(email, "wrong")));
		assertEquals("Wrong email address or password", Parser.getmessages());
		assertEquals(1, Parser.ParserLogin(WebServices.Login(email, "secret")));
		// A second login for the new account yields a key different from the class account's.
		assertFalse(Parser.getSessionKey().equals(key));
	}

	@Test
	public void favouritesTakeKnownCompetitionsOnly() throws Exception {
		assertEquals("Minor Football Cup", rows(1, WebServices.Competition(key)).getJSONObject(2).getString("name"));
		assertEquals("[\"1\",\"2\"]", rows(1, WebServices.AddFavourite(key, new String[] { "1", "2" })).toString());
		assertEquals("[\"2\"]", rows(1, WebServices.RemoveFavourite(key, "1")).toString());
		// A request with one unknown id is refused as a whole: 3 is not added, as the removal of 3
		// below leaves only 2.
		rows(2, WebServices.AddFavourite(key, new String[] { "3", "9" }));
		assertEquals("Unknown competition 9", Parser.getlistmessage());
		assertEquals("[\"2\"]", rows(1, WebServices.RemoveFavourite(key, "3")).toString());
	}

	@Test
	public void fixturesAndResultsKeepTheFortnightAndTheFilter() throws Exception {
		JSONArray fixtures = rows(1, WebServices.GetFixtures(key));
		assertEquals(4, fixtures.length());
		assertEquals(LocalDate.now().plusDays(2).toString(), fixtures.getJSONObject(0).getString("date"));
		JSONArray mine = rows(1, WebServices.GetMyFixtures(key, new String[] { "2" }));
		assertEquals(1, mine.length());
		assertEquals("Senior Football League", mine.getJSONObject(0).getString("competition"));
		// An empty filter gives status 1 with an empty array, not a refusal.
		assertEquals(0, rows(1, WebServices.GetMyFixtures(key, new String[0])).length());
		assertEquals(3, rows(1, WebServices.Results(key)).length());
		assertEquals(2, rows(1, WebServices.GetMyResults(key, new String[] { "1" })).length());
	}

	@Test
	public void tablesCountPointsFromResultsBestFirst() throws Exception {
		JSONArray tables = rows(1, WebServices.Competitiontables(key));
		assertEquals(3, tables.length());
		JSONArray hurling = tables.getJSONObject(0).getJSONArray("table");
		// One win and one draw give 4 points, and the football leader's single win gives 3, so a
		// win counts 3 and a draw 1.
		assertEquals("{\"team\":\"Ardmore\",\"played\":2,\"won\":1,\"drawn\":1,\"lost\":0,\"points\":4}",
				hurling.getJSONObject(0).toString());
		assertEquals("Carrigmore", hurling.getJSONObject(2).getString("team"));
		assertEquals(0, hurling.getJSONObject(2).getInt("points"));
		JSONArray mine = rows(1, WebServices.MyCompetitiontables(key, new String[] { "2" }));
		assertEquals(1, mine.length());
		JSONObject leader = mine.getJSONObject(0).getJSONArray("table").getJSONObject(0);
		assertEquals("Ballinlough", leader.getString("team"));
		assertEquals(3, leader.getInt("points"));
	}

	@Test
	public void newsGivesTitlesThenContentsOfKnownArticles() throws Exception {
		JSONObject first = rows(1, WebServices.News(key)).getJSONObject(0);
		assertEquals("League fixtures published", first.getString("title"));
		// The list carries titles only; content comes from NewsDetails for one id.
		assertFalse(first.has("content"));
		assertTrue(rows(1, WebServices.NewsDetails(key, "2")).getJSONObject(0).getString("content").startsWith("The County"));
		rows(2, WebServices.NewsDetails(key, "7"));
		assertEquals("Unknown article 7", Parser.getlistmessage());
	}

	@Test
	public void teamsAndVenuesComeAfterTheLastId() throws Exception {
		// Only teams after the given id come back: after id 3 there are two.
		JSONArray teams = rows(1, WebServices.TeamList(key, "3"));
		assertEquals(2, teams.length());
		assertEquals("Dunbeg", teams.getJSONObject(0).getString("name"));
		assertEquals(3, rows(1, WebServices.VenueList(key, "0")).length());
	}

	@Test
	public void linksAndPushIdNeedAKnownSession() throws Exception {
		assertEquals("Cork", rows(1, WebServices.GetClubLinks(key)).getJSONObject(0).getString("name"));
		rows(1, WebServices.NotificationRegister(key, "push-id"));
		// A key the server does not know is refused with the session-expired message checked
		// below.
		rows(2, WebServices.NotificationRegister("stale", "push-id"));
		assertEquals("Your session has expired, please log in again", Parser.getlistmessage());
	}

	@Test
	public void callsAtTheSameTimeKeepTheirOwnReplies() throws Exception {
		// Reference replies are taken one call at a time; the 200 calls on four threads must each
		// return the reply of its own kind, with even indexes for Competition and odd ones for
		// Results.
		String competitions = WebServices.Competition(key), results = WebServices.Results(key);
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<String>> replies = new ArrayList<Future<String>>();
		for (int i = 0; i < 100; i++) {
			replies.add(pool.submit((Callable<String>) () -> WebServices.Competition(key)));
			replies.add(pool.submit((Callable<String>) () -> WebServices.Results(key)));
		}
		for (int i = 0; i < replies.size(); i++) {
			assertEquals(i % 2 == 0 ? competitions : results, replies.get(i).get());
		}
		pool.shutdown();
	}

	@Test
	public void aFailedPostGivesNoReply() throws Exception {
		String url = WebServices.postURL;
		// Nothing accepts a connection here, so Login returns null rather than throwing.
		WebServices.postURL = "http://localhost:1/jsonApi/appProcess.php?";
		try {
			assertNull(WebServices.Login("fan@league.example", "secret"));
		} finally {
			WebServices.postURL = url;
		}
	}
}
