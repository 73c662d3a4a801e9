/*
 * Builds a horizontal, right-aligned bar of menu buttons from string and icon arrays held in
 * resources. Only the (Context, AttributeSet) constructor loads those arrays and sets ITEM_SIZE;
 * it then calls init, which makes one MenuItemView per name. The other two constructors call init
 * with ITEM_SIZE still 0, so their bar stays empty. A click picks a MenuViewListener callback by
 * matching the button's text against menuNames, and items 1 to 4 first send a user-action report
 * tagged with pageType. Item 0 stays hidden until setFindListener gives it its own handler.
 */
package com.mirono.epg.corelib.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mirono.epg.corelib.ui.R;
import com.mirono.epg.corelib.ui.base.BaseLinearLayout;
import com.mirono.epg.corelib.ui.view.report.UserActionReportInfo;
import com.mirono.epg.corelib.ui.view.report.UserActionReportManager;

public class MenuView extends BaseLinearLayout {
	private String pageType;
	private MenuItemView[] items = null;
	/**
	 * Set from the number of menu names; both icon arrays must hold at least this many drawables.
	 */
	private int ITEM_SIZE = 0;
	private String[] menuNames = null;
	private Drawable[] menuIconDrawables = null;
	private Drawable[] menuIconFocusedDrawables = null;

	private MenuViewListener menuViewListener = null;
	private FindListener findListener = null;

	/**
	 * No resource arrays are loaded here, so init builds no items and the bar is empty.
	 */
	public MenuView(Context context) {
		super(context);
		init();
	}

	public MenuView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The name count decides how many buttons are built and how many icons are read.
		menuNames = getResources().getStringArray(R.array.cs_uicore_menu_name);
		ITEM_SIZE = menuNames.length;

		TypedArray menuIconDrawablesTA = getResources().obtainTypedArray(
				R.array.cs_uicore_menu_icon);
		menuIconDrawables = new Drawable[ITEM_SIZE];
		// buildArray recycles the TypedArray once filled, so it must not be used after this line.
		buildArray(menuIconDrawables, menuIconDrawablesTA);

		TypedArray menuIconFocusedDrawablesTA = getResources()
				.obtainTypedArray(R.array.cs_uicore_menu_icon_focused);
		menuIconFocusedDrawables = new Drawable[ITEM_SIZE];
		buildArray(menuIconFocusedDrawables, menuIconFocusedDrawablesTA);

		// init must run after all three arrays are filled, because it reads them by index.
		init();
	}

	/**
	 * Like the single-argument constructor, this one leaves the arrays unloaded and the bar empty.
	 */
	public MenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * pageType is read when a click happens, so a value set later still tags every report sent
	 * after it.
	 */
	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	/**
	 * The click handlers read this field when clicked; while it is null, clicks on items built by
	 * init do nothing.
	 */
	public void setMenuViewListener(MenuViewListener menuViewListener) {
		this.menuViewListener = menuViewListener;
	}

	/**
	 * This replaces the click handler that init gave item 0. A null listener leaves that item
	 * hidden, and a bar built without its arrays has no item 0 to show.
	 */
	public void setFindListener(final FindListener findListener) {
		this.findListener = findListener;
		if (this.findListener != null && ITEM_SIZE > 0) {
			items[0].setVisibility(View.VISIBLE);
			items[0].setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					// The report goes out before navigation, so it is sent even if gotoFind
					// changes screens.
					UserActionReportInfo info = new UserActionReportInfo();
					info.id = "ScreeningButton";
					info.moduleType = "utilNavi";
					info.pageType = pageType;
					UserActionReportManager.GetInstance().report(info, "enter");

					findListener.gotoFind(getContext());
				}
			});
		}
	}

	private void init() {
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.setGravity(Gravity.RIGHT);
		// With ITEM_SIZE 0 this is an empty array and the loop below adds nothing.
		items = new MenuItemView[ITEM_SIZE];
		// All items share this one LayoutParams object, so editing it changes every item's layout.
		LayoutParams p = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
		for (int i = 0; i < ITEM_SIZE; i++) {
			items[i] = new MenuItemView(mContext, menuIconDrawables[i],
					menuIconFocusedDrawables[i]);
			// Ids are the indexes 0 to ITEM_SIZE-1, which the next-focus calls below use to point
			// an item at itself.
			items[i].setId(i);
			items[i].setLayoutParams(p);
			items[i].setText(menuNames[i]);
			if (i == 0) {
				// 第一项（筛选）默认隐藏，设置FindListener后才显示
				items[i].setNextFocusLeftId(items[i].getId());
				items[i].setVisibility(View.GONE);
			} else if (i == ITEM_SIZE - 1) {
				// Pointing right focus at itself stops the right key from leaving the bar at the
				// last item.
				items[i].setNextFocusRightId(items[i].getId());
			}
			// The handler finds the action by comparing text, not by index. With duplicate names,
			// each matching button runs the first matching branch, and a button at index k reads
			// menuNames[0] through [k].
			items[i].setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (menuViewListener != null) {
						String name = ((Button) v).getText().toString();
						// A match on the first name calls gotoSearch without any report, unlike
						// the branches below.
						if (menuNames[0].equals(name)) {

							menuViewListener.gotoSearch(getContext());
						} else if (menuNames[1].equals(name)) {

							UserActionReportInfo info = new UserActionReportInfo();
							info.id = "searchButton";
							info.moduleType = "utilNavi";
							info.pageType = pageType;
							UserActionReportManager.GetInstance().report(info,
									"enter");

							menuViewListener.gotoSearch(getContext());
						} else if (menuNames[2].equals(name)) {

							UserActionReportInfo info = new UserActionReportInfo();
							info.id = "favoButton";
							info.moduleType = "utilNavi";
							info.pageType = pageType;
							UserActionReportManager.GetInstance().report(info,
									"enter");

							menuViewListener.gotoFavorite(getContext());
						} else if (menuNames[3].equals(name)) {

							UserActionReportInfo info = new UserActionReportInfo();
							info.id = "hisButton";
							info.moduleType = "utilNavi";
							info.pageType = pageType;
							UserActionReportManager.GetInstance().report(info,
									"enter");

							menuViewListener.gotoHistory(getContext());
						} else if (menuNames[4].equals(name)) {

							UserActionReportInfo info = new UserActionReportInfo();
							info.id = "mironoButton";
							info.moduleType = "utilNavi";
							info.pageType = pageType;
							UserActionReportManager.GetInstance().report(info,
									"enter");

							menuViewListener.gotoMymagic(getContext());
						}
					}
				}
			});
			this.addView(items[i]);
		}
	}

	/**
	 * Fills only the first ITEM_SIZE slots, whatever the TypedArray's length, then frees it for
	 * reuse.
	 */
	private void buildArray(Drawable[] drawable, TypedArray typedArray) {
		for (int i = 0; i < ITEM_SIZE; i++) {
			drawable[i] = typedArray.getDrawable(i);
		}
		typedArray.recycle();
	}

	/**
	 * Callbacks for the search, favorite, history and fifth menu actions; each one receives the
	 * view's context.
	 */
	public static interface MenuViewListener {
		public void gotoSearch(Context context);

		public void gotoFavorite(Context context);

		public void gotoHistory(Context context);

		public void gotoMymagic(Context context);
	}

	public static interface FindListener {
		public void gotoFind(Context context);
	}

	/**
	 * Holds nothing to release; the icons and items stay referenced by this view.
	 */
	@Override
	public void execGc() {
	}

}
