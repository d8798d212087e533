package com.galsania.munster;

import com.elrovan.WebServices;

/** The followed competitions' fixtures of the next 14 days. */
public class MyFixtures extends Fixtures {
	int layout() {
		return R.layout.myfixtures;
	}

	String call(String sessionkey) throws Exception {
		return WebServices.GetMyFixtures(sessionkey, Competitions.followed(this));
	}
}
