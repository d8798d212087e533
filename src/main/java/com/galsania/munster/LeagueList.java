/*
 * onCreate sets the layout, finds the list and calls load, which shows a progress dialog that
 * cannot be cancelled and starts a thread. The thread checks the network, runs the subclass's call
 * with the stored session key, parses the reply through Parser's static fields and posts exactly
 * one of four codes to the handler on the main thread. The handler first dismisses the dialog,
 * then builds rows through show and row or shows a toast.
 */
package com.galsania.munster;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.Parsing.Parser;
import com.elrovan.NetworkInformation;
import com.priletec.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that loads one list from the league service off the UI thread, with the stored session
 * key, and shows one row per item. Each screen names its layout, its call and how a row reads.
 */
public abstract class LeagueList extends Activity {
	/**
	 * Codes the worker thread sends; each matches one case in the handler.
	 */
	static final int LOADED = 0, NO_DATA = 1, NO_NETWORK = 2, REFUSED = 3;
	ListView list;
	ProgressDialog pDialog;
	AppUtils utils;
	/**
	 * The rows last delivered, kept so a subclass can map a clicked position back to its item.
	 */
	JSONArray items;

	abstract int layout();

	abstract String call(String sessionkey) throws Exception;

	abstract String row(JSONObject item);

	/**
	 * Subclasses whose layout holds a different list id override this.
	 */
	int listview() {
		return R.id.resultsview;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout());
		list = (ListView) findViewById(listview());
		utils = new AppUtils(this);
		load();
	}

	void load() {
		pDialog = new ProgressDialog(this);
		pDialog.setMessage("Loading... Please Wait");
		pDialog.setCancelable(false);
		pDialog.show();
		new Thread() {
			public void run() {
				try {
					if (!NetworkInformation.isNetworkAvailable(LeagueList.this)) {
						handler.sendEmptyMessage(NO_NETWORK);
						return;
					}
					String response = call(utils.getSessionKey());
					// Status 2 is a refusal whose message is toasted; any other status, including
					// 0 for a reply that is not JSON, goes on to the row check.
					if (Parser.ParserList(response) == 2) {
						handler.obtainMessage(REFUSED, Parser.getlistmessage()).sendToTarget();
					} else if (Parser.getrows() == null || Parser.getrows().length() == 0) {
						handler.sendEmptyMessage(NO_DATA);
					} else {
						handler.obtainMessage(LOADED, Parser.getrows()).sendToTarget();
					}
				} catch (Exception e) {
					e.printStackTrace();
					// A failed call reports no data, so the dialog is still dismissed.
					handler.sendEmptyMessage(NO_DATA);
				}
			}
		}.start();
	}

	void show() {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < items.length(); i++) {
			rows.add(row(items.optJSONObject(i)));
		}
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			pDialog.dismiss();
			switch (msg.what) {
			case LOADED:
				items = (JSONArray) msg.obj;
				show();
				break;
			case REFUSED:
				Toast.makeText(LeagueList.this, (String) msg.obj, Toast.LENGTH_LONG).show();
				break;
			case NO_NETWORK:
				Toast.makeText(LeagueList.this, "Sorry! Network Error", Toast.LENGTH_LONG).show();
				break;
			case NO_DATA:
				Toast.makeText(LeagueList.this, "Sorry! No Data found", Toast.LENGTH_LONG).show();
				break;
			}
		}
	};
}
