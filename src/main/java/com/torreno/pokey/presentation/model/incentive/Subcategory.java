/*
 * Holds the id and name of a shop subcategory and carries them through a Parcel. The Parcel
 * constructor reads them in the order writeToParcel writes them, and Category reads and writes its
 * list through CREATOR.
 */
package com.torreno.pokey.presentation.model.incentive;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subcategory of a shop category, passed between screens as a Parcelable.
 */
public class Subcategory implements Parcelable {

    private final String id;
    private final String name;

    public Subcategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    protected Subcategory(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep id before name, as the Parcel constructor reads them. Either may be null, since
        // writeString and readString both accept it.
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Subcategory> CREATOR = new Creator<Subcategory>() {
        @Override
        public Subcategory createFromParcel(Parcel in) {
            return new Subcategory(in);
        }

        @Override
        public Subcategory[] newArray(int size) {
            return new Subcategory[size];
        }
    };
}
