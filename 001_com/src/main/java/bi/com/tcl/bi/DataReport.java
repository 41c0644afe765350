package bi.com.tcl.bi;

import bi.com.tcl.bi.interfaces.ReportCallBack;

import java.util.HashMap;

/**
 * Static entry points that send a parameter map; only the second overload takes a callback for the
 * server response.
 */
public class DataReport {

    /**
     * 数据上报不需要服务端返回值
     *
     * @param params params
     */
    public static void custReport(HashMap<String, String> params) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 数据上报，需要服务端返回值
     *
     * @param params   params
     * @param callBack callBack
     */
    public static void custReport(HashMap<String, String> params, ReportCallBack callBack) {
        throw new RuntimeException("Stub!");
    }
}
