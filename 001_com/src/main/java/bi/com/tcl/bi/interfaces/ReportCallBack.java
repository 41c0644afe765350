package bi.com.tcl.bi.interfaces;

/**
 * 卡片数据上报
 */
public interface ReportCallBack {
    /**
     * 上报数据成功
     *
     * @param responseData
     */
    void onSuccess(String responseData);

    /**
     * 上报数据失败
     *
     * @param errorMsg
     */
    void onFail(String errorMsg);
}
