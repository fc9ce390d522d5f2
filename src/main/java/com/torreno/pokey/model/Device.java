/*
 * Holds a device record: public id, version, kind, OS, usage type, first and last activity times,
 * status and whether it is the current device. The constructor sets the public id to "" and the
 * numeric fields to -1. kind, os, usageType and status stay null, and current stays false, until a
 * setter runs.
 */
package com.torreno.pokey.model;

public class Device {

	public enum Status {
		ACTIVE, INACTIVE, LOST
	}

	public enum Kind {
		DESKTOP, SMARTPHONE, TABLET
	}

	public enum Os {
		ANDROID, IOS
	}

	public enum UsageType {
		HOME, WORK
	}

	private String publicId;
	private int version;
	private Kind kind;
	private Os os;
	private UsageType usageType;
	private long firstActivity;
	private long lastActivity;
	private Status status;
	private long timestamp;
	/**
	 * True for the record that represents this device; false by default.
	 */
	private boolean current;

	/**
	 * -1 marks version and times as not yet set, so a real value of 0 stays distinguishable.
	 */
	public Device() {
		setPublicId("");
		setVersion(-1);
		setFirstActivity(-1);
		setLastActivity(-1);
		setTimestamp(-1);
	}

	public String getPublicId() {
		return publicId;
	}

	public void setPublicId(String publicId) {
		this.publicId = publicId;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public Kind getKind() {
		return kind;
	}

	public void setKind(Kind kind) {
		this.kind = kind;
	}

	public Os getOs() {
		return os;
	}

	public void setOs(Os os) {
		this.os = os;
	}

	public UsageType getUsageType() {
		return usageType;
	}

	public void setUsageType(UsageType usageType) {
		this.usageType = usageType;
	}

	public long getFirstActivity() {
		return firstActivity;
	}

	public void setFirstActivity(long firstActivity) {
		this.firstActivity = firstActivity;
	}

	public long getLastActivity() {
		return lastActivity;
	}

	public void setLastActivity(long lastActivity) {
		this.lastActivity = lastActivity;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public boolean isCurrent() {
		return current;
	}

	public void setCurrent(boolean current) {
		this.current = current;
	}

}
