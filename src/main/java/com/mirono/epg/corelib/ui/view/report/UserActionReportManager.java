/*
 * Passes UI report events to the statistics page service through one shared instance:
 * initBasicData forwards device and app identifiers, and each report call sends one event.
 */
package com.mirono.epg.corelib.ui.view.report;

import com.mirono.statistics.service.StatisticsPageService;
import com.mirono.tvutils.LogUtil;

public class UserActionReportManager {

	private static UserActionReportManager instance = new UserActionReportManager();

	public static UserActionReportManager GetInstance() {
		return instance;
	}

	public void initBasicData(String hid, String oemid, String hisuserid,
			String areaid, String apppackage, String versionname, String ip) {

		LogUtil.d("UserActionReportManager -- -- -- > initBasicData  url " + ip);
		StatisticsPageService.getInstance().initBasicData(hid, oemid,
				hisuserid, areaid, apppackage, versionname, ip, 0);
	}

	public void report(UserActionReportInfo userActionReportInfo,
			String actionType) {
		// Only five info fields and the action are mapped; the other slots get empty strings, and
		// a null info throws NullPointerException.
		StatisticsPageService.getInstance().sendMessage("",
				userActionReportInfo.pageType,
				userActionReportInfo.moduleType, "", userActionReportInfo.id,
				"", actionType, userActionReportInfo.input, "", "",
				userActionReportInfo.index, "");
	}

}
