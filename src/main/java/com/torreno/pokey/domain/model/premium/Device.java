package com.torreno.pokey.domain.model.premium;

/**
 * A metered device of the panelist, as the premium status lists it or as the app keeps it locally.
 * A new device has status UNKNOWN, times -1 and an empty id; kind, os and usage type stay null
 * until set.
 */
public class Device {

    public enum Status {
        ACTIVE, INACTIVE, PENDING, DELETED, KILLED, TUTORIAL, UNKNOWN
    }

    public enum Kind {
        DESKTOP, SMARTPHONE, TABLET, CHROME_PLUGIN, FIREFOX_PLUGIN, SAFARI_PLUGIN
    }

    public enum Os {
        ANDROID, IOS, WINDOWS, OSX
    }

    public enum UsageType {
        HOME, WORK
    }

    /**
     * publicId starts empty rather than null, so it reads as null only after setPublicId(null).
     */
    private String publicId = "";
    private Kind kind;
    private Os os;
    private UsageType usageType;
    /**
     * -1 marks an activity time never set; the setters replace it with a real time.
     */
    private long firstActivity = -1;
    private long lastActivity = -1;
    private Status status;

    /**
     * A device built without a status starts as UNKNOWN; the other constructor stores whatever
     * status it is given, null included.
     */
    public Device() {
        this(Status.UNKNOWN);
    }

    public Device(Status status) {
        this.status = status;
    }

    public String getPublicId() {
        return publicId;
    }

    public void setPublicId(String publicId) {
        this.publicId = publicId;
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
}
