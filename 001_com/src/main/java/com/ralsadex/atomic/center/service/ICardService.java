package com.ralsadex.atomic.center.service;

import android.os.Bundle;

/**
 * 卡片UI刷新接口：由卡片中心回调
 */
public interface ICardService {
    /**
     * 触发UI更新 (UI更新到卡片)
     *
     * @param serviceName 服务名
     * @param templateId  卡片id
     * @param bizId       卡片bizId
     * @param params      业务数据
     */
    void onUpdateForm(String serviceName, String templateId, String bizId, Bundle params);

    /**
     * 通知卡片，卡片被删除
     *
     * @param serviceName 服务名
     * @param templateId  卡片id
     * @param bizId       卡片bizId
     * @param params      业务数据
     */
    void onDeleteForm(String serviceName, String templateId, String bizId, Bundle params);

    /**
     * 触发卡片刷新
     *
     * @param serviceName 服务名
     * @param templateId  卡片id
     * @param bizId       卡片bizId
     * @param params      业务数据
     */
    void onTriggerCard(String serviceName, String templateId, String bizId, Bundle params);
}
