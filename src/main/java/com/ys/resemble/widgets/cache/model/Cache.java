/*
 * Contract for key-based caches: store one entity and read back a typed list.
 */
package com.ys.resemble.widgets.cache.model;

import java.util.List;

public interface Cache<D> {

    /**
     * 保存单条数据
     */
    boolean put(String key,D entity);

    /**
     * 列表查询数据
     */
    <D> List<D> get(String key,Class<D> cls);


}
