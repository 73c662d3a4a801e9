/*
 * Captures the video frame at the player's current position through an FFmpeg metadata retriever
 * and hands it to BitmapUtils, which compresses and saves it on a background thread.
 */
package com.mirono.epg.player.mobile.screenshot;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.Log;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class MediaPlayerHelper {
	private String TAG = MediaPlayerHelper.class.getName();

	public static MediaPlayerHelper helper = null;

	public static MediaPlayerHelper getIntance() {
		if (helper == null)
			synchronized (MediaPlayerHelper.class) {
				if (helper == null)
					helper = new MediaPlayerHelper();

			}
		return helper;
	}

	@SuppressLint("NewApi")
	public void saveScreenShot(final MediaPlayer mediaPlayer,
			final String videoPath, final String savePath,
			final FileWriteDoneListener listener) {
		// With a negative position nothing is done and the listener is never called.
		if (mediaPlayer.getCurrentPosition() >= 0) {
			FFmpegMediaMetadataRetriever mmr = null;
			try {
				mmr = new FFmpegMediaMetadataRetriever();
				mmr.setDataSource(videoPath);
				String album = mmr
						.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_ALBUM);
				String artist = mmr
						.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_ARTIST);

				// 取当前播放位置的帧(微秒)
				Bitmap bitmap = mmr
						.getFrameAtTime(
								mediaPlayer.getCurrentPosition() * 1000L,
								FFmpegMediaMetadataRetriever.OPTION_CLOSEST);
				// The position is in milliseconds and the retriever takes microseconds, so 12,345
				// ms becomes 12,345,000; isBuild false means the listener gets a null bitmap and
				// only the save result.
				BitmapUtils.compressImageFromBitmap(bitmap, savePath, false,
						listener);
				// The retriever is released once compression has started, because the compression
				// thread uses only the extracted bitmap.
				mmr.release();
			} catch (Exception e) {
				Log.e(TAG, String.valueOf(e.getMessage()));
				// Errors while opening or reading the video are reported as a failed write.
				listener.writeDone(null, false);
				if (mmr != null) {
					mmr.release();
				}
			}
		}

	}
}
