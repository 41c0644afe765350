package com.ralsadex.atomic.common;

import android.content.Context;

/**
 *
 * 这个类用来保存不同系统的资源加载类request
 *
 */
public final class ResourceProxy {

  private static final ResourceProxy INSTANCE = new ResourceProxy();
  /**
   * Only one loader is kept. Registering again replaces it, and registering null removes it.
   */
  private IResourceLoader mRequest;

  private ResourceProxy() {}

  public static ResourceProxy getInstance() {
    return INSTANCE;
  }

  /**
   * Register a IResourceLoader
   *
   * @param request A custom IResourceLoader implementation
   */
  @SuppressWarnings("WeakerAccess")
  public void registerResourceLoader(IResourceLoader request) {
    // ContextUtils reads the loader on every call, so it applies from the next getContext on.
    mRequest = request;
  }

  /**
   * Get the IResourceLoader
   *
   * @return IResourceLoader can be null.
   */
  @SuppressWarnings("WeakerAccess")
  public IResourceLoader getResourceLoader() {
    return mRequest;
  }

  /**
   * 用于包装 Context 的资源加载器
   */
  public interface IResourceLoader {

    /**
     * 用 context 创建一个 wrapperContext
     *
     * @param context The default context
     * @return The customized Context
     */
    Context wrapperContext(Context context);
  }
}
