package com.mirono.epg.corelib.model.base;

/**
 * Common part of a reply model: the reply's status code and its message, both as raw text.
 */
public class BaseItem {

	private String status;
	private String message;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
