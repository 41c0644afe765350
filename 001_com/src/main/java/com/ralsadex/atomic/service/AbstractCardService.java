package com.ralsadex.atomic.service;

import android.os.Bundle;

import com.ralsadex.atomic.center.service.ICardService;
import com.ralsadex.atomic.center.service.IMethodService;

/**
 * Implements both card-center callback interfaces with final methods, so a subclass acts only
 * through the protected abstract hooks and the post/request helpers.
 */
public abstract class AbstractCardService implements ICardService, IMethodService {
    private String TAG = "AbstractCardService";


    /**
     * 卡片数据更新
     *
     * @param serviceName
     * @param templateId
     * @param bizId
     * @param params
     */
    protected abstract void onUpdateCard(String serviceName, String templateId, String bizId, Bundle params);

    /**
     * 卡片点击事件处理
     *
     * @param serviceName
     * @param templateId
     * @param bizId
     * @param params
     */
    protected abstract void onClickCard(String serviceName, String templateId, String bizId, Bundle params);

    /**
     * 卡片数据变化
     *
     * @param serviceName
     * @param templateId
     * @param bizId
     * @param itemId
     * @param params
     */
    protected abstract void onDataChanged(String serviceName, String templateId, String bizId, String itemId, Bundle params);

    /**
     * 卡片删除
     *
     * @param serviceName
     * @param templateId
     * @param bizId
     * @param params
     */
    protected abstract void onDeleteCard(String serviceName, String templateId, String bizId, Bundle params);

    /**
     * 卡片数据上报，进行自定义数据填写
     *
     * @param serviceName
     * @param tempLateId
     * @param bizId
     * @param sceneId
     * @param params
     * @return
     */
    protected abstract IBIReport reportData(String serviceName, String tempLateId, String bizId, String sceneId, Bundle params);

    /**
     * Final, like the other three interface methods, so overriding it in a subclass is a compile
     * error.
     */
    @Override
    public final void onUpdateForm(String serviceName, String templateId, String bizId, Bundle params) {
        throw new RuntimeException("Stub!");
    }

    @Override
    public final void onTriggerCard(String serviceName, String templateId, String bizId, Bundle params) {
        throw new RuntimeException("Stub!");
    }

    @Override
    public final void onDeleteForm(String serviceName, String templateId, String bizId, Bundle params) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Method calls carry only a service name and a Bundle, with no templateId or bizId.
     */
    @Override
    public final void onHandleMethod(String serviceName, Bundle params) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 卡片数据刷新 （数据服务使用此方法）
     *
     * @param bizId 创建卡片时必须设置bizId
     * @param data  服务/卡片 数据
     */
    public void postUpdateSuccess(String bizId, String data) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 卡片数据刷新 （数据服务使用此方法）
     *
     * @param bizId      创建卡片时必须设置bizId
     * @param data       服务/卡片 数据
     * @param asrTagName 语音标签名
     */
    public void postUpdateSuccess(String bizId, String data, String asrTagName) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Takes the same bizId as postUpdateSuccess, with a message in place of data.
     */
    public void postUpdateError(String bizId, String msg) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 请求额外数据
     *
     * @param serviceName
     * @param templateId
     * @param bizId
     * @param dataType
     */
    public void requestExtraData(String serviceName, String templateId, String bizId, String dataType) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 刷新卡片数据
     *
     * @param templateId
     * @param bizId
     * @param data   要带回的数据
     * @param bundle 附加数据
     */
    public void postDataRefresh(String templateId, String bizId, String data, Bundle bundle) {
        // Unlike the other post methods, this one also takes a templateId and an extra Bundle.
        throw new RuntimeException("Stub!");
    }
}
