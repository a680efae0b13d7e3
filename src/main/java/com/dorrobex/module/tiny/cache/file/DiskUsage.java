/*
 * One hook, touch, that takes a file and may throw IOException.
 */
package com.dorrobex.module.tiny.cache.file;

import java.io.File;
import java.io.IOException;

/**
 * 磁盘使用率
 */
public interface DiskUsage {
    void touch(File file) throws IOException;
}
