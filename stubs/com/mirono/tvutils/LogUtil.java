package com.mirono.tvutils;

import android.util.Log;

/**
 * Stand-in for the maker's tvutils LogUtil, which isn't served by any registry: writes a debug
 * line to android's log.
 */
public class LogUtil {
	private static final String TAG = "LogUtil";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}
}
