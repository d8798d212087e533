/*
 * Validates a sign-up form on the UI thread, then registers and logs the user in on two worker
 * threads. register() checks the fields in a fixed order and stops with a toast at the first
 * problem. Only when all flags are true does it show a progress dialog and start RegisterThread.
 * That thread posts the form to WebServices.Register, and shandler acts on the parsed code: a code
 * of 1 starts ValidateThread, which logs in with the same email and password. A login code of 1
 * saves the session key and replaces this screen with Menu.
 */
package com.galsania.munster;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.Parsing.Parser;
import com.elrovan.NetworkInformation;
import com.elrovan.WebServices;
import com.priletec.AppUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Register extends Activity {
	 EditText FirstName;
	 EditText SecondName;
	 EditText EmailId;
	 EditText Password;
	 EditText RePassword;
	 String firstname;
	 String secondname;
	 String emailadd;
	 String pwd;
	 String repwd;
	 String responses;
	 String response;
	 String sessionkey;
	 String message;
	 int parserresponse, Parservalue;
	 /**
	  * These flags are fields, so their values survive from earlier taps. Each failing branch in
	  * register() clears its own flag, which alone keeps the final check false.
	  */
	 boolean emailp, pwdp,rep, emails=false, pcheck;
	 ProgressDialog pDialog;
	 String Message;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		
		FirstName = (EditText) findViewById(R.id.firstnameedit);
		SecondName = (EditText) findViewById(R.id.secnameedit);
		EmailId = (EditText) findViewById(R.id.emailedit);
		Password = (EditText) findViewById(R.id.pwdedit);
		RePassword = (EditText) findViewById(R.id.repwdedit);
	}

	public void register(View v)
	{
		// Every input is trimmed, passwords included, so " abc " and "abc" compare equal, and the
		// trimmed value is what is sent.
		firstname = FirstName.getText().toString().trim();
		secondname = SecondName.getText().toString().trim();
		emailadd = EmailId.getText().toString().trim();
		pwd = Password.getText().toString().trim();
		repwd = RePassword.getText().toString().trim();
		
		if (emailadd.length() == 0) {
			
			emailp = false;
			Toast.makeText(this, "Please enter Email", Toast.LENGTH_SHORT).show();
		}else {
			emailp = true;
			Pattern p = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
			Matcher m = p.matcher(emailadd);
			if (m.matches()) {
				emails = true;
				if (pwd.length() == 0) {
					pwdp = false;
					Toast.makeText(this, "Please enter password", Toast.LENGTH_SHORT).show();
				} else {
					pwdp = true;

					if (repwd.length() == 0) {

						rep = false;
						Toast.makeText(this, "Please enter confirm password", Toast.LENGTH_SHORT).show();
					} else {

						rep = true;
						if (!pwd.equals(repwd)) {

							pcheck = false;
							Toast.makeText(this, "Password and confirm password should match", Toast.LENGTH_SHORT).show();
						}else {

							pcheck = true;
						}

					}

				}
			} else {
				emails= false;
				Toast.makeText(this, "Please enter a valid Email Id", Toast.LENGTH_SHORT).show();
			}
		}
		// The worker thread reads firstname, secondname, emailadd and pwd from fields, so they
		// must already hold this tap's values before start().
		if (emailp && emails && pwdp && rep && pcheck) {
			try {
				pDialog = new ProgressDialog(Register.this);
				pDialog.setMessage("Loading... Please Wait");
				pDialog.setCancelable(false);
				pDialog.show();

				RegisterThread thread = new RegisterThread();
				thread.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	public void adClick(View view) {
		if (NetworkInformation.isNetworkAvailable(Register.this)) {
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.leagueinfo.example"));
			startActivity(openInBrowser);
		}
	}
	/**
	 * Created with the activity on the main thread, so it can dismiss the dialog and show toasts,
	 * which RegisterThread cannot do.
	 */
	private Handler shandler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case RegisterThread.NO_DATA_AVAILABLE:
				pDialog.dismiss();
				Toast.makeText(Register.this, "Sorry!!!! No Data available", Toast.LENGTH_LONG).show();
				break;
			// Here LOGIN_SUCCESS only means a non-empty reply was parsed. parserresponse 1 is a
			// completed registration and starts the login, 2 shows Parser.getmessage(), and any
			// other value just closes the dialog.
			case RegisterThread.LOGIN_SUCCESS:
				pDialog.dismiss();
				if (parserresponse == 1) {
					Toast.makeText(Register.this, "You have successfully registered", Toast.LENGTH_LONG).show();
					try {
						// Unlike the first dialog, this one keeps the default cancelable setting,
						// so the user can back out while the login runs.
						pDialog = new ProgressDialog(Register.this);
						pDialog.setMessage("Loading... Please Wait");
						pDialog.show();

						ValidateThread thread = new ValidateThread();
						thread.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else if (parserresponse== 2) {
					Message = Parser.getmessage();
					Toast.makeText(Register.this, Message, Toast.LENGTH_LONG).show();
				}
				
				break;
			case RegisterThread.NO_NETWORK:
				pDialog.dismiss();
				Toast.makeText(Register.this, "Sorry! Network Error", Toast.LENGTH_LONG).show();
				break;
			case RegisterThread.NO_DATA:
				pDialog.dismiss();
				Toast.makeText(Register.this, "Sorry! No Data found", Toast.LENGTH_LONG).show();
				break;

			}
		
			super.handleMessage(msg);
		}
	};

	/**
	 * ValidateThread uses the same codes 0 to 3; they do not clash because each thread posts to
	 * its own handler.
	 */
	private class RegisterThread extends Thread {
		public static final int NO_NETWORK = 0x00002;
		public static final int LOGIN_SUCCESS = 0x00000;
		public static final int NO_DATA = 0x00001;
		public static final int NO_DATA_AVAILABLE = 0x00003;

		public RegisterThread() {

		}

		public void run() {
			try {
				// Each path sends exactly one message, and every handler case dismisses the
				// dialog. An exception, including one thrown while parsing, is reported as
				// NO_DATA.
				if (NetworkInformation.isNetworkAvailable(Register.this)) {
					responses = WebServices.Register(firstname, secondname, emailadd, pwd);
					if (responses == null || responses.length() == 0) {

						shandler.sendEmptyMessage(RegisterThread.NO_DATA);
					} else {
						// parserresponse is written before the message is sent, so shandler reads
						// the code for this reply.
						parserresponse = Parser.ParserRegister(responses);
						
						if (responses == null) {
							
							shandler.sendEmptyMessage(RegisterThread.NO_DATA_AVAILABLE);
						} else {
							
							shandler.sendEmptyMessage(RegisterThread.LOGIN_SUCCESS);
						}
					}
				} else {

					shandler.sendEmptyMessage(NO_NETWORK);
				}
			} catch (Exception e) {
				e.printStackTrace();
				shandler.sendEmptyMessage(RegisterThread.NO_DATA);

			}

		}
	}
	
	/**
	 * Mirrors shandler for ValidateThread, with the login code taken from Parservalue.
	 */
	private Handler vhandler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ValidateThread.NO_DATA_AVAILABLE:
				pDialog.dismiss();
				Toast.makeText(Register.this, "Sorry!!!! No Data available", Toast.LENGTH_LONG).show();
				break;
			case ValidateThread.LOGIN_SUCCESS:
				pDialog.dismiss();
				if (Parservalue == 1) {

					// The session key is stored before Menu starts, and finish() drops this screen
					// so that Back does not return to the form.
					sessionkey = Parser.getSessionKey();
					Intent i = new Intent(Register.this, Menu.class);
					AppUtils utils = new AppUtils(Register.this);
					utils.setSessionKey(sessionkey);
					startActivity(i);
					Register.this.finish();
				}else {
					message = Parser.getmessages();
					Toast.makeText(Register.this, message, Toast.LENGTH_LONG).show();
				}
				
				break;
			case ValidateThread.NO_NETWORK:
				pDialog.dismiss();
				Toast.makeText(Register.this, "Sorry! Network Error", Toast.LENGTH_LONG).show();
				break;
			case ValidateThread.NO_DATA:
				pDialog.dismiss();
				Toast.makeText(Register.this, "Sorry! No Data found", Toast.LENGTH_LONG).show();
				break;

			}
		
			super.handleMessage(msg);
		}
	};

	private class ValidateThread extends Thread {
		public static final int NO_NETWORK = 0x00002;
		public static final int LOGIN_SUCCESS = 0x00000;
		public static final int NO_DATA = 0x00001;
		public static final int NO_DATA_AVAILABLE = 0x00003;

		public ValidateThread() {

		}

		public void run() {
			try {
				if (NetworkInformation.isNetworkAvailable(Register.this)) {
					response = WebServices.Login(emailadd, pwd);
					if (response == null || response.length() == 0) {

						vhandler.sendEmptyMessage(ValidateThread.NO_DATA);
					} else {
						// Parservalue 1 means a successful login; any other value makes vhandler
						// show Parser.getmessages().
						Parservalue = Parser.ParserLogin(response);
						
						if (response == null) {
							
							vhandler.sendEmptyMessage(ValidateThread.NO_DATA_AVAILABLE);
						} else {
							
							vhandler.sendEmptyMessage(ValidateThread.LOGIN_SUCCESS);
						}
					}
				} else {

					vhandler.sendEmptyMessage(NO_NETWORK);
				}
			} catch (Exception e) {
				e.printStackTrace();
				vhandler.sendEmptyMessage(ValidateThread.NO_DATA);

			}

		}
	}

}
