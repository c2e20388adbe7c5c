/*
 * A Parcelable value object for one row of the new_online table. It describes either a single
 * person (type 0: name, birthday, gender, unknown-hour flag) or a couple (type 1: male and female
 * names, birthdays and unknown-hour flags), and either kind carries an order id and a cesuan type.
 * The parcel constructor reads fields in exactly the order writeToParcel writes them; that order
 * puts cesuanType after orderId and cesuanName last, which differs from the order the fields are
 * declared in.
 */
package oms.mmc.web.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserModel implements Parcelable {

    /**
     * 0 marks a single-person model and 1 a couple model, as set by the migrator.
     */
    private int type;
    private String name;
    private String familyName;
    /**
     * Seconds since the epoch when filled by the migrator, which divides legacy milliseconds by
     * 1000; the same holds for maleBirthday and femaleBirthday.
     */
    private long birthday;
    private int gender;
    private String email;
    private String orderId;
    private String cesuanName;
    private String maleName;
    private long maleBirthday;
    private String femaleName;
    private long femaleBirthday;
    private int isUnHour;//0 正常  1未知时间
    private int maleIsUnHour;
    private int femaleIsUnHour;
    private String cesuanType;

    /**
     * Fills only the single-person fields; the couple fields, orderId and cesuanType stay unset
     * until their setters are called.
     */
    public UserModel(int type, String name, long birthday, int gender, int isUnHour) {
        this.type = type;
        this.name = name;
        this.birthday = birthday;
        this.gender = gender;
        this.isUnHour = isUnHour;
    }

    /**
     * Leaves every number at 0 and every string null, so type 0 is the default.
     */
    public UserModel() {
    }


    /**
     * Any change to the read order must be mirrored in writeToParcel, or fields would be read into
     * the wrong slots.
     */
    protected UserModel(Parcel in) {
        type = in.readInt();
        name = in.readString();
        familyName = in.readString();
        birthday = in.readLong();
        gender = in.readInt();
        email = in.readString();
        orderId = in.readString();
        cesuanType = in.readString();
        maleName = in.readString();
        maleBirthday = in.readLong();
        femaleName = in.readString();
        femaleBirthday = in.readLong();
        isUnHour = in.readInt();
        maleIsUnHour = in.readInt();
        femaleIsUnHour = in.readInt();
        cesuanName = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    /**
     * Sets only the kind of model; every other field keeps its default.
     */
    public UserModel(int type) {
        this.type = type;
    }


    public int getMaleIsUnHour() {
        return this.maleIsUnHour;
    }

    public String getMaleName() {
        return this.maleName;
    }

    public String getName() {
        return this.name;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public int getType() {
        return this.type;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCesuanType(String cesuanType) {
        this.cesuanType = cesuanType;
    }

    public void setCesuanName(String cesuanName) {
        this.cesuanName = cesuanName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFemaleBirthday(long femaleBirthday) {
        this.femaleBirthday = femaleBirthday;
    }

    public void setFemaleIsUnHour(int femaleIsUnHour) {
        this.femaleIsUnHour = femaleIsUnHour;
    }

    public void setFemaleName(String femaleName) {
        this.femaleName = femaleName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIsUnHour(int isUnHour) {
        this.isUnHour = isUnHour;
    }

    public void setMaleBirthday(long maleBirthday) {
        this.maleBirthday = maleBirthday;
    }

    public void setMaleIsUnHour(int maleIsUnHour) {
        this.maleIsUnHour = maleIsUnHour;
    }

    public long getBirthday() {
        return this.birthday;
    }

    public void setMaleName(String maleName) {
        this.maleName = maleName;
    }

    public String getCesuanType() {
        return this.cesuanType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCesuanName() {
        return this.cesuanName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    public String getEmail() {
        return this.email;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public long getFemaleBirthday() {
        return this.femaleBirthday;
    }

    public int getFemaleIsUnHour() {
        return this.femaleIsUnHour;
    }

    public String getFemaleName() {
        return this.femaleName;
    }

    public int getGender() {
        return this.gender;
    }

    public int getIsUnHour() {
        return this.isUnHour;
    }

    public long getMaleBirthday() {
        return this.maleBirthday;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor field for field.
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(familyName);
        dest.writeLong(birthday);
        dest.writeInt(gender);
        dest.writeString(email);
        dest.writeString(orderId);
        dest.writeString(cesuanType);
        dest.writeString(maleName);
        dest.writeLong(maleBirthday);
        dest.writeString(femaleName);
        dest.writeLong(femaleBirthday);
        dest.writeInt(isUnHour);
        dest.writeInt(maleIsUnHour);
        dest.writeInt(femaleIsUnHour);
        dest.writeString(cesuanName);
    }

}
