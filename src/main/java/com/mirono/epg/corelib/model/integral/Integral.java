/*
 * Plain holder for the result of the sign-in, sign-in-rule and play-end requests. Every field is a
 * String copied verbatim from the reply. Status and message are stored through inherited setters.
 */
package com.mirono.epg.corelib.model.integral;

import com.mirono.epg.corelib.model.base.BaseItem;

/**
 * Any field whose tag is missing from the reply stays null, because IntegralParser only sets the
 * tags it meets.
 */
public class Integral extends BaseItem {

	private String registscore;
	private String signinstatus;
	private String gainscore;
	private String totalscore;
	private String tip;
	private String signinresult;

	public String getRegistscore() {
		return registscore;
	}

	public void setRegistscore(String registscore) {
		this.registscore = registscore;
	}

	public String getSigninstatus() {
		return signinstatus;
	}

	public void setSigninstatus(String signinstatus) {
		this.signinstatus = signinstatus;
	}

	public String getGainscore() {
		return gainscore;
	}

	public void setGainscore(String gainscore) {
		this.gainscore = gainscore;
	}

	public String getTotalscore() {
		return totalscore;
	}

	public void setTotalscore(String totalscore) {
		this.totalscore = totalscore;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getSigninresult() {
		return signinresult;
	}

	public void setSigninresult(String signinresult) {
		this.signinresult = signinresult;
	}

}
