package com.alibaba.android.arouter.facade.d;

import java.util.Map;

/**
 * Stand-in for the ARouter runtime (not served under these names): a generated table that puts
 * the route groups of a module into a map, by group name.
 */
public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
