package com.dorrobex.module.tiny.cache;

/**
 * 数据源接口
 */
public interface Source {
    /**
     * 打开连接
     */
    boolean open(long offset) throws ProxyCacheException;

    /**
     * 数据源长度
     */
    long length() throws ProxyCacheException;

    /**
     * 读取
     */
    int read(byte[] buff) throws ProxyCacheException;

    /**
     * 关闭
     */
    void close() throws ProxyCacheException;
}
