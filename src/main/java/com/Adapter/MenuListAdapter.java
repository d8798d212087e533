/*
 * Supplies the menu's seven fixed titles to a ListView, inflating the row layout only when no
 * recycled view is offered and then setting its text by position; each item's id is its position.
 */
package com.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galsania.munster.R;

/**
 * Menu's rows, in the order Menu.onItemClick reads them.
 */
public class MenuListAdapter extends BaseAdapter {
	/**
	 * Seven entries, so getCount is 7 and only positions 0 to 6 are valid for getItem and getView.
	 */
	static final String[] titles = { "Competitions", "My Fixtures", "My Results", "Competition Tables",
			"Fixtures", "Results", "Share" };
	Context context;

	public MenuListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.menu_list, parent, false);
		}
		((TextView) convertView.findViewById(R.id.listitem)).setText(titles[position]);
		return convertView;
	}
}
