package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.b.RouteMeta;
import com.alibaba.android.arouter.facade.d.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$app_ybg;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app_ybg;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ARouter runtime (not served under these names): loads this app's route tables,
 * loads a group the first time one of its paths is asked for, and opens a path's activity.
 */
public final class ARouter {
    private static final Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
    private static final Map<String, RouteMeta> routes = new HashMap<>();
    private static final Map<String, RouteMeta> providers = new HashMap<>();

    private ARouter() {
    }

    public static synchronized void init() {
        new ARouter$$Root$$app_ybg().loadInto(groups);
        new ARouter$$Providers$$app_ybg().loadInto(providers);
    }

    private static synchronized RouteMeta find(String path) {
        RouteMeta meta = routes.get(path);
        if (meta != null || path == null || !path.startsWith("/")) return meta;
        // The group is the path's first segment: "/new_launch/logined" is in "new_launch".
        String group = path.substring(1, Math.max(1, path.indexOf('/', 1)));
        Class<? extends IRouteGroup> groupClass = groups.remove(group);
        if (groupClass == null) return null;
        try {
            groupClass.getDeclaredConstructor().newInstance().loadInto(routes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load route group " + group, e);
        }
        return routes.get(path);
    }

    /**
     * Opens the activity registered under path, with extras; false when no activity route has it.
     */
    public static boolean navigation(Context context, String path, Bundle extras) {
        RouteMeta meta = find(path);
        if (meta == null || meta.getType() != RouteType.ACTIVITY) return false;
        Intent intent = new Intent(context, meta.getDestination());
        if (extras != null) intent.putExtras(extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
