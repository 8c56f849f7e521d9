package com.alibaba.android.arouter.facade.d;

import com.alibaba.android.arouter.facade.b.RouteMeta;

import java.util.Map;

/**
 * Stand-in for the ARouter runtime (not served under these names): a generated table that puts
 * the provider routes of a module into a map.
 */
public interface IProviderGroup {
    void loadInto(Map<String, RouteMeta> providers);
}
