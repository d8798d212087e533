/*
 * Tests the Register screen against the local league server. A new address signs up, stores a
 * session key and opens Menu, while a taken address shows the server's refusal and keeps the
 * screen. Each form mistake shows its toast before anything is sent, and both the advert and
 * submit depend on the network.
 */
package com.galsania.munster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.elrovan.WebServices;
import com.priletec.AppUtils;

import league.LeagueServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
	private Register register;

	@Before
	public void open() throws Exception {
		// The server is started before each test, then setupActivity takes the screen through
		// create, start and resume.
		LeagueServer.start();
		register = Robolectric.setupActivity(Register.class);
	}

	/**
	 * Fills every field with fixed names and the given email and passwords, then taps register;
	 * validation errors show as toasts.
	 */
	private void submit(String email, String password, String confirmation) {
		((EditText) register.findViewById(R.id.firstnameedit)).setText("Fan");
		((EditText) register.findViewById(R.id.secnameedit)).setText("Test");
		((EditText) register.findViewById(R.id.emailedit)).setText(email);
		((EditText) register.findViewById(R.id.pwdedit)).setText(password);
		((EditText) register.findViewById(R.id.repwdedit)).setText(confirmation);
		register.findViewById(R.id.btnRegister).performClick();
	}

	@Test
	public void signUpLogsInAndOpensMenu() throws Exception {
		submit("fan" + System.nanoTime() + "@league.example", "secret", "secret");
		// The screen finishes once the sign-up reply is handled, so waiting on isFinishing covers
		// the background call.
		Host.idleUntil(register::isFinishing);
		assertTrue(ShadowToast.showedToast("You have successfully registered"));
		assertEquals(Menu.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
		assertFalse(new AppUtils(register).getSessionKey().isEmpty());
	}

	@Test
	public void takenAddressShowsRefusalAndAMalformedRetryIsNotSent() throws Exception {
		String email = "fan" + System.nanoTime() + "@league.example";
		// Registering the address directly first makes the form's attempt a refusal for a taken
		// address.
		WebServices.Register("Fan", "Test", email, "secret");
		submit(email, "secret", "secret");
		String refusal = "The email address " + email + " is already registered";
		Host.idleUntil(() -> refusal.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(refusal, ShadowToast.getTextOfLatestToast());
		assertFalse(register.isFinishing());
		// Shown dialogs are counted before the malformed retry; an unchanged count means no
		// progress dialog opened, so no request was sent.
		int sent = ShadowDialog.getShownDialogs().size();
		submit("fan.league.example", "secret", "secret");
		assertEquals("Please enter a valid Email Id", ShadowToast.getTextOfLatestToast());
		assertEquals(sent, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void eachFormMistakeHasItsToastAndSendsNothing() {
		// Each row is email, password, confirmation and expected toast: an empty email, a
		// malformed one, an empty password, an empty confirmation, then a mismatch, each with only
		// one field wrong.
		String[][] mistakes = { { "", "a", "a", "Please enter Email" },
				{ "fan@league", "a", "a", "Please enter a valid Email Id" },
				{ "fan@league.example", "", "a", "Please enter password" },
				{ "fan@league.example", "a", "", "Please enter confirm password" },
				{ "fan@league.example", "a", "b", "Password and confirm password should match" } };
		for (String[] mistake : mistakes) {
			submit(mistake[0], mistake[1], mistake[2]);
			assertEquals(mistake[3], ShadowToast.getTextOfLatestToast());
		}
		// No dialog was ever shown, so none of the mistakes reached the server.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void advertisementOpensTheSiteOnlyWithANetwork() throws Exception {
		register.findViewById(R.id.advertisement).performClick();
		Intent browser = shadowOf(register).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.leagueinfo.example", browser.getDataString());
		Host.networkOff();
		register.findViewById(R.id.advertisement).performClick();
		// With the network off the advert starts nothing.
		assertNull(shadowOf(register).getNextStartedActivity());
		submit("fan@league.example", "secret", "secret");
		// Submitting without a network shows the network-error toast instead of a reply.
		Host.idleUntil(() -> ShadowToast.showedToast("Sorry! Network Error"));
		assertTrue(ShadowToast.showedToast("Sorry! Network Error"));
	}
}
