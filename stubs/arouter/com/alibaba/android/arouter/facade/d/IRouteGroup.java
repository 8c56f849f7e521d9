package com.alibaba.android.arouter.facade.d;

import com.alibaba.android.arouter.facade.b.RouteMeta;

import java.util.Map;

/**
 * Stand-in for the ARouter runtime (not served under these names): a generated table that puts
 * routes of one group into a map.
 */
public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
