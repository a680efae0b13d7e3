/*
 * DiskUsage whose touch is a no-op: it never throws and changes no file.
 */
package com.dorrobex.module.tiny.cache.file;

import java.io.File;
import java.io.IOException;

/**
 * 无限制的磁盘使用
 */
public class UnlimitedDiskUsage implements DiskUsage {
    @Override
    public void touch(File file) throws IOException {

    }
}
