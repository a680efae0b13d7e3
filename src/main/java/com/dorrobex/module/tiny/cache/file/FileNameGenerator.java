/*
 * Maps a url string to a file name string.
 */
package com.dorrobex.module.tiny.cache.file;

public interface FileNameGenerator {
    String generate(String url);
}
