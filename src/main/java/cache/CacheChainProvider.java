/*
 * Contract for per-key object pools; CacheChain implements acquire and recycle on top of it.
 */
package cache;

public interface CacheChainProvider<T extends Resettable<T>> {
    T acquire(String typeCache);

    T create();

    T recycle(Resettable<T> item);

    int getMaxCount();
}
