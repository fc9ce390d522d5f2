/*
 * Holds the values of one purchased incentive in private fields. Each field is read and written
 * only through its own getter and setter, with no checks and no derived values. The no-argument
 * constructor fills every field through those setters: text starts as empty string, numbers as -1,
 * the flag as false and the field list as a new empty ArrayList, so no getter on a fresh instance
 * returns null. Callers then fill the object by calling setters in any order.
 */
package com.torreno.pokey.model;

import java.util.ArrayList;

public class IncentivePurchased {
    private String incentiveId;
    private int quantity;
    /**
     * Starts as an empty list created for this object. Reads and writes go through getFields and
     * setFields, which share the reference rather than copying it.
     */
    private ArrayList<Field> fields;
    private String name;
    private String incentiveType;
    private int thumbId;
    private int sequence;
    private int points;
    private int premiumPoints;
    /**
     * The only long among the numeric fields, which are otherwise int; like them it starts at -1.
     */
    private long date;
    private String operationName;
    private String id;
    private String eventOrigin;
    private int units;
    private String text;
    private String nif;
    private String cedula;
    private String addresseeName;
    private String addresseeSurname1;
    private String addresseeSurname2;
    private String addresseeCompany;
    private String addresseeAddress;
    private String phone1;
    private String phone2;
    /**
     * Each level number has a matching Str field. The constructor starts the pair at -1 and empty
     * string, but nothing in this class keeps the two in step, so callers set each half on its
     * own.
     */
    private int level1;
    private String level1Str;
    private int level2;
    private String level2Str;
    private int level3;
    private String level3Str;
    private int level4;
    private String level4Str;
    private int level5;
    private String level5Str;
    private String country;
    private boolean onlyOnceRedeem;

    /**
     * Every field is set through its setter rather than by direct assignment, so a setter that
     * gains logic also applies to the starting values. A getter that returns -1 or empty string
     * may therefore mean the setter was never called after construction.
     */
    public IncentivePurchased() {
        setIncentiveId("");
        setQuantity(-1);
        // A new list for each instance, so two freshly built objects never share one list.
        setFields(new ArrayList<Field>());
        setName("");
        setIncentiveType("");
        setThumbId(-1);
        setSequence(-1);
        setPoints(-1);
        setPremiumPoints(-1);
        setDate(-1);
        setOperationName("");
        setId("");
        setEventOrigin("");
        setUnits(-1);
        setText("");
        setNif("");
        setCedula("");
        setAddresseeAddress("");
        setAddresseeName("");
        setAddresseeSurname1("");
        setAddresseeSurname2("");
        setAddresseeCompany("");
        setPhone1("");
        setPhone2("");
        setLevel1(-1);
        setLevel1Str("");
        setLevel2(-1);
        setLevel2Str("");
        setLevel3(-1);
        setLevel3Str("");
        setLevel4(-1);
        setLevel4Str("");
        setLevel5(-1);
        setLevel5Str("");
        setCountry("");
        setOnlyOnceRedeem(false);
    }

    public String getIncentiveId() {
        return incentiveId;
    }

    public void setIncentiveId(String incentiveId) {
        this.incentiveId = incentiveId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to or clears the result
     * changes this object.
     */
    public ArrayList<Field> getFields() {
        return fields;
    }

    /**
     * Keeps the given reference as is. Passing null makes getFields return null, and later edits
     * the caller makes to that list show up here.
     */
    public void setFields(ArrayList<Field> fields) {
        this.fields = fields;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIncentiveType() {
        return incentiveType;
    }

    public void setIncentiveType(String incentiveType) {
        this.incentiveType = incentiveType;
    }

    public int getThumbId() {
        return thumbId;
    }

    public void setThumbId(int thumbId) {
        this.thumbId = thumbId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getPremiumPoints() {
        return premiumPoints;
    }

    public void setPremiumPoints(int premiumPoints) {
        this.premiumPoints = premiumPoints;
    }

    public long getDate() {
        return date;
    }

    /**
     * Accepts any long. The constructor's -1 is the only value this class itself ever stores here.
     */
    public void setDate(long date) {
        this.date = date;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventOrigin() {
        return eventOrigin;
    }

    public void setEventOrigin(String eventOrigin) {
        this.eventOrigin = eventOrigin;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNif() {
        return nif;
    }

    public void setNif(String nif) {
        this.nif = nif;
    }

    public String getCedula() {
        return cedula;
    }

    public void setCedula(String cedula) {
        this.cedula = cedula;
    }

    public String getAddresseeAddress() {
        return addresseeAddress;
    }

    public void setAddresseeAddress(String addresseeAddress) {
        this.addresseeAddress = addresseeAddress;
    }

    public String getAddresseeName() {
        return addresseeName;
    }

    public void setAddresseeName(String addresseeName) {
        this.addresseeName = addresseeName;
    }

    public String getAddresseeSurname1() {
        return addresseeSurname1;
    }

    public void setAddresseeSurname1(String addresseeSurname1) {
        this.addresseeSurname1 = addresseeSurname1;
    }

    public String getAddresseeSurname2() {
        return addresseeSurname2;
    }

    public void setAddresseeSurname2(String addresseeSurname2) {
        this.addresseeSurname2 = addresseeSurname2;
    }

    public String getAddresseeCompany() {
        return addresseeCompany;
    }

    public void setAddresseeCompany(String addresseeCompany) {
        this.addresseeCompany = addresseeCompany;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public int getLevel1() {
        return level1;
    }

    public void setLevel1(int level1) {
        this.level1 = level1;
    }

    public String getLevel1Str() {
        return level1Str;
    }

    public void setLevel1Str(String level1Str) {
        this.level1Str = level1Str;
    }

    public int getLevel2() {
        return level2;
    }

    public void setLevel2(int level2) {
        this.level2 = level2;
    }

    public String getLevel2Str() {
        return level2Str;
    }

    public void setLevel2Str(String level2Str) {
        this.level2Str = level2Str;
    }

    public int getLevel3() {
        return level3;
    }

    public void setLevel3(int level3) {
        this.level3 = level3;
    }

    public String getLevel3Str() {
        return level3Str;
    }

    public void setLevel3Str(String level3Str) {
        this.level3Str = level3Str;
    }

    public int getLevel4() {
        return level4;
    }

    public void setLevel4(int level4) {
        this.level4 = level4;
    }

    public String getLevel4Str() {
        return level4Str;
    }

    public void setLevel4Str(String level4Str) {
        this.level4Str = level4Str;
    }

    public int getLevel5() {
        return level5;
    }

    public void setLevel5(int level5) {
        this.level5 = level5;
    }

    public String getLevel5Str() {
        return level5Str;
    }

    public void setLevel5Str(String level5Str) {
        this.level5Str = level5Str;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Returns false on a fresh instance until setOnlyOnceRedeem(true) is called.
     */
    public boolean isOnlyOnceRedeem() {
        return onlyOnceRedeem;
    }

    public void setOnlyOnceRedeem(boolean onlyOnceRedeem) {
        this.onlyOnceRedeem = onlyOnceRedeem;
    }
}
