/*
 * Adds badge data to a tab item: content text, a DotStyle, and a size that defaults to 1. Items
 * built with the Bundle constructor have null content and style until they are set. The Parcel
 * constructor reads the fields in the same order writeToParcel writes them, and it must call
 * super(in) first to stay aligned.
 */
package com.talvavan.teacherbase.view.tab.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tab model with a badge dot; it parcels the parent fields first, then content, style and size.
 */
public class TabItemWithDotModel extends TabItemModel {
    private DotStyle dotStyle;
    private String content;
    /**
     * 大小
     */
    private float dotSize = 1;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public DotStyle getDotStyle() {
        return dotStyle;
    }

    public float getDotSize() {
        return dotSize;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDotStyle(DotStyle dotStyle) {
        this.dotStyle = dotStyle;
    }

    public void setDotSize(float dotSize) {
        this.dotSize = dotSize;
    }

    public TabItemWithDotModel(String title, String subtitle, DotStyle dotStyle) {
        // Defaults content to an empty string and keeps dotSize at 1.
        this(title, subtitle, "", dotStyle);
    }

    /**
     * Badge fields stay unset here: content and style are null and the size is 1.
     */
    public TabItemWithDotModel(String title, String fragmentClass, Bundle args) {
        super(title, fragmentClass, args);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent strings come first, so super(in) in the Parcel constructor reads them before
        // content.
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        // A null style is written as -1, otherwise as its ordinal; WITH_CONTENT_DOT is written as
        // 1. Reordering the DotStyle constants changes how parcelled values read back.
        dest.writeInt(dotStyle == null ? -1 : this.dotStyle.ordinal());
        dest.writeFloat(dotSize);
    }

    public TabItemWithDotModel(String title, String subtitle, String content, DotStyle dotStyle) {
        super(title, subtitle);
        this.content = content;
        this.dotStyle = dotStyle;
    }

    public TabItemWithDotModel(String title, String subtitle, String content, DotStyle dotStyle, float dotSize) {
        super(title, subtitle);
        this.content = content;
        this.dotStyle = dotStyle;
        this.dotSize = dotSize;
    }

    protected TabItemWithDotModel(Parcel in) {
        super(in);
        this.content = in.readString();
        int tmpDotStyle = in.readInt();
        // Maps the stored ordinal back through values(), with -1 restoring null.
        this.dotStyle = tmpDotStyle == -1 ? null : DotStyle.values()[tmpDotStyle];
        this.dotSize = in.readFloat();
    }

    /**
     * This CREATOR hides the parent's, so unparcelling through this class yields a
     * TabItemWithDotModel and reads the badge fields.
     */
    public static final Creator<TabItemWithDotModel> CREATOR = new Creator<TabItemWithDotModel>() {
        @Override
        public TabItemWithDotModel createFromParcel(Parcel source) {
            return new TabItemWithDotModel(source);
        }

        @Override
        public TabItemWithDotModel[] newArray(int size) {
            return new TabItemWithDotModel[size];
        }
    };
}
