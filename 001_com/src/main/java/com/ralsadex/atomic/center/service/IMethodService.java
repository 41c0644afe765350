package com.ralsadex.atomic.center.service;

import android.os.Bundle;

/**
 * 服务接口：卡片中心方法供第三方调用
 */
public interface IMethodService {
    /**
     * 方法回调
     *
     * @param serviceName 方法名
     * @param params      数据
     */
    void onHandleMethod(String serviceName, Bundle params);
}
