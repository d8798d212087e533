/*
 * Each button handler builds one intent: an email through a chooser with the app name as subject
 * and the site as text, or a browser view of a social share page with the site as an encoded
 * parameter; close finishes the screen.
 */
package com.galsania.munster;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Shares the league's site by email, or through the Facebook and Twitter share pages in a browser.
 */
public class Share extends Activity {
	static final String SITE = "http://www.leagueinfo.example";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);
	}

	public void emailclick(View v) {
		Intent email = new Intent(Intent.ACTION_SEND);
		email.setType("message/rfc822");
		email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		email.putExtra(Intent.EXTRA_TEXT, SITE);
		startActivity(Intent.createChooser(email, "Email"));
	}

	public void fbShareClick(View v) {
		// Uri.encode escapes the colon and slashes, so the site arrives as a single query value.
		browse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(SITE));
	}

	public void twShareClick(View v) {
		browse("https://twitter.com/intent/tweet?url=" + Uri.encode(SITE));
	}

	private void browse(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void closeshare(View v) {
		finish();
	}
}
