/*
 * Holds one content item and lets it travel inside an Intent as a Parcelable: writeToParcel writes
 * the fields and CREATOR reads them back in the same order. The icon is not a constructor
 * argument, so it stays 0 until setResIcon runs.
 */
package com.weldaria.ceramahofflineanwarzahid.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** One content item: title, category, text and the icon of its row. */
public class ContentEntity implements Parcelable {
    public static final Creator<ContentEntity> CREATOR = new Creator<ContentEntity>() {
        @Override
        public ContentEntity createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads fill title, category and
            // content in the order writeToParcel wrote them.
            ContentEntity entity = new ContentEntity(in.readString(), in.readString(), in.readString());
            entity.setResIcon(in.readInt());
            return entity;
        }

        @Override
        public ContentEntity[] newArray(int size) {
            return new ContentEntity[size];
        }
    };

    private String title;
    private String category;
    private String content;
    /**
     * A drawable resource id; it is 0 until set and travels in the parcel after the three strings.
     */
    private int resIcon;

    public ContentEntity(String title, String category, String content) {
        this.title = title;
        this.category = category;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(category);
        dest.writeString(content);
        // For ("Fiqh 0", "Fiqh", "Fiqh text 0") with an icon set, the parcel holds three strings
        // then one int; a new field needs the same slot in createFromParcel.
        dest.writeInt(resIcon);
    }
}
