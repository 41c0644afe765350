/*
 * Keeps the Context given to init and hands back either that context or, when the global setting
 * named by DEVICE_4K_ENV_PROP is "true", a 640 dpi copy that any loader registered with
 * ResourceProxy may wrap. getPx reads dimensions through that context, so pixel sizes follow the
 * chosen density. init must run first, or getContext returns null.
 */
package com.ralsadex.atomic.common;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ContextUtils {

  private static final String TAG = "ContextUtils";

  /**
   * 4K 设备标识.
   */
  public static final String DEVICE_4K_ENV_PROP = "persist.tcl.cyberui.is4k";

  private static Context sContext;
  private static Context context4K;

  /**
   * 初始化传入的context
   */
  public static void init(Context context) {
    sContext = context;
  }

  public static Context getContext() {
    return getContext(sContext);
  }

  /**
   * Reads a dimension resource in pixels. On 4K devices the result is in pixels of the 640dpi
   * context.
   */
  public static int getPx(int dimenResId) {
    return getContext().getResources().getDimensionPixelSize(dimenResId);
  }

  /**
   * 4K 设备上返回以 640dpi 配置创建的 Context，否则返回传入的 context
   */
  private static Context getContext(Context context) {
    try {
      // The setting is read on every call; a missing value or anything but exactly "true" keeps
      // the base context.
      if (!"true".equals(Settings.Global.getString(context.getContentResolver(), DEVICE_4K_ENV_PROP))) {
        return context;
      }
      // The 640 dpi context is cached in a static field and never rebuilt, while the loader wraps
      // it anew on each call.
      if (context4K == null) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.densityDpi = DisplayMetrics.DENSITY_XXXHIGH;
        context4K = context.createConfigurationContext(configuration);
      }
      if (context4K == null) {
        return context;
      }
      ResourceProxy.IResourceLoader loader = ResourceProxy.getInstance().getResourceLoader();
      if (loader != null) {
        return loader.wrapperContext(context4K);
      }
      return context4K;
    } catch (Exception e) {
      Log.e(TAG, "getContext: " + e.getMessage());
      return context;
    }
  }
}
