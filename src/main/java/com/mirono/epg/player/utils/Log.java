package com.mirono.epg.player.utils;

/**
 * The player's log: debug lines go to android's log.
 */
public class Log {

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}
}
