package com.mirono.epg.player;

/**
 * One item the player can play: the programme's mid and sid, and the url the player opens.
 */
public class PlayItem {
	private String mid;
	private String sid;
	private String playUrl;

	public PlayItem(String mid, String sid, String playUrl) {
		this.mid = mid;
		this.sid = sid;
		this.playUrl = playUrl;
	}

	public String getMid() {
		return mid;
	}

	public String getSid() {
		return sid;
	}

	public String getPlayUrl() {
		return playUrl;
	}
}
