/*
 * Fixed string values for user-action reports: an action type, a module type, a page type and a
 * focus identifier. The action values are passed as the actionType argument of
 * UserActionReportManager.report, and the page and module values fill the pageType and moduleType
 * of UserActionReportInfo. The manager forwards all of them unchanged, so the spelling and letter
 * case here are exactly what reaches the statistics service.
 */
package com.mirono.epg.corelib.ui.view.report;

public class UserActionReportConsts {

	/**
	 * Action types; report sends one of these as the action of an event.
	 */
	public static final String ACTON_ENTER = "enter";
	public static final String ACTON_MORE = "more";
	public static final String ACTON_RETRUN = "return";

	/**
	 * Module types, stored in UserActionReportInfo.moduleType and sent as the report's module
	 * field.
	 */
	public static final String MODULETYPE_CHANNELNAVI = "channelNavi";
	public static final String MODULETYPE_CONTENT = "content";
	public static final String MODULETYPE_UTILITY = "utility";
	public static final String MODULETYPE_RELATEDMOVIES = "relatedMovies";
	public static final String MODULETYPE_UTILNAVI = "utilNavi";
	public static final String MODULETYPE_SEARCHRESULT = "searchResult";
	public static final String MODULETYPE_COLUMNNAV = "columnNav";
	public static final String MODULETYPE_CONTENTRECOMMEN = "contentrecommen";
	public static final String MODULETYPE_CONTENTBOTTOM = "contentbottom";
	public static final String MODULETYPE_SERIESCONTEN = "seriesContent";
	public static final String MODULETYPE_CONDITION = "Condition";
	public static final String MODULETYPE_FILTER = "Filter";
	public static final String MODULETYPE_SCREENINGRESULT = "ScreeningResult";
	/**
	 * Same string as PAGE_TYPE_SCREENING, so the two can only be told apart by the report field
	 * that carries them.
	 */
	public static final String MODULETYPE_SCREENING = "Screening";

	/**
	 * Page types, stored in UserActionReportInfo.pageType, for example through its single-argument
	 * constructor.
	 */
	public static final String PAGE_TYPE_INDEX = "index";
	public static final String PAGE_TYPE_LIST = "list";
	public static final String PAGE_TYPE_DETAIL = "detail";
	public static final String PAGE_TYPE_SEARCH = "search";
	public static final String PAGE_TYPE_MYVOOLE = "Myvoole";
	public static final String PAGE_TYPE_SCREENING = "Screening";
	public static final String PAGE_TYPE_TOPICDETAIL = "topicdetail";

	public static final String PAGE_TYPE_TOPICLIST = "topiclist";

	/**
	 * Focus identifiers; some values start with an upper-case letter and some with a lower-case
	 * one, so compare them exactly as written.
	 */
	public static final String FOCUSID_RANK = "rank";
	public static final String FOCUSID_MESSAGE = "Message";
	public static final String FOCUSID_VOOLEBUTTON = "mironoButton";
	public static final String FOCUSID_PAYBUTTON = "PayButton";
	public static final String FOCUSID_PLAYBUTTON = "PlayButton";
	public static final String FOCUSID_SELECTBUTTON = "SelectButton";
	public static final String FOCUSID_TOPIC = "topic";
	public static final String FOCUSID_MULTISCREEN = "Multiscreen";
	public static final String FOCUSID_SCREENINGBUTTON = "ScreeningButton";
	public static final String FOCUSID_CHILDLOCKBUTTION = "childLockButtion";
	public static final String FOCUSID_CHILDLOCK = "childLock";
	public static final String FOCUSID_CHILDUNLOCKBUTTION = "childUnlockButtion";
	public static final String FOCUSID_ACCOUNTNUM = "Accountnum";
	public static final String FOCUSID_COLLECTBUTTON = "collectButton";
	public static final String FOCUSID_UPDATEDETECT = "UpdateDetect";
	public static final String FOCUSID_FAVOBUTTON = "favoButton";
	public static final String FOCUSID_HISBUTTON = "hisButton";
	public static final String FOCUSID_ABOUTVOOLE = "Aboutvoole";
	public static final String FOCUSID_DOWNLOADBUTTON = "downloadButton";
	public static final String FOCUSID_KARAOKE = "karaoke";
	public static final String FOCUSID_SEARCHBUTTON = "searchButton";

}
