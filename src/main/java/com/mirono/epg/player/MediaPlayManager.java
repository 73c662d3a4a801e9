/*
 * Process-wide holder for the current play list and a flag for showing TV video on the phone,
 * reached through getInstance.
 */
package com.mirono.epg.player;

import java.util.List;

public class MediaPlayManager {
	private static MediaPlayManager instance = null;
	private List<PlayItem> playList = null;
	private boolean isPushVideoToMobile = false;	//是否打开电视视频显示在手机端

	/**
	 * The instance is created on the first call and the same one is returned after that.
	 */
	public static MediaPlayManager getInstance() {
		if (null == instance) {
			instance = new MediaPlayManager();
		}
		return instance;
	}

	public List<PlayItem> getPlayList() {
		return playList;
	}

	public void setPlayList(List<PlayItem> playList) {
		this.playList = playList;
	}

	public boolean isPushVideoToMobile() {
		return isPushVideoToMobile;
	}

	public void setPushVideoToMobile(boolean isPushVideoToMobile) {
		this.isPushVideoToMobile = isPushVideoToMobile;
	}
}
