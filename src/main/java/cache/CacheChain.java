/*
 * Pools objects per string key: a key's list grows through create() until it holds getMaxCount()
 * items, then the item with the oldest timestamp is reset and returned again. Subclasses supply
 * create() and getMaxCount().
 */
package cache;

import com.talvavan.lingjidashi.base.lib.utils.cache.CacheItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheChain<T extends Resettable<T>> implements CacheChainProvider<T>, Comparator<CacheItem<T>> {
    private ConcurrentHashMap<String, LinkedList<CacheItem<T>>> cacheMap = new ConcurrentHashMap<>(8);

    @Override
    public T acquire(String typeCache) {
        // A missing key gets a new list, which is stored in the map only by the put below.
        LinkedList<CacheItem<T>> itemList = cacheMap.containsKey(typeCache) ? cacheMap.get(typeCache) : new LinkedList<>();
        if (itemList == null) {
            throw new NullPointerException("cacheChain 缓存链创建失败");
        }
        if (itemList.size() < getMaxCount()) {
            T cache = create();
            itemList.add(new CacheItem<>(cache, System.currentTimeMillis()));
            cacheMap.put(typeCache, itemList);
            return cache;
        } else {
            // Reuse the least recently used item
            Collections.sort(itemList, this);
            // The list is sorted ascending, so with stamps 50 and 100 the item stamped 50 is
            // reused.
            CacheItem<T> item = itemList.getFirst();
            item.setRecentlyUsedTime(System.currentTimeMillis());
            return recycle(item.getCacheTarget());
        }
    }

    @Override
    public T recycle(Resettable<T> item) {
        // Returns whatever reset() returns, which need not be the pooled object itself.
        return item.reset();
    }

    @Override
    public int compare(CacheItem<T> o1, CacheItem<T> o2) {
        return Long.compare(o1.getRecentlyUsedTime(), o2.getRecentlyUsedTime());
    }
}
