/*
 * Mutable carrier of one report's fields, read directly by UserActionReportManager.report; fields
 * left unset stay null.
 */
package com.mirono.epg.corelib.ui.view.report;

public class UserActionReportInfo {
	public String id;
	public String index;
	public String pageType;
	public String moduleType;
	/**
	 * No constructor sets this; it can only be assigned directly.
	 */
	public String input;

	public UserActionReportInfo() {
		super();
	}
	

	public UserActionReportInfo(String pageType) {
		super();
		this.pageType = pageType;
	}


	public UserActionReportInfo(String id, String index, String pageType,
			String moduleType) {
		super();
		this.id = id;
		this.index = index;
		this.pageType = pageType;
		this.moduleType = moduleType;

	}

}
