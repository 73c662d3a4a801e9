package com.mirono.epg.corelib.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the bar views. It keeps the Context that built the view for the items that subclasses
 * create, and has each subclass say how it frees what it holds in execGc.
 */
public abstract class BaseLinearLayout extends LinearLayout {
	protected Context mContext = null;

	public BaseLinearLayout(Context context) {
		super(context);
		mContext = context;
	}

	public BaseLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public BaseLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	public abstract void execGc();
}
