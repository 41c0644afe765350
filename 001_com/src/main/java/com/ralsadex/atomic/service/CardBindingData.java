/*
 * Parcelable result record that AbstractCardService posts to the card center inside a broadcast
 * bundle. The constructor sets the exception flag and, for success, clears errorCode to 0. The
 * other fields start as empty strings, 404, a default error message and a null bundle.
 * writeToParcel, the Parcel constructor and readFromParcel must handle the same eight fields in
 * the same order; otherwise every later field is read out of place.
 */
package com.ralsadex.atomic.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CardBindingData implements Parcelable {

    /**
     * 服务名
     */
    private String serviceName = "";
    /**
     * 卡片id
     */
    private String templateId = "";
    /**
     * 卡片业务id
     */
    private String bizId = "";
    /**
     * 服务数据
     */
    private String data = "";
    /**
     * 是否有异常，true 有，false 没有
     */
    private boolean hasException = false;
    /**
     * 错误code，无异常时为0
     */
    private int errorCode = 404;
    /**
     * 错误信息或提示语
     */
    private String errorMsg = "未知错误";

    /**
     * 附加数据
     */
    private Bundle bundle;

    /**
     * For example, new CardBindingData(false) gives hasException false and errorCode 0, while new
     * CardBindingData(true) keeps errorCode 404 and the default message.
     */
    public CardBindingData(boolean hasException) {
        this.hasException = hasException;
        if (!hasException) {
            this.errorCode = 0;
        }
    }

    protected CardBindingData(Parcel in) {
        serviceName = in.readString();
        templateId = in.readString();
        bizId = in.readString();
        data = in.readString();
        // Booleans travel as one byte, 1 or 0, and any non-zero byte reads as true.
        hasException = in.readByte() != 0;
        errorCode = in.readInt();
        errorMsg = in.readString();
        bundle = in.readBundle();
    }



    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isHasException() {
        return hasException;
    }

    /**
     * Only the flag changes. errorCode keeps whatever the constructor or setErrorCode left, so
     * flipping the flag later needs a matching setErrorCode.
     */
    public void setHasException(boolean hasException) {
        this.hasException = hasException;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Android uses CREATOR to rebuild the object when the receiver reads it from the intent
     * extras.
     */
    public static final Creator<CardBindingData> CREATOR = new Creator<CardBindingData>() {
        @Override
        public CardBindingData createFromParcel(Parcel in) {
            return new CardBindingData(in);
        }

        @Override
        public CardBindingData[] newArray(int size) {
            return new CardBindingData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceName);
        dest.writeString(templateId);
        dest.writeString(bizId);
        dest.writeString(data);
        dest.writeByte((byte) (hasException ? 1 : 0));
        dest.writeInt(errorCode);
        dest.writeString(errorMsg);
        // A null bundle is written and read back as null.
        dest.writeBundle(bundle);
    }

    /**
     * Overwrites this instance in place, using the same field order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        serviceName = source.readString();
        templateId = source.readString();
        bizId = source.readString();
        data = source.readString();
        hasException = source.readByte() != 0;
        errorCode = source.readInt();
        errorMsg = source.readString();
        bundle = source.readBundle();
    }
}
