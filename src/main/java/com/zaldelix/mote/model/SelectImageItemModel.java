/*
 * One image from the media store: its name, path, size text and selection state. Parcelable lets
 * it travel in an Intent or Bundle to a preview page. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because a Parcel is read back strictly in sequence.
 */
package com.zaldelix.mote.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of the media store, as listed by ImageListViewModel and handed to a preview page.
 */
public class SelectImageItemModel implements Parcelable {

    public String name;

    public String path;

    public String size;

    public boolean selected;

    public SelectImageItemModel() {
    }

    protected SelectImageItemModel(Parcel in) {
        name = in.readString();
        path = in.readString();
        size = in.readString();
        // Parcel has no boolean reader here, so selected travels as one byte: 1 for true and 0 for
        // false, and any nonzero byte reads back as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(size);
        // Written last, to match the read order in the Parcel constructor.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild the object, or an array of them, from a
     * Parcel.
     */
    public static final Creator<SelectImageItemModel> CREATOR = new Creator<SelectImageItemModel>() {
        @Override
        public SelectImageItemModel createFromParcel(Parcel in) {
            return new SelectImageItemModel(in);
        }

        @Override
        public SelectImageItemModel[] newArray(int size) {
            return new SelectImageItemModel[size];
        }
    };
}
