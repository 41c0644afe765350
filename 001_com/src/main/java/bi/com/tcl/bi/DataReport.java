package bi.com.tcl.bi;

import android.util.Log;

import bi.com.tcl.bi.interfaces.ReportCallBack;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Stand-in for the client of the BI report server, which can't be had here: it logs each reported
 * map instead of sending it, and answers a callback with the map as JSON text.
 *
 * Static entry points that send a parameter map; only the second overload takes a callback for the
 * server response.
 */
public class DataReport {
    private static final String TAG = "DataReport";

    /**
     * 数据上报不需要服务端返回值
     *
     * @param params params
     */
    public static void custReport(HashMap<String, String> params) {
        custReport(params, null);
    }

    /**
     * 数据上报，需要服务端返回值
     *
     * @param params   params
     * @param callBack callBack
     */
    public static void custReport(HashMap<String, String> params, ReportCallBack callBack) {
        if (params == null || params.isEmpty()) {
            Log.w(TAG, "custReport: nothing to report");
            if (callBack != null) {
                callBack.onFail("empty report params");
            }
            return;
        }
        String report = new JSONObject(params).toString();
        Log.i(TAG, "custReport: " + report);
        if (callBack != null) {
            callBack.onSuccess(report);
        }
    }
}
