package oms.mmc.user;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * 一个人的档案：姓名、性别、生辰和附加的键值（如 "isWeiZhi"、各测算的订单号）。整个对象序列化后存进数据库。
 */
public class PersonMap implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final int VERSION = 1;

    private final String id;
    private String name;
    private int gender;
    private long dateTime;
    private int type;
    private int version = VERSION;
    private String appId;
    private long createTime;
    private long updateTime;
    private final HashMap<String, Serializable> extras = new HashMap<>();

    private PersonMap(String id) {
        this.id = id;
    }

    public static PersonMap newInstance(String name, int gender, long dateTime, int type, String appId) {
        PersonMap person = new PersonMap(UUID.randomUUID().toString());
        person.name = name;
        person.gender = gender;
        person.dateTime = dateTime;
        person.type = type;
        person.appId = appId;
        person.createTime = System.currentTimeMillis();
        person.updateTime = person.createTime;
        return person;
    }

    public String getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public long getDateTime() {
        return dateTime;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public String getAppId() {
        return appId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getString(String key, String defValue) {
        Serializable value = extras.get(key);
        return value instanceof String ? (String) value : defValue;
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(extras.get(key));
    }
}
