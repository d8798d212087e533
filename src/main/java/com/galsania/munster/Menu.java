/*
 * Shows the main menu list and, when the device is online, sets up GCM push messaging. onCreate
 * fills the list from MenuListAdapter, and onItemClick turns a tapped row position into a screen
 * launch. With a connection it checks GCM support, registers mHandleMessageReceiver and reads the
 * GCM registration id. An empty id starts GCM registration. A device registered on GCM but not on
 * the server is passed to ServerUtilities.register from mRegisterTask. onDestroy undoes this by
 * cancelling that task and unregistering the receiver.
 */
package com.galsania.munster;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.Adapter.MenuListAdapter;
import com.google.android.gcm.GCMRegistrar;
import com.elrovan.NetworkInformation;
import com.priletec.AppUtils;

import javax.xml.parsers.FactoryConfigurationError;

public class Menu extends Activity implements AdapterView.OnItemClickListener {
	String Loginid, Team, NewTID, Comp, signinFlag;
	ImageView Share;
	ListView MenuList;
	MenuListAdapter adapter;
	View ViewSelectedListItem;
	int posClicked;
	
	String venue;
	int venueParserresponse;
	String venueresponses;
	String session;
	int flagid;
	String SessionKey;
	
	/**
	 * Set in onCreate before any registration task starts, and sent by that task to
	 * ServerUtilities.register as the user's name and email.
	 */
	public static String name;  // name
    public static String email; // email
    
    /**
     * Non-null only while the server-registration task runs; onPostExecute clears it, so onDestroy
     * cancels nothing once the task has finished.
     */
    AsyncTask<Void, Void, Void> mRegisterTask;
    String regId, regIdsaved;
	
	ProgressDialog pDialog;
	
	// Alert Dialog Manager
    AlertDialogManager alert = new AlertDialogManager();

    // Internet detector
    ConnectionDetector cd;

	
	String[] CountyName;
	String[] venueName;
	String[] venueId;
	String[] venuelat;
	String[] venuelong, compId, compname, teamId, teamName;
	int Parserresponse, parsercomp;
	String responses, Message, compresponse;
	AppUtils utils;
	
	
	
