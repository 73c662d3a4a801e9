/*
 * Callback for a finished image write, with an optional success flag.
 */
package com.mirono.epg.player.mobile.screenshot;

import android.graphics.Bitmap;

public interface IWriteDoneListener {
	public void writeDone(Bitmap bitmap, boolean isSuccess);

	public void writeDone(Bitmap bitmap);
}
