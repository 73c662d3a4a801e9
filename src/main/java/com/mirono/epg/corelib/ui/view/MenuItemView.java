package com.mirono.epg.corelib.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.Button;

/**
 * One item of a bar: its icon above its text. The focused icon shows while the item is
 * highlighted, either by setFocused or by a real focus change.
 */
public class MenuItemView extends Button {
	private Drawable icon = null;
	private Drawable iconFocused = null;

	public MenuItemView(Context context, Drawable icon, Drawable iconFocused) {
		super(context);
		this.icon = icon;
		this.iconFocused = iconFocused;
		setGravity(Gravity.CENTER);
		setFocused(false);
	}

	public void setFocused(boolean focused) {
		setCompoundDrawablesWithIntrinsicBounds(null, focused ? iconFocused : icon, null, null);
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		setFocused(gainFocus);
	}
}
