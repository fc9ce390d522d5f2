/*
 * Holds a draw entry that points either to an incentive or to a link, as told by comparing type
 * with TYPE_INCENTIVE or TYPE_LINK. The constructor starts with empty strings, imgId -1 and
 * isNewWindow false, so no field is null.
 */
package com.torreno.pokey.model;

public class Draw {
	String incentiveId;
	String type;
	long imgId;
	String linkUrl;
	boolean isNewWindow;

	public Draw() {
		setIncentiveId("");
		setImgId(-1);
		setLinkUrl("");
		setType("");
		setNewWindow(false);
	}

	public String getIncentiveId() {
		return incentiveId;
	}

	public void setIncentiveId(String incentiveId) {
		this.incentiveId = incentiveId;
	}

	public long getImgId() {
		return imgId;
	}

	public void setImgId(long imgId) {
		this.imgId = imgId;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isNewWindow() {
		return isNewWindow;
	}

	public void setNewWindow(boolean isNewWindow) {
		this.isNewWindow = isNewWindow;
	}

	/**
	 * Expected values for type; the constructor's "" matches neither.
	 */
	public static final String TYPE_INCENTIVE = "INCENTIVE";
	public static final String TYPE_LINK = "LINK";

}
