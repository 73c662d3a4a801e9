package com.mirono.epg.player;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

import com.mirono.epg.player.mobile.screenshot.FileUtils;
import com.mirono.epg.player.mobile.screenshot.FileWriteDoneListener;
import com.mirono.epg.player.mobile.screenshot.MediaPlayerHelper;

import java.io.IOException;

/**
 * The player. It plays one PlayItem at a time with an android MediaPlayer. Once it plays, it holds
 * a screenshot listener that the phone remote's receiver uses to ask what plays and to take a
 * screenshot of it; the result of a screenshot goes to the status callback last set.
 */
public class MironoPlayer {
	private static MironoPlayer instance = new MironoPlayer();

	private MediaPlayer mediaPlayer = null;
	private PlayItem playItem = null;
	private ScreenShortsListener screenShortsListener = null;
	private ScreenShortsStatus screenShortsStatus = null;

	public static MironoPlayer GetInstance() {
		return instance;
	}

	public void play(PlayItem item) throws IOException {
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setDataSource(item.getPlayUrl());
		mediaPlayer.prepare();
		mediaPlayer.start();
		playItem = item;
		screenShortsListener = new ScreenShortsListener() {
			@Override
			public PlayItem getPlayerItemInfo() {
				return playItem;
			}

			@Override
			public boolean screenShorts(String ip) {
				MediaPlayerHelper.getIntance().saveScreenShot(mediaPlayer, playItem.getPlayUrl(),
						FileUtils.getInstance().getSaveFilePath(ip), new FileWriteDoneListener() {
							@Override
							public void writeDone(Bitmap bitmap, boolean isSuccess) {
								if (screenShortsStatus != null) {
									screenShortsStatus.screenShortsStatus(isSuccess);
								}
							}
						});
				return true;
			}
		};
	}

	public boolean isPlaying() {
		return mediaPlayer != null && mediaPlayer.isPlaying();
	}

	public ScreenShortsListener getScreenShortsListener() {
		return screenShortsListener;
	}

	public void setScreenShortsStutus(ScreenShortsStatus screenShortsStatus) {
		this.screenShortsStatus = screenShortsStatus;
	}

	public interface ScreenShortsListener {
		PlayItem getPlayerItemInfo();

		/**
		 * Starts a screenshot for the phone at ip; its result goes to the status callback.
		 */
		boolean screenShorts(String ip);
	}

	public interface ScreenShortsStatus {
		void screenShortsStatus(boolean status);
	}
}
