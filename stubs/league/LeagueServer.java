// Replacement for the league's JSON web service (jsonApi/appProcess.php), which can't be had here:
// a small HTTP server on this machine that works out each call's reply from the request, its own
// users and sessions, and stubs/league.json (fixture and result dates are days from today).
package league;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class LeagueServer {
	/** The setting that com.elrovan.WebServices reads its address from. */
	public static final String SETTING = "league.postURL";
	private static LeagueServer running;

	private final JSONObject league;
	private final Map<String, User> users = new HashMap<>();
	private final Map<String, User> sessions = new HashMap<>();

	static class User {
		String password, regid;
		Set<String> favourites = new LinkedHashSet<>();
	}

	private LeagueServer(JSONObject league) {
		this.league = league;
	}

	/** Starts the service once on a free port of this machine and points the setting at it. */
	public static synchronized void start() throws Exception {
		if (running != null) {
			return;
		}
		running = new LeagueServer(new JSONObject(Files.readString(Paths.get("stubs/league.json"))));
		InetAddress loopback = InetAddress.getLoopbackAddress();
		HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
		server.createContext("/jsonApi/appProcess.php", running::handle);
		server.start();
		System.setProperty(SETTING, "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort()
				+ "/jsonApi/appProcess.php?");
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String call = exchange.getRequestURI().getQuery().replaceFirst("^call=([^&]*).*", "$1");
		String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		JSONObject reply;
		try {
			reply = answer(call, new JSONObject(URLDecoder.decode(form.replaceFirst("^data=", ""), StandardCharsets.UTF_8)));
		} catch (JSONException e) {
			reply = refuse("Malformed request: " + e.getMessage());
		}
		byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private JSONObject answer(String call, JSONObject data) throws JSONException {
		if (call.equals("createApiUser")) {
			String email = data.getString("emailAddress");
			if (users.containsKey(email)) {
				return refuse("The email address " + email + " is already registered");
			}
			User user = new User();
			user.password = data.getString("password");
			users.put(email, user);
			return reply(new JSONArray());
		}
		if (call.equals("validateApiUser")) {
			User user = users.get(data.getString("email"));
			if (user == null || !user.password.equals(data.getString("password"))) {
				return refuse("Wrong email address or password");
			}
			String key = UUID.randomUUID().toString();
			sessions.put(key, user);
			return reply(new JSONArray()).put("sessionKey", key);
		}
		User user = sessions.get(data.optString("sessionKey"));
		if (user == null) {
			return refuse("Your session has expired, please log in again");
		}
		switch (call) {
		case "getCompetitions":
			return reply(league.getJSONArray("competitions"));
		case "addFavouriteCompetition": {
			JSONArray ids = data.getJSONArray("compId");
			for (int i = 0; i < ids.length(); i++) {
				if (competition(ids.getString(i)) == null) {
					return refuse("Unknown competition " + ids.getString(i));
				}
			}
			for (int i = 0; i < ids.length(); i++) {
				user.favourites.add(ids.getString(i));
			}
			return reply(new JSONArray(user.favourites));
		}
		case "removeFavouriteCompetition": {
			String id = data.getString("compId");
			if (competition(id) == null) {
				return refuse("Unknown competition " + id);
			}
			user.favourites.remove(id);
			return reply(new JSONArray(user.favourites));
		}
		case "getFixtures":
			return reply(games("fixtures", data, 0, data.getInt("reqDaysSince")));
		case "getResults":
			return reply(games("results", data, -data.getInt("reqDaysSince"), 0));
		case "getCompetitionsTable":
			return reply(tables(data));
		case "getNewsArticlesArray": {
			JSONArray rows = new JSONArray();
			JSONArray news = league.getJSONArray("news");
			for (int i = 0; i < news.length(); i++) {
				JSONObject article = news.getJSONObject(i);
				rows.put(new JSONObject().put("id", article.get("id")).put("title", article.get("title")));
			}
			return reply(rows);
		}
		case "getNewsArticleContents": {
			JSONObject article = find("news", "id", data.getString("articleId"));
			return article == null ? refuse("Unknown article " + data.getString("articleId"))
					: reply(new JSONArray().put(article));
		}
		case "getTeamsTest":
			return reply(after("teams", data.optInt("lastid")));
		case "getVenuesTest":
			return reply(after("venues", data.optInt("lastid")));
		case "getCountyLinks":
			return reply(league.getJSONArray("links"));
		case "registerNotification":
			user.regid = data.getString("regid");
			return reply(new JSONArray());
		}
		return refuse("Unknown call " + call);
	}

	/** Fixtures or results dated from..to days from today, of the listed competitions if a list is sent. */
	private JSONArray games(String kind, JSONObject data, int from, int to) throws JSONException {
		Set<String> wanted = wanted(data);
		JSONArray rows = new JSONArray();
		JSONArray all = league.getJSONArray(kind);
		for (int i = 0; i < all.length(); i++) {
			JSONObject game = all.getJSONObject(i);
			int day = game.getInt("day");
			if (day >= from && day <= to && (wanted == null || wanted.contains(game.getString("compId")))) {
				rows.put(new JSONObject(game.toString()).put("date", LocalDate.now().plusDays(day).toString())
						.put("competition", competition(game.getString("compId")).getString("name")));
			}
		}
		return rows;
	}

	/** Each (listed) competition's table from all its results: 3 points a win, 1 a draw, best first. */
	private JSONArray tables(JSONObject data) throws JSONException {
		JSONArray rows = new JSONArray();
		JSONArray competitions = league.getJSONArray("competitions");
		Set<String> wanted = wanted(data);
		for (int c = 0; c < competitions.length(); c++) {
			JSONObject competition = competitions.getJSONObject(c);
			String id = competition.getString("id");
			if (wanted != null && !wanted.contains(id)) {
				continue;
			}
			Map<String, int[]> teams = new LinkedHashMap<>(); // played, won, drawn, lost, points
			JSONArray results = league.getJSONArray("results");
			for (int i = 0; i < results.length(); i++) {
				JSONObject result = results.getJSONObject(i);
				if (result.getString("compId").equals(id)) {
					int margin = result.getInt("homeScore") - result.getInt("awayScore");
					score(teams, result.getString("home"), margin);
					score(teams, result.getString("away"), -margin);
				}
			}
			List<Map.Entry<String, int[]>> order = new ArrayList<>(teams.entrySet());
			order.sort((a, b) -> b.getValue()[4] - a.getValue()[4]);
			JSONArray table = new JSONArray();
			for (Map.Entry<String, int[]> team : order) {
				int[] t = team.getValue();
				table.put(new JSONObject().put("team", team.getKey()).put("played", t[0]).put("won", t[1])
						.put("drawn", t[2]).put("lost", t[3]).put("points", t[4]));
			}
			rows.put(new JSONObject().put("compId", id).put("name", competition.getString("name")).put("table", table));
		}
		return rows;
	}

	private static void score(Map<String, int[]> teams, String team, int margin) {
		int[] t = teams.computeIfAbsent(team, k -> new int[5]);
		t[0]++;
		t[margin > 0 ? 1 : margin == 0 ? 2 : 3]++;
		t[4] += margin > 0 ? 3 : margin == 0 ? 1 : 0;
	}

	/** The competition ids listed under reqFaveCompIds, or null when none is sent: then all count. */
	private static Set<String> wanted(JSONObject data) throws JSONException {
		JSONArray ids = data.optJSONArray("reqFaveCompIds");
		if (ids == null) {
			return null;
		}
		Set<String> wanted = new HashSet<>();
		for (int i = 0; i < ids.length(); i++) {
			wanted.add(ids.getString(i));
		}
		return wanted;
	}

	private JSONArray after(String kind, int lastid) throws JSONException {
		JSONArray rows = new JSONArray();
		JSONArray all = league.getJSONArray(kind);
		for (int i = 0; i < all.length(); i++) {
			if (all.getJSONObject(i).getInt("id") > lastid) {
				rows.put(all.getJSONObject(i));
			}
		}
		return rows;
	}

	private JSONObject competition(String id) throws JSONException {
		return find("competitions", "id", id);
	}

	private JSONObject find(String kind, String key, String value) throws JSONException {
		JSONArray all = league.getJSONArray(kind);
		for (int i = 0; i < all.length(); i++) {
			if (all.getJSONObject(i).getString(key).equals(value)) {
				return all.getJSONObject(i);
			}
		}
		return null;
	}

	private static JSONObject reply(JSONArray rows) throws JSONException {
		return new JSONObject().put("status", 1).put("message", "").put("data", rows);
	}

	private static JSONObject refuse(String message) {
		try {
			return new JSONObject().put("status", 2).put("message", message).put("data", new JSONArray());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
