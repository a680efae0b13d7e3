package com.dorrobex.module.tiny.cache.sourcestorage;

import com.dorrobex.module.tiny.cache.SourceInfo;

/**
 * The storage responsible for saving and getting {@link SourceInfo}'s instances.
 */
public interface SourceInfoStorage {

    /**
     * Entries are keyed by url, so get needs the same url string given to put.
     */
    SourceInfo get(String url);

    void put(String url, SourceInfo sourceInfo);

    void release();
}
