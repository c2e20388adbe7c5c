package oms.mmc.user;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 一条记录：记录号、所含人员和附加的键值（如合婚订单号）。{@link #getData()} 把记录号、人员 ID 和键值
 * 序列化存库，人员本身另存，读出时用 {@link #addPersons(List)} 补回。
 */
public class RecordMap {
    private String recordId;
    private long createTime;
    private long updateTime;
    private ArrayList<String> personIds = new ArrayList<>();
    private final List<PersonMap> persons = new ArrayList<>();
    private HashMap<String, String> extras = new HashMap<>();

    public RecordMap() {
    }

    public RecordMap(String recordId, List<PersonMap> persons, long createTime, long updateTime) {
        this.recordId = recordId;
        this.createTime = createTime;
        this.updateTime = updateTime;
        for (PersonMap person : persons) {
            personIds.add(person.getID());
        }
        this.persons.addAll(persons);
    }

    public String getRecordId() {
        return recordId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public List<String> getPersonIDs() {
        return personIds;
    }

    public List<PersonMap> getPersons() {
        return persons;
    }

    public void addPersons(List<PersonMap> list) {
        persons.addAll(list);
    }

    public String getString(String key, String defValue) {
        String value = extras.get(key);
        return value != null ? value : defValue;
    }

    public byte[] getData() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(recordId);
            oos.writeLong(createTime);
            oos.writeLong(updateTime);
            oos.writeObject(personIds);
            oos.writeObject(extras);
            oos.close();
        } catch (IOException e) {
            return null;
        }
        return bos.toByteArray();
    }

    /**
     * 从 {@link #getData()} 的字节恢复；读不出时记录保持空
     */
    @SuppressWarnings("unchecked")
    public void setData(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
            recordId = (String) ois.readObject();
            createTime = ois.readLong();
            updateTime = ois.readLong();
            personIds = (ArrayList<String>) ois.readObject();
            extras = (HashMap<String, String>) ois.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            e.printStackTrace();
        }
    }
}
