// Stand-in for OkGo 3's cache store (library not served): entries in memory, and in the app's cache dir when the body is Serializable.
package com.lzy.okgo.db;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum CacheManager {
    INSTANCE;

    private final Map<String, CacheEntity<?>> memory = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> CacheEntity<T> get(String key) {
        CacheEntity<?> entity = memory.get(key);
        File file = file(key);
        if (entity == null && file != null && file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                entity = (CacheEntity<?>) in.readObject();
                memory.put(key, entity);
            } catch (Exception e) {
                file.delete();
            }
        }
        return (CacheEntity<T>) entity;
    }

    public <T> CacheEntity<T> replace(String key, CacheEntity<T> entity) {
        memory.put(key, entity);
        File file = file(key);
        if (file != null && entity.getData() instanceof Serializable) {
            file.getParentFile().mkdirs();
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(entity);
            } catch (Exception e) {
                file.delete();
            }
        }
        return entity;
    }

    public boolean remove(String key) {
        File file = file(key);
        if (file != null) file.delete();
        return memory.remove(key) != null;
    }

    private static File file(String key) {
        if (OkGo.getInstance().getContext() == null || key == null) return null;
        File dir = new File(OkGo.getInstance().getContext().getCacheDir(), "okgo");
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length());
    }
}
