/*
 * Holds a tab's title, a subtitle and an optional Bundle of arguments. It crosses a Parcel as
 * title then subtitle, and the Parcel constructor reads them back in that order. args is never
 * parcelled, so a restored item has null args. getFragmentClass reads the subtitle field, so one
 * field serves both uses.
 */
package com.talvavan.teacherbase.view.tab.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class TabItemModel implements Parcelable {
    private String title;
    private String subtitle;
    /**
     * Not part of the parcel, so it does not survive writeToParcel and createFromParcel.
     */
    private Bundle args;

    public TabItemModel() {
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor. The subclass appends its own fields after these
        // two.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
    }

    public TabItemModel(String title) {
        this.title = title;
    }

    public TabItemModel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * A pager tab: the fragment's class name stands in the subtitle, as the other pager callers
     * keep it; args are the fragment's arguments (not parcelled).
     */
    public TabItemModel(String title, String fragmentClass, Bundle args) {
        this(title, fragmentClass);
        this.args = args;
    }

    /**
     * Returns the subtitle field, so setSubtitle also changes the value seen here.
     */
    public String getFragmentClass() {
        return subtitle;
    }

    public Bundle getArgs() {
        return args;
    }

    /**
     * Protected so that the subclass can read the parent's two strings before its own fields.
     */
    protected TabItemModel(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
    }

    public static final Creator<TabItemModel> CREATOR = new Creator<TabItemModel>() {
        @Override
        public TabItemModel createFromParcel(Parcel source) {
            return new TabItemModel(source);
        }

        @Override
        public TabItemModel[] newArray(int size) {
            return new TabItemModel[size];
        }
    };
}
