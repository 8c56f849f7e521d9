package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * Provider routes of the app_ybg module; it has none.
 */
public class ARouter$$Providers$$app_ybg implements IProviderGroup {
  /**
   * Leaves the providers map unchanged; this module registers no providers.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
  }
}
