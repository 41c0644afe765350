/*
 * Adapts the card center's callbacks to abstract hooks that a card or service subclass implements,
 * and sends its results back as broadcasts. Each final callback logs and then forwards to one
 * hook. onTriggerCard chooses between a click and a data change by whether a key is present.
 * onHandleMethod reads the ids from the bundle and reports the map that its IBIReport returns. The
 * post methods wrap a CardBindingData and broadcast it under DataCode.CardInfo.KEY_DATA through
 * AtomicComponent, while requestExtraData broadcasts plain id strings. ContextUtil.init must have
 * run before any broadcast.
 */
package com.ralsadex.atomic.service;

import android.os.Bundle;

import com.ralsadex.atomic.center.service.ICardService;
import com.ralsadex.atomic.center.service.IMethodService;
import com.ralsadex.atomic.common.Constant;
import com.ralsadex.atomic.common.DataCode;
import com.ralsadex.atomic.service.utils.ALog;

import java.util.HashMap;

import bi.com.tcl.bi.DataReport;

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
     * The callbacks are final, so a subclass changes behaviour only through the hooks above, and
     * the logging here always runs before the hook.
     */
    @Override
    public final void onUpdateForm(String serviceName, String templateId, String bizId, Bundle params) {
        ALog.d(TAG, "onUpdateForm: templateId = %s, bizId = %s", templateId, bizId);
        onUpdateCard(serviceName, templateId, bizId, params);
    }

    @Override
    public final void onTriggerCard(String serviceName, String templateId, String bizId, Bundle params) {
        // Only the presence of the click key counts, not its value. Anything without the key,
        // including an empty bundle, is treated as a data change. A null params throws
        // NullPointerException here.
        if (params.containsKey(DataCode.Event.CLICK_EVENT_IDENTIFY)) {
            ALog.d(TAG, "onTriggerCard: click, bizId = %s", bizId);
            onClickCard(serviceName, templateId, bizId, params);
        } else {
            // This is null when the bundle has no itemId, and it reaches onDataChanged as null.
            String itemId = params.getString("itemId");
            ALog.d(TAG, "onTriggerCard: data changed, bizId = %s, itemId = %s", bizId, itemId);
            onDataChanged(serviceName, templateId, bizId, itemId, params);
        }
    }

    @Override
    public final void onDeleteForm(String serviceName, String templateId, String bizId, Bundle params) {
        ALog.d(TAG, "onDeleteForm: templateId = %s, bizId = %s", templateId, bizId);
        onDeleteCard(serviceName, templateId, bizId, params);
    }

    @Override
    public final void onHandleMethod(String serviceName, Bundle params) {
        // Missing keys give null ids, which reach reportData unchanged. params itself must not be
        // null.
        String templateId = params.getString(DataCode.CardInfo.TEMPLATE_ID);
        String bizId = params.getString(DataCode.CardInfo.BIZ_ID);
        String sceneId = params.getString("sceneId");
        ALog.d(TAG, "onHandleMethod: serviceName = %s, templateId = %s, bizId = %s", serviceName, templateId, bizId);
        IBIReport report = reportData(serviceName, templateId, bizId, sceneId, params);
        // A null report means nothing is sent. Otherwise the same map goes first to DataReport,
        // which logs a warning and sends nothing when the map is null or empty. It then goes to
        // selfReport for any further reporting.
        if (report != null) {
            HashMap<String, String> map = report.onReportData();
            DataReport.custReport(map);
            report.selfReport(serviceName, map, templateId, bizId, sceneId, params);
        }
    }

    /**
     * 卡片数据刷新 （数据服务使用此方法）
     *
     * @param bizId 创建卡片时必须设置bizId
     * @param data  服务/卡片 数据
     */
    public void postUpdateSuccess(String bizId, String data) {
        // The success flag sets errorCode to 0, while serviceName and templateId keep their empty
        // defaults.
        CardBindingData bindingData = new CardBindingData(false);
        bindingData.setBizId(bizId);
        bindingData.setData(data);
        post(bindingData);
    }

    /**
     * 卡片数据刷新 （数据服务使用此方法）
     *
     * @param bizId      创建卡片时必须设置bizId
     * @param data       服务/卡片 数据
     * @param asrTagName 语音标签名
     */
    public void postUpdateSuccess(String bizId, String data, String asrTagName) {
        CardBindingData bindingData = new CardBindingData(false);
        bindingData.setBizId(bizId);
        bindingData.setData(data);
        // The extra bundle carries only the voice tag name, under Constant.KEY_ASR_TAG_NAME.
        Bundle bundle = new Bundle();
        bundle.putString(Constant.KEY_ASR_TAG_NAME, asrTagName);
        bindingData.setBundle(bundle);
        post(bindingData);
    }

    public void postUpdateError(String bizId, String msg) {
        // The failure constructor leaves errorCode at its default of 404. msg replaces the default
        // error text, even when msg is null.
        CardBindingData bindingData = new CardBindingData(true);
        bindingData.setBizId(bizId);
        bindingData.setErrorMsg(msg);
        post(bindingData);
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
        ALog.d(TAG, "requestExtraData: bizId = %s, dataType = %s", bizId, dataType);
        // These go out as loose strings rather than a CardBindingData, so this broadcast has no
        // KEY_DATA entry.
        Bundle params = new Bundle();
        params.putString(DataCode.CardInfo.SERVICE_NAME, serviceName);
        params.putString(DataCode.CardInfo.TEMPLATE_ID, templateId);
        params.putString(DataCode.CardInfo.BIZ_ID, bizId);
        params.putString("dataType", dataType);
        AtomicComponent.sendBoardCastMsg(params);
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
        // Unlike postUpdateSuccess, this also fills templateId and stores the caller's bundle as
        // given.
        CardBindingData bindingData = new CardBindingData(false);
        bindingData.setTemplateId(templateId);
        bindingData.setBizId(bizId);
        bindingData.setData(data);
        bindingData.setBundle(bundle);
        post(bindingData);
    }

    /**
     * Sends a result to the card center, the CardBindingData under DataCode.CardInfo.KEY_DATA.
     */
    private void post(CardBindingData bindingData) {
        ALog.d(TAG, "post: bizId = %s, hasException = %s", bindingData.getBizId(), bindingData.isHasException());
        // A fresh bundle per post holds only the parcelled result, so one post never carries
        // fields from another.
        Bundle params = new Bundle();
        params.putParcelable(DataCode.CardInfo.KEY_DATA, bindingData);
        AtomicComponent.sendBoardCastMsg(params);
    }
}
