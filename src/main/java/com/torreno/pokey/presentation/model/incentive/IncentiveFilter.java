/*
 * Holds the user's incentive filter choices (subcategory ids, a selected and a possible min/max
 * range of korus kept as strings, an up-to-panelist flag, the panelist's korus and an order type)
 * and passes them between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must handle the same fields in the same order, because a Parcel is read back
 * strictly in sequence. The selected range getters fall back to the possible range, so
 * isAdvancedFilterByDefault can compare the two even when nothing was selected.
 */
package com.torreno.pokey.presentation.model.incentive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class IncentiveFilter implements Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them; adding a field means adding it at
     * the same position in both methods, or later values are read into the wrong fields. The
     * boolean travels as a byte, where any non-zero value is true.
     */
    protected IncentiveFilter(Parcel in) {
        subcategories = in.createStringArrayList();
        minKorusSelected = in.readString();
        maxKorusSelected = in.readString();
        minKorusPossible = in.readString();
        maxKorusPossible = in.readString();
        upToPanelistKorus = in.readByte() != 0;
        panelistKorus = in.readString();
        orderType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(subcategories);
        dest.writeString(minKorusSelected);
        dest.writeString(maxKorusSelected);
        dest.writeString(minKorusPossible);
        dest.writeString(maxKorusPossible);
        dest.writeByte((byte) (upToPanelistKorus ? 1 : 0));
        dest.writeString(panelistKorus);
        dest.writeInt(orderType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IncentiveFilter> CREATOR = new Creator<IncentiveFilter>() {
        @Override
        public IncentiveFilter createFromParcel(Parcel in) {
            return new IncentiveFilter(in);
        }

        @Override
        public IncentiveFilter[] newArray(int size) {
            return new IncentiveFilter[size];
        }
    };

    public List<String> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<String> subcategories) {
        this.subcategories = subcategories;
    }

    /**
     * An unset selection (null) means the whole possible range, so this returns minKorusPossible
     * until a value is chosen; for example possible 0 and selected null gives "0".
     */
    public String getMinKorusSelected() {
        return minKorusSelected == null ? minKorusPossible : minKorusSelected;
    }

    public void setMinKorusSelected(String minKOrusSelected) {
        this.minKorusSelected = minKOrusSelected;
    }

    public String getMaxKorusSelected() {
        return maxKorusSelected == null ? maxKorusPossible : maxKorusSelected;
    }

    public void setMaxKorusSelected(String maxKorusSelected) {
        this.maxKorusSelected = maxKorusSelected;
    }

    public boolean isUpToPanelistKorus() {
        return upToPanelistKorus;
    }

    public void setUpToPanelistKorus(boolean upToPanelistKorus) {
        this.upToPanelistKorus = upToPanelistKorus;
    }

    private List<String> subcategories;
    private String minKorusSelected;
    private String maxKorusSelected;
    private String minKorusPossible;
    private String maxKorusPossible;
    private boolean upToPanelistKorus;
    private String panelistKorus;
    private int orderType;

    /**
     * Only the list is set up here; the korus strings start null, the flag false and orderType 0,
     * so the possible range must be set before isAdvancedFilterByDefault is called.
     */
    public IncentiveFilter() {
        this.subcategories = new ArrayList<>();
    }

    /**
     * Skips ids already present, so the list stays free of duplicates; removeSubcategory drops the
     * first matching entry and does nothing if the id is absent.
     */
    public void addSubcategory(String subcategoryId) {
        if (!subcategories.contains(subcategoryId)) {
            subcategories.add(subcategoryId);
        }
    }

    public void removeSubcategory(String subcategoryId) {
        subcategories.remove(subcategoryId);
    }

    public String getMinKorusPossible() {
        return minKorusPossible;
    }

    public void setMinKorusPossible(String minKorus) {
        this.minKorusPossible = minKorus;
    }

    public String getMaxKorusPossible() {
        return maxKorusPossible;
    }

    public void setMaxKorusPossible(String maxKorus) {
        this.maxKorusPossible = maxKorus;
    }

    @javax.annotation.Nullable
    public String getPanelistKorus() {
        return panelistKorus;
    }

    public void setPanelistKorus(String panelistKorus) {
        this.panelistKorus = panelistKorus;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * True when the selection still covers the whole possible range, no subcategory is chosen and
     * the panelist limit is off. The strings must hold base-10 integers, or Integer.parseInt
     * throws NumberFormatException. Example: possible 0 to 500, selected min null (falls back to
     * 0) and selected max 400 gives 400 >= 500 false, so the result is false.
     */
    public boolean isAdvancedFilterByDefault(){
        return (Integer.parseInt(getMaxKorusSelected())>=Integer.parseInt(maxKorusPossible) && Integer.parseInt(getMinKorusSelected())<=Integer.parseInt(minKorusPossible) && subcategories.size() ==0 && !upToPanelistKorus);
    }
}
