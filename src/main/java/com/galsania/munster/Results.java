/*
 * Each row is home team, both scores and away team, with the competition on a second line; a
 * missing score reads as 0.
 */
package com.galsania.munster;

import com.elrovan.WebServices;

import org.json.JSONObject;

/** Every competition's results of the last 14 days. */
public class Results extends LeagueList {
	int layout() {
		return R.layout.results;
	}

	String call(String sessionkey) throws Exception {
		return WebServices.Results(sessionkey);
	}

	String row(JSONObject item) {
		return item.optString("home") + " " + item.optInt("homeScore") + " - " + item.optInt("awayScore") + " "
				+ item.optString("away") + "\n" + item.optString("competition");
	}
}
