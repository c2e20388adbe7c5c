/*
 * Runtime-retained annotation that chooses a Kotlin view-cache implementation, HASH_MAP unless
 * cache is set.
 */
package app.viewcache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.android.extensions.CacheImplementation;

@Retention(RetentionPolicy.RUNTIME)
public @interface ViewCache {
    CacheImplementation cache() default CacheImplementation.HASH_MAP;
}
