package com.Parsing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the league service's replies. Each is one JSON object: "status" (1 success, 2 refusal),
 * "message" on a refusal, "sessionKey" after a login and the rows of a list in "data". A reply that
 * is not JSON reads as status 0. The values of the last reply are kept for the getters.
 */
public class Parser {
	static String message, messages, listmessage, sessionKey;
	static JSONArray rows;

	public static int ParserRegister(String response) {
		JSONObject obj = read(response);
		message = obj.optString("message");
		return obj.optInt("status");
	}

	public static int ParserLogin(String response) {
		JSONObject obj = read(response);
		messages = obj.optString("message");
		sessionKey = obj.optString("sessionKey");
		return obj.optInt("status");
	}

	/** Any other call: the outcome, with the refusal's message and the rows kept. */
	public static int ParserList(String response) {
		JSONObject obj = read(response);
		listmessage = obj.optString("message");
		rows = obj.optJSONArray("data");
		return obj.optInt("status");
	}

	private static JSONObject read(String response) {
		try {
			return new JSONObject(response);
		} catch (JSONException e) {
			return new JSONObject();
		}
	}

	public static String getmessage() {
		return message;
	}

	public static String getmessages() {
		return messages;
	}

	public static String getlistmessage() {
		return listmessage;
	}

	public static String getSessionKey() {
		return sessionKey;
	}

	public static JSONArray getrows() {
		return rows;
	}
}
