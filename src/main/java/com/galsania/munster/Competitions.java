package com.galsania.munster;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.Parsing.Parser;
import com.elrovan.WebServices;
import com.priletec.AppUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The league's competitions. Tapping one follows it, or unfollows it when it is followed; the
 * followed ids are kept through AppUtils' compid, separated by commas.
 */
public class Competitions extends LeagueList implements AdapterView.OnItemClickListener {
	String toggle;

	static String[] followed(Context context) {
		String ids = new AppUtils(context).getCompId();
		return ids.length() == 0 ? new String[0] : ids.split(",");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list.setOnItemClickListener(this);
	}

	int layout() {
		return R.layout.competitions;
	}

	int listview() {
		return R.id.complistview;
	}

	/** Sends a pending follow or unfollow first; a refusal is shown instead of the list. */
	String call(String sessionkey) throws Exception {
		if (toggle != null) {
			List<String> ids = new ArrayList<String>(Arrays.asList(followed(this)));
			boolean follows = ids.remove(toggle);
			String response = follows ? WebServices.RemoveFavourite(sessionkey, toggle)
					: WebServices.AddFavourite(sessionkey, new String[] { toggle });
			if (!follows) {
				ids.add(toggle);
			}
			toggle = null;
			if (Parser.ParserList(response) != 1) {
				return response;
			}
			utils.setCompId(TextUtils.join(",", ids));
		}
		return WebServices.Competition(sessionkey);
	}

	String row(JSONObject item) {
		boolean follows = Arrays.asList(followed(this)).contains(item.optString("id"));
		return item.optString("name") + " - " + getString(follows ? R.string.unfollow : R.string.follow);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		toggle = items.optJSONObject(position).optString("id");
		load();
	}
}
