package com.mirono.statistics.service;

import android.util.Log;

/**
 * Stand-in for the maker's statistics SDK, whose server can't be had here. It keeps the basic
 * data that initBasicData gives and writes each report, with all its fields and that basic data,
 * to android's log under the tag "StatisticsPageService" instead of sending it.
 */
public class StatisticsPageService {
	private static final String TAG = "StatisticsPageService";
	private static final StatisticsPageService instance = new StatisticsPageService();

	private String basicData = "";

	public static StatisticsPageService getInstance() {
		return instance;
	}

	public void initBasicData(String hid, String oemid, String hisuserid, String areaid,
			String apppackage, String versionname, String ip, int type) {
		basicData = "hid=" + hid + " oemid=" + oemid + " hisuserid=" + hisuserid + " areaid="
				+ areaid + " apppackage=" + apppackage + " versionname=" + versionname + " ip="
				+ ip + " type=" + type;
		Log.d(TAG, "basic data " + basicData);
	}

	public void sendMessage(String pageId, String pageType, String moduleType, String moduleId,
			String focusId, String focusName, String actionType, String input, String contentId,
			String contentName, String index, String extra) {
		Log.d(TAG, "report pageId=" + pageId + " pageType=" + pageType + " moduleType="
				+ moduleType + " moduleId=" + moduleId + " focusId=" + focusId + " focusName="
				+ focusName + " actionType=" + actionType + " input=" + input + " contentId="
				+ contentId + " contentName=" + contentName + " index=" + index + " extra=" + extra
				+ " | " + basicData);
	}
}
