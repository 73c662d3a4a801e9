package com.mirono.epg.player.mobile.screenshot;

import android.os.Environment;

import java.io.File;

/**
 * Where screenshots are saved: one file per phone ip in a screenshots folder on external storage.
 */
public class FileUtils {
	private static FileUtils instance = new FileUtils();

	public static FileUtils getInstance() {
		return instance;
	}

	/**
	 * The screenshot file for the phone at ip. The folder is made when it is missing.
	 */
	public String getSaveFilePath(String ip) {
		File dir = new File(Environment.getExternalStorageDirectory(), "screenshots");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return new File(dir, ip + ".jpg").getAbsolutePath();
	}
}
