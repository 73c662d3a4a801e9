/*
 * Adapter with empty bodies for both callbacks, so callers override just the one they use.
 */
package com.mirono.epg.player.mobile.screenshot;

import android.graphics.Bitmap;

public class FileWriteDoneListener implements IWriteDoneListener {

	@Override
	public void writeDone(Bitmap bitmap, boolean isSuccess) {
	}

	@Override
	public void writeDone(Bitmap bitmap) {
	}
}
