package com.ralsadex.atomic.service;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * 卡片数据上报
 */
public interface IBIReport {

    /**
     * 获取上报数据
     * @return
     */
    HashMap<String,String> onReportData();

    /**
     * 由服务方自定义上报数据
     *
     * @param serviceName
     * @param map
     * @param tempLateId
     * @param bizId
     * @param sceneId
     * @param params
     */
    void selfReport(String serviceName, Map<String, String> map,String tempLateId, String bizId, String sceneId, Bundle params);
}
