/*
 * Uses the base class's default list view; each row is the date, home v away, and the competition
 * on a second line.
 */
package com.galsania.munster;

import com.elrovan.WebServices;

import org.json.JSONObject;

/** Every competition's fixtures of the next 14 days. */
public class Fixtures extends LeagueList {
	int layout() {
		return R.layout.fixtures;
	}

	String call(String sessionkey) throws Exception {
		return WebServices.GetFixtures(sessionkey);
	}

	String row(JSONObject item) {
		return item.optString("date") + "  " + item.optString("home") + " v " + item.optString("away") + "\n"
				+ item.optString("competition");
	}
}