	/**
     * triggered when a new message is available
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        // Reads the "message" extra of each matching broadcast and prints it; the wake lock is
        // acquired and released within this same call, so it is held only while onReceive runs.
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessage = intent.getExtras().getString("message");
            System.out.println("newMessage================="+newMessage);
            WakeLocker.acquire(getApplicationContext());
         
            System.out.println("inside if");
            /* Release the WakeLock */
            WakeLocker.release();
        }
    };
    
    Bitmap finalImage;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		System.gc();
		cd = new ConnectionDetector(getApplicationContext());
		Share = (ImageView)findViewById(R.id.share);
		
		
        
		MenuList = (ListView)findViewById(R.id.menulistview);
		MenuList.setOnItemClickListener(this);
        
		adapter = new MenuListAdapter(this);
		MenuList.setAdapter(adapter);

		System.out.println("reached at menu class");

		 // Without a connection, onCreate returns after the alert and before the receiver or any
		 // GCM work is set up; the menu list above is already usable.
		 if (!cd.isConnectingToInternet()) {
	            // Internet Connection is not present
	            alert.showAlertDialog(Menu.this, "Internet Connection Error",
	                    "Please connect to working Internet connection", false);
	            // stop executing code by return
	            return;
	        } else {
	        	name="demo";
	            email="demo@mail.example";
	        	// Make sure the device has the proper dependencies.
		 			try {
						// Swallowing these exceptions lets devices that fail the checks still
						// register the receiver and look up the registration id.
						GCMRegistrar.checkDevice(this);
						GCMRegistrar.checkManifest(this);
					} catch (Exception | FactoryConfigurationError e) {
						// failures of the GCM checks are ignored
					}
			 			
		           registerReceiver(mHandleMessageReceiver,
		                    new IntentFilter("com.galsania.connacht.DISPLAY_MESSAGE"));
		           // Get GCM registration id
		           AppUtils utils=new AppUtils(Menu.this);
		           regIdsaved=utils.getGCMId();
		           System.out.println("regIdsaved="+regIdsaved);
		           // A null or empty id means no GCM registration yet; otherwise the server-side
		           // flag decides whether anything more happens.
		           regId = GCMRegistrar.getRegistrationId(Menu.this);
		           System.out.println("regId  getting first==="+regId);
		           // Check if regid already presents
		           if (regId == null || regId.equals("")) {
		               // Registration is not present, register now with GCM          
		               GCMRegistrar.register(Menu.this, "YOUR_GCM_SENDER_ID");
		           } else {
		               // Device is already registered on GCM
		               if (GCMRegistrar.isRegisteredOnServer(Menu.this)) {
		                   // Skips registration.              
		                   
		               } else {
		                   // Try to register again, but not in the UI thread.
		                   // It's also necessary to cancel the thread onDestroy(),
		                   // hence the use of AsyncTask instead of a raw thread.
		                   final Context context = Menu.this;
		                   // Sends the already-known regId with the static name and email to
		                   // ServerUtilities.register away from the UI thread.
		                   mRegisterTask = new AsyncTask<Void, Void, Void>() {

		                       @Override
		                       protected Void doInBackground(Void... params) {
		                           // Register on our server
		                       	System.out.println("regId in async============="+regId);
		                           ServerUtilities.register(context, name, email, regId);
		                           return null;
		                       }

		                       @Override
		                       protected void onPostExecute(Void result) {
		                           mRegisterTask = null;
		                       }

		                   };
		                   mRegisterTask.execute(null, null, null);
		               }
		        }

		   	}

	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Rows are matched by position alone: 0 Competitions, 1 MyFixtures, 2 MyResults, 3
		// CompetitionTable, 4 Fixtures, 5 Results, 6 Share; any other position does nothing.
		posClicked = position;
		if (posClicked == 0) {
		setCompetition();
		
	}
		if (posClicked == 1) {
		setMyFixtures();
		
	}
		if (posClicked == 2) {
		setMyResults();
		
	}
		if (posClicked == 3) {
			
		setCompTables();
		
	}
		if (posClicked == 4) {
		setFixtures();
		
	}
		if (posClicked == 5) {
		setResults();
		
	}
		if (posClicked == 6) {
			Intent i = new Intent(Menu.this, Share.class);
			startActivity(i);
			
	}
		
		
	}
	public void setCompetition() {
		Intent i = new Intent(Menu.this, Competitions.class);
		startActivity(i);
	}

	
	public void setFixtures() {
		Intent i = new Intent(Menu.this, Fixtures.class);
		startActivity(i);
	}
	public void setMyFixtures() {
		Intent i = new Intent(Menu.this, MyFixtures.class);
		startActivity(i);
		
	}
	public void setMyResults() {
		Intent i = new Intent(Menu.this, MyResults.class);
		startActivity(i);
		
	}
	public void setResults() {
		Intent i = new Intent(Menu.this, Results.class);
		startActivity(i);
	}
	public void setCompTables() {
		Intent i = new Intent(Menu.this, CompetitionTable.class);
		startActivity(i);
	}
	/**
	 * Has the View-argument form used for layout click handlers and opens the same Share screen as
	 * row 6.
	 */
	public void share(View v) {
		Intent i = new Intent(Menu.this, Share.class);
		startActivity(i);
		
	}
	
	/**
	 * Opens the advert site only when NetworkInformation reports a network; otherwise the tap is
	 * ignored without any message.
	 */
	public void adClick(View view){
		if(NetworkInformation.isNetworkAvailable(Menu.this))
		{
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.leagueinfo.example"));
			startActivity(openInBrowser);
		}
	}
	
	@Override
    protected void onDestroy() {
        if (mRegisterTask != null) {
        	mRegisterTask.cancel(true);
        }
        // If onCreate returned early for lack of a connection, the receiver was never registered,
        // so unregisterReceiver throws. The catch logs that error, and GCMRegistrar.onDestroy is
        // then skipped too.
        try {
            unregisterReceiver(mHandleMessageReceiver);
            GCMRegistrar.onDestroy(this);
        } catch (Exception e) {
            Log.e("UnRegister Receiver Error", "> " + e.getMessage());
        }
        super.onDestroy();
    }


}
