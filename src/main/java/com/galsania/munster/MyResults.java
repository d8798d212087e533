package com.galsania.munster;

import com.elrovan.WebServices;

/** The followed competitions' results of the last 14 days. */
public class MyResults extends Results {
	int layout() {
		return R.layout.myresults;
	}

	String call(String sessionkey) throws Exception {
		return WebServices.GetMyResults(sessionkey, Competitions.followed(this));
	}
}
