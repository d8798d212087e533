/*
 * Keeps the session key, team, competition and venue ids, their matching data strings and a GCM id
 * as string entries in one private SharedPreferences file. Each setter writes one entry at once,
 * and each getter reads it back with an empty-string default. The state lives in the file, not in
 * the object, so callers can create new instances wherever they need them.
 */
package com.priletec;

import android.content.Context;
import android.content.SharedPreferences;

public class AppUtils {
	/**
	 * The key names below are what saved values are stored under, so renaming one leaves values
	 * saved under the old name unread.
	 */
	private static final String SHARED_PREFS = "settings";
	private static final String SESSION_KEY = "key";
	private static final String TEAM_ID = "teamid";
	private static final String COMP_ID = "compid";
	private static final String VENUE_ID = "venueid";
	private static final String TEAMDATA = "teamdata";
	private static final String VENUEDATA = "venuedata";
	private static final String COMPDATA = "compdata";
	private static final String GCMID = "gcmid";

	
	private SharedPreferences prefs;
	/**
	 * A new editor is taken on each set call, so pending changes never carry from one call to the
	 * next.
	 */
	private SharedPreferences.Editor edit;
	
	
	public AppUtils(Context context) {
		// Every instance opens the same "settings" file, so a value set through one instance is
		// seen by all others.
		prefs = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE); 
		
	}
	
	public void setSessionKey(String session_key) {
		edit = prefs.edit();
		edit.putString(SESSION_KEY, session_key);
		// commit() writes to storage before it returns, so the new value is in place by the time
		// this method ends.
		edit.commit();
	}
	
	public String getSessionKey() {
		// An unset key and a stored empty string both come back as "", so callers cannot tell them
		// apart.
		return prefs.getString(SESSION_KEY, "");
	}
	
	
	
	
	public void setTeamId(String p_id) {
		edit = prefs.edit();
		edit.putString(TEAM_ID, p_id);
		edit.commit();
	}
	
	public String getTeamId() {
		return prefs.getString(TEAM_ID, "");
	}
	
	
	
	
	
	public void setCompId(String c_id) {
		edit = prefs.edit();
		edit.putString(COMP_ID, c_id);
		edit.commit();
	}
	
	public String getCompId() {
		return prefs.getString(COMP_ID, "");
	}
	
	
	
	
	
	public void setVenueId(String v_id) {
		edit = prefs.edit();
		edit.putString(VENUE_ID, v_id);
		edit.commit();
	}
	
	public String getVenueId() {
		return prefs.getString(VENUE_ID, "");
	}
	
	
	
	
	public void setTeamdata(String  p_data) {
		edit= prefs.edit();
		edit.putString(TEAMDATA, p_data);
		edit.commit();
	}
	
	public String getTeamdata() {
		return prefs.getString(TEAMDATA, "");
	}
	
	
	public void setVenuedata(String v_data) {
		edit = prefs.edit();
		edit.putString(VENUEDATA, v_data);
		edit.commit();
	}
	
	public String getVenuedata() {
		return prefs.getString(VENUEDATA, "");
	}
	
	

	public void setCompdata(String cdata) {
		edit = prefs.edit();
		edit.putString(COMPDATA, cdata);
		edit.commit();
	}
	
	public String getCompdata() {
		return prefs.getString(COMPDATA, "");
	}

	
	public void setGCMID(String gcm) {
		edit = prefs.edit();
		edit.putString(GCMID, gcm);
		edit.commit();
	}
	
	/**
	 * The GCM id is kept apart from the other ids, and setting any other value leaves it
	 * unchanged.
	 */
	public String getGCMId() {
		return prefs.getString(GCMID, "");
	}
}
