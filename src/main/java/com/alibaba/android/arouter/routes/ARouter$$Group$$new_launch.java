/*
 * Registers one activity route in the "new_launch" group by adding its metadata to the route map
 * the router passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.lyyd.report.modules.NewLoginedLaunchActivity;

import java.util.Map;

/**
 * Routes of the "new_launch" group.
 */
public class ARouter$$Group$$new_launch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key repeats the path given to RouteMeta; null means no typed parameters are
    // declared.
    atlas.put("/new_launch/logined", RouteMeta.build(RouteType.ACTIVITY, NewLoginedLaunchActivity.class, "/new_launch/logined", "new_launch", null, -1, Integer.MIN_VALUE));
  }
}
