/*
 * Callback reporting a cache file, its url and percentage available.
 */
package com.dorrobex.module.tiny.cache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
