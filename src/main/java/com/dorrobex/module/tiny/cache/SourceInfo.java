package com.dorrobex.module.tiny.cache;

/**
 * What a {@link com.dorrobex.module.tiny.cache.sourcestorage.SourceInfoStorage} keeps for a url.
 */
public class SourceInfo {
}
