/*
 * Holds fixed integer view ids, grouped into nested classes with one class per kind of screen
 * widget. Each group mostly takes values from its own block of ten thousand, from 10001 for
 * MovieView up to 120000 for FindCatView. Every field is a static final int constant, so Java
 * compiles its number straight into any class that uses it, and a changed value only reaches
 * callers once they are recompiled.
 */
package com.mirono.epg.corelib.ui.common;

/**
 * Id管理。
 */
public class ID {

	// 影片显示View
	public class MovieView {
		/**
		 * The two arrow ids start MovieView's 10000 block at 10001 and 10002.
		 */
		public static final int LEFT_ARROW_ID = 10001;
		public static final int RIGHT_ARROW_ID = 10002;
	}

	// 影片显示View中每一项显示View
	public class MovieItemView {
		/**
		 * The name id sits below the image id, so these values do not follow field order.
		 */
		public static final int IMAGE_ID = 20002;
		public static final int FILM_NAME_ID = 20001;
		public static final int HINT_ID = 20003;
		public static final int HINT1_ID = 20004;
	}

	// 导航View
	public class NavigationView {
		/**
		 * Unlike the other blocks, this one keeps the round value 30000 with no offset.
		 */
		public static final int ITEM_BASE_ID = 30000;
	}

	// 详情View
	public class SingleMovieView {
		public static final int LEFT_ARROW_ID = 40001;
		public static final int RIGHT_ARROW_ID = 40002;
		/**
		 * The item base takes the next free value after the two arrows, 40003.
		 */
		public static final int ITEM_BASE_ID = 40003;
	}

	// 数字导航View
	public class NumberNavigator {
		public static final int LEFT_ARROW_ID = 50001;
		public static final int RIGHT_ARROW_ID = 50002;
		public static final int PAGEVIEW_ID = 50003;
	}

	// 影片详情View
	public class MovieDetailView {
		/**
		 * Ids run 60001 to 60013 in field order; the blank lines split text fields, price fields
		 * and buttons.
		 */
		public static final int TEXT_FILMNAME_ID = 60001;
		public static final int TEXT_ORDER_ID = 60002;
		public static final int TEXT_YEAR_MINS_AREA_TYPE_ID = 60003;
		public static final int TEXT_DIRECTOR_ID = 60004;
		public static final int TEXT_ACTOR_ID = 60005;
		public static final int TEXT_INTRODUCE_ID = 60006;

		public static final int TEXT_ORIGINALPRICE_ID = 60007;
		public static final int TEXT_PRESENTPRICE_ID = 60008;
		public static final int TEXT_PLAYBUTTON_ID = 60009;
		public static final int TEXT_SELECTIONBUTTON_ID = 60010;

		public static final int TEXT_COLLECTIONBUTTON_ID = 60011;
		public static final int TEXT_DOWNLOAD_ID = 60012;
		public static final int TEXT_BUY_ID = 60013;
	}

	// 综艺详情View
	public class VarietyDetailView {
		/**
		 * This block mirrors MovieDetailView with its own 70000 values, and adds label ids for
		 * presenter, guests and focus.
		 */
		public static final int TEXT_FILMNAME_ID = 70001;
		public static final int TEXT_ORDER_ID = 70002;

		public static final int LABEL_PRESENTER_ID = 70003;
		public static final int LABEL_GUESTS_ID = 70004;
		public static final int LABEL_FOCUS_ID = 70005;

		public static final int TEXT_ORIGINALPRICE_ID = 70006;
		public static final int TEXT_PRESENTPRICE_ID = 70007;
		public static final int TEXT_PLAYBUTTON_ID = 70008;
		public static final int TEXT_COLLECTIONBUTTON_ID = 70009;
	}

	// 综艺分集View
	public class VarietySelectionView {
		public static final int LEFT_ARROW_ID = 80001;
		public static final int RIGHT_ARROW_ID = 80002;
	}

	// 会员产品View
	public class ProductView {
		public static final int LEFT_ARROW_ID = 90001;
		public static final int RIGHT_ARROW_ID = 90002;
	}

	// 单排影片View
	public class SingleLineMovieView {
		/**
		 * These hold the same values as MovieView's arrows, 10001 and 10002, not values from a
		 * block of their own.
		 */
		public static final int LEFT_ARROW_ID = 10001;
		public static final int RIGHT_ARROW_ID = 10002;
	}

	// 键盘View
	public class KeyboardView {
		/**
		 * The letters do not follow numeric order (A 110001, M 110002, Y 110003, L 110004), so
		 * look each id up by name.
		 */
		public static final int KEYBOARDVIEW_BTN_A = 110001;
		public static final int KEYBOARDVIEW_BTN_L = 110004;
		public static final int KEYBOARDVIEW_BTN_M = 110002;
		public static final int KEYBOARDVIEW_BTN_X = 110005;
		public static final int KEYBOARDVIEW_BTN_Y = 110003;
		public static final int KEYBOARDVIEW_BTN_CLEAR = 110007;
		public static final int KEYBOARDVIEW_BTN_9 = 110006;
		/**
		 * Search takes the block's base value 110000, ahead of the letter buttons.
		 */
		public static final int SEARCH_BTN = 110000;
	}

	// 检索ID
	public class FindCatView {
		/**
		 * As with SEARCH_BTN, the find button takes its block's base value, 120000.
		 */
		public static final int FIND_BTN = 120000;
		public static final int YEAR_BTN = 120001;
	}

}
