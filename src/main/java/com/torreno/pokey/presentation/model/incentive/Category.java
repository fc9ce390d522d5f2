/*
 * Holds a shop category (id, icon, name, type and a list of Subcategory), built with
 * CategoryBuilder and carried in a Parcel. The builder collects values through chained setters,
 * and build hands them to the private constructor. The Parcel constructor and writeToParcel must
 * handle the five fields in the same order, with the subcategories going through
 * Subcategory.CREATOR.
 */
package com.torreno.pokey.presentation.model.incentive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A shop category with its subcategories, built through CategoryBuilder and passed between
 * screens as a Parcelable.
 */
public class Category implements Parcelable {

    private final String id;
    private final String icon;
    private final String name;
    private final List<Subcategory> subcategories;
    private final String type;

    /**
     * Private, so outside code gets instances only through CategoryBuilder or the Parcel. No value
     * is checked, so any field may be null.
     */
    private Category(String id, String icon, String name, List<Subcategory> subcategories, String type) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.subcategories = subcategories;
        this.type = type;
    }

    protected Category(Parcel in) {
        id = in.readString();
        icon = in.readString();
        name = in.readString();
        // A null list written by writeTypedList comes back as null here, and an empty one comes
        // back as an empty list.
        subcategories = in.createTypedArrayList(Subcategory.CREATOR);
        type = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the very list the builder was given, not a copy, so changes made to it show in this
     * category.
     */
    public List<Subcategory> getSubcategories() {
        return subcategories;
    }

    public String getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, icon, name, subcategories, type must match the Parcel constructor. Moving
        // one write without its read shifts every later field.
        dest.writeString(id);
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeTypedList(subcategories);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public static class CategoryBuilder {

        private String id;
        private String icon;
        private String name;
        private List<Subcategory> subcategories;
        private String type;

        public CategoryBuilder id(String id) {
            this.id = id;
            return this;
        }

        public CategoryBuilder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public CategoryBuilder name(String name) {
            this.name = name;
            return this;
        }

        public CategoryBuilder subcategories(List<Subcategory> subcategories) {
            this.subcategories = subcategories;
            return this;
        }

        public CategoryBuilder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * Fields never set stay null. Calling build twice makes two categories that share one
         * subcategory list.
         */
        public Category build() {
            return new Category(id, icon, name, subcategories, type);
        }
    }
}
