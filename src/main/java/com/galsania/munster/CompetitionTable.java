/*
 * Builds one list row per competition: the name, a header line, then one line per team in the
 * order the reply gives them.
 */
package com.galsania.munster;

import com.elrovan.WebServices;

import org.json.JSONArray;
import org.json.JSONObject;

/** Each competition's table, team by team, one row a competition. */
public class CompetitionTable extends LeagueList {
	int layout() {
		return R.layout.competitiontables;
	}

	int listview() {
		return R.id.tablistview;
	}

	String call(String sessionkey) throws Exception {
		return WebServices.Competitiontables(sessionkey);
	}

	String row(JSONObject item) {
		StringBuilder row = new StringBuilder(item.optString("name")).append("\nTeam  P W D L Pts");
		JSONArray table = item.optJSONArray("table");
		for (int i = 0; i < table.length(); i++) {
			JSONObject team = table.optJSONObject(i);
			row.append('\n').append(team.optString("team"));
			// Columns follow the header's order P W D L Pts, each an integer that is 0 when
			// absent, so a team line reads like Ardmore 2 1 1 0 4.
			for (String column : new String[] { "played", "won", "drawn", "lost", "points" }) {
				row.append(' ').append(team.optInt(column));
			}
		}
		return row.toString();
	}
}
