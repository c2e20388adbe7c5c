package com.talvavan.lingjidashi.base.lib.view.tab.home;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;

import androidx.annotation.DrawableRes;

/**
 * One tab of a HomeNavigator: its title, the key of its page, and an icon beside the title
 * (iconGravity: Gravity.TOP/BOTTOM/LEFT/RIGHT, iconPaddingDp between icon and text; a normal and a
 * selected picture) at a title size in sp.
 */
public class HomeItemModel implements Parcelable {

    private String title;
    private String tabKey;
    private int iconGravity;
    private int iconPaddingDp;
    @DrawableRes
    private int normalIcon;
    @DrawableRes
    private int selectedIcon;
    private int textSizeSp;

    public HomeItemModel(String title, String tabKey) {
        this(title, tabKey, Gravity.TOP, 0, 0, 0, 14);
    }

    public HomeItemModel(String title, String tabKey, int iconGravity, int iconPaddingDp,
                         @DrawableRes int normalIcon, @DrawableRes int selectedIcon, int textSizeSp) {
        this.title = title;
        this.tabKey = tabKey;
        this.iconGravity = iconGravity;
        this.iconPaddingDp = iconPaddingDp;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        this.textSizeSp = textSizeSp;
    }

    protected HomeItemModel(Parcel in) {
        title = in.readString();
        tabKey = in.readString();
        iconGravity = in.readInt();
        iconPaddingDp = in.readInt();
        normalIcon = in.readInt();
        selectedIcon = in.readInt();
        textSizeSp = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(tabKey);
        dest.writeInt(iconGravity);
        dest.writeInt(iconPaddingDp);
        dest.writeInt(normalIcon);
        dest.writeInt(selectedIcon);
        dest.writeInt(textSizeSp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeItemModel> CREATOR = new Creator<HomeItemModel>() {
        @Override
        public HomeItemModel createFromParcel(Parcel in) {
            return new HomeItemModel(in);
        }

        @Override
        public HomeItemModel[] newArray(int size) {
            return new HomeItemModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getTabKey() {
        return tabKey;
    }

    public int getIconGravity() {
        return iconGravity;
    }

    public int getIconPaddingDp() {
        return iconPaddingDp;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public int getTextSizeSp() {
        return textSizeSp;
    }
}
