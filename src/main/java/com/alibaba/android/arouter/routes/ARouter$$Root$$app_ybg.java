/*
 * Tells the router which class holds the routes of each group in this module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of the app_ybg module.
 */
public class ARouter$$Root$$app_ybg implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key matches the group name in ARouter$$Group$$new_launch's entry.
    routes.put("new_launch", ARouter$$Group$$new_launch.class);
  }
}
