/*
 * Checks the top menu bar. It has five children: first a filter item that stays hidden until a
 * FindListener is set, then four items that each call one MenuViewListener method. Each click that
 * reaches a listener also writes one statistics report to android's log under the tag
 * StatisticsPageService. reports() reads those lines back from ShadowLog, and assertReport checks
 * the fields that matter.
 */
package com.mirono.epg.corelib.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuViewTest {
	private final List<String> calls = new ArrayList<String>();
	private MenuView menuView;

	@Before
	public void setUp() {
		Context context = RuntimeEnvironment.getApplication();
		menuView = new MenuView(context, Robolectric.buildAttributeSet().build());
		// The page type must be set before any click, since assertReport expects pageType=index in
		// every report.
		menuView.setPageType("index");
	}

	private List<String> reports() {
		List<String> reports = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StatisticsPageService")) {
			reports.add(item.msg);
		}
		return reports;
	}

	private void assertReport(String report, String id) {
		// Each field is matched with its trailing space, because the report separates fields by
		// spaces; this stops an id from matching a longer id that begins with it.
		assertTrue(report, report.contains("focusId=" + id + " "));
		assertTrue(report, report.contains("moduleType=utilNavi "));
		assertTrue(report, report.contains("pageType=index "));
		assertTrue(report, report.contains("actionType=enter "));
	}

	@Test
	public void itemsCallTheirListenerAndReport() {
		assertEquals(5, menuView.getChildCount());
		assertEquals(View.GONE, menuView.getChildAt(0).getVisibility());
		menuView.setMenuViewListener(new MenuView.MenuViewListener() {
			public void gotoSearch(Context context) { calls.add("search"); }
			public void gotoFavorite(Context context) { calls.add("favorite"); }
			public void gotoHistory(Context context) { calls.add("history"); }
			public void gotoMymagic(Context context) { calls.add("mymagic"); }
		});
		// Children 1 to 4 in order; child 0 is the hidden filter. Each click must add one call and
		// one report, so there are four reports with the focus ids searchButton, favoButton,
		// hisButton and mironoButton in that order.
		for (int i = 1; i < 5; i++) {
			menuView.getChildAt(i).performClick();
		}
		assertEquals(List.of("search", "favorite", "history", "mymagic"), calls);
		List<String> reports = reports();
		assertEquals(4, reports.size());
		String[] ids = { "searchButton", "favoButton", "hisButton", "mironoButton" };
		for (int i = 0; i < 4; i++) {
			assertReport(reports.get(i), ids[i]);
		}
	}

	@Test
	public void findListenerShowsAndDrivesTheFilterItem() {
		menuView.setFindListener(new MenuView.FindListener() {
			public void gotoFind(Context context) { calls.add("find"); }
		});
		View filter = menuView.getChildAt(0);
		// Setting the FindListener is what makes the filter item visible; before that it is GONE.
		assertEquals(View.VISIBLE, filter.getVisibility());
		filter.performClick();
		assertEquals(List.of("find"), calls);
		assertEquals(1, reports().size());
		assertReport(reports().get(0), "ScreeningButton");
	}

	@Test
	public void withoutListenerAClickDoesNothing() {
		// With no listener set, a click must not throw and must write no report, so a report is
		// only written alongside a listener call.
		menuView.getChildAt(1).performClick();
		assertTrue(reports().isEmpty());
	}
}
