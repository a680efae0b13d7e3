package com.dorrobex.module.tiny.cache.headers;

import java.util.Map;

/**
 * Supplies extra headers for requesting the given url.
 */
public interface HeaderInjector {

    /**
     * The url is passed in, so the returned headers can differ from one url to another.
     */
    Map<String, String> addHeaders(String url);

}
