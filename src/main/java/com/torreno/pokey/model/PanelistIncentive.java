/*
 * Carries one incentive record almost entirely as text. Every field except points and
 * premiumPoints is a String, including quantity, date, units and the level numbers, which
 * IncentivePurchased stores as numbers or a list. Fields are private and reached only through
 * plain getters and setters that store and return the value unchanged. The constructor starts each
 * String at empty string and the two int fields at -1. Unlike IncentivePurchased, it has no
 * onlyOnceRedeem flag.
 */
package com.torreno.pokey.model;

public class PanelistIncentive {
    private String incentiveId;
    /**
     * Kept as text. Any conversion to the int that IncentivePurchased uses must handle the empty
     * starting string, which Integer.parseInt rejects with NumberFormatException.
     */
    private String quantity;
    /**
     * A single String, where IncentivePurchased keeps an ArrayList of Field. This class never
     * splits or parses it.
     */
    private String fields;
    private String name;
    private String incentiveType;
    private String thumbId;
    private String sequence;
    /**
     * One of only two int fields here. It starts at -1, not empty string, so a negative value may
     * just mean setPoints was never called.
     */
    private int points;
    private int premiumPoints;
    /**
     * The date as text, where IncentivePurchased keeps a long. Its format is not checked anywhere
     * in this class.
     */
    private String date;
    private String operationName;
    private String id;
    private String eventOrigin;
    private String units;
    private String text;
    private String addresseeName;
    private String addresseeSurname1;
    private String addresseeSurname2;
    private String addresseeCompany;
    private String addresseeAddress;
    private String phone1;
    private String phone2;
    /**
     * Both the level values and their Str partners are Strings here, so level1 and level1Str share
     * a type and can be swapped by mistake without a compile error.
     */
    private String level1;
    private String level1Str;
    private String level2;
    private String level2Str;
    private String level3;
    private String level3Str;
    private String level4;
    private String level4Str;
    private String level5;
    private String level5Str;
    private String country;
    /**
     * These two fields are declared in a different place than in IncentivePurchased, so code
     * copying between the two classes should match fields by name, not by position.
     */
    private String nif;
    private String cedula;

    /**
     * Fills every field through its setter. Because text starts as empty string rather than null,
     * callers can call isEmpty or equals on any getter result of a fresh instance without a null
     * check.
     */
    public PanelistIncentive() {
        setIncentiveId("");
        setQuantity("");
        setFields("");
        setName("");
        setIncentiveType("");
        setThumbId("");
        setSequence("");
        setPoints(-1);
        setPremiumPoints(-1);
        setDate("");
        setOperationName("");
        setId("");
        setEventOrigin("");
        setUnits("");
        setText("");
        setAddresseeName("");
        setAddresseeSurname1("");
        setAddresseeSurname2("");
        setAddresseeCompany("");
        setAddresseeAddress("");
        setPhone1("");
        setPhone2("");
        setLevel1("");
        setLevel1Str("");
        setLevel2("");
        setLevel2Str("");
        setLevel3("");
        setLevel3Str("");
        setLevel4("");
        setLevel4Str("");
        setLevel5("");
        setLevel5Str("");
        setCountry("");
        setNif("");
        setCedula("");
    }

    public String getIncentiveId() {
        return incentiveId;
    }

    public void setIncentiveId(String incentiveId) {
        this.incentiveId = incentiveId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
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

    public String getThumbId() {
        return thumbId;
    }

    public void setThumbId(String thumbId) {
        this.thumbId = thumbId;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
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

    public String getDate() {
        return date;
    }

    /**
     * Stores the text exactly as given, with no format check and no conversion to a timestamp.
     */
    public void setDate(String date) {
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

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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

    public String getAddresseeAddress() {
        return addresseeAddress;
    }

    public void setAddresseeAddress(String addresseeAddress) {
        this.addresseeAddress = addresseeAddress;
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

    public String getLevel1() {
        return level1;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public String getLevel1Str() {
        return level1Str;
    }

    public void setLevel1Str(String level1Str) {
        this.level1Str = level1Str;
    }

    public String getLevel2() {
        return level2;
    }

    public void setLevel2(String level2) {
        this.level2 = level2;
    }

    public String getLevel2Str() {
        return level2Str;
    }

    public void setLevel2Str(String level2Str) {
        this.level2Str = level2Str;
    }

    public String getLevel3() {
        return level3;
    }

    public void setLevel3(String level3) {
        this.level3 = level3;
    }

    public String getLevel3Str() {
        return level3Str;
    }

    public void setLevel3Str(String level3Str) {
        this.level3Str = level3Str;
    }

    public String getLevel4() {
        return level4;
    }

    public void setLevel4(String level4) {
        this.level4 = level4;
    }

    public String getLevel4Str() {
        return level4Str;
    }

    public void setLevel4Str(String level4Str) {
        this.level4Str = level4Str;
    }

    public String getLevel5() {
        return level5;
    }

    public void setLevel5(String level5) {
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
}
