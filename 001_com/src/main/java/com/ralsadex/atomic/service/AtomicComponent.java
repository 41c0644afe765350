/*
 * Sends intents through the Application held by ContextUtil, either to start an activity in a new
 * task or as a broadcast for Constant.DEFAULT_EVENT_HANDLER.
 */
package com.ralsadex.atomic.service;

import android.content.Intent;
import android.os.Bundle;

import com.ralsadex.atomic.common.Constant;
import com.ralsadex.atomic.service.utils.ALog;
import com.ralsadex.atomic.service.utils.ContextUtil;

public class AtomicComponent {
    private static final String TAG = "AtomicComponent";

    public static void startActivity(Intent intent, Bundle params){
        intent.putExtras(params);
        // The context is the Application, which can only start an activity in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ALog.d(TAG, "startActivity: " + intent);
        // Throws NullPointerException if ContextUtil.init has not run.
        ContextUtil.getContext().startActivity(intent);
    }

    public static void sendBoardCastMsg(Bundle params){
        Intent intent = new Intent(Constant.DEFAULT_EVENT_HANDLER);
        // setPackage limits delivery to receivers in Constant.TARGET_MSG_PACKAGE_NAME.
        intent.setPackage(Constant.TARGET_MSG_PACKAGE_NAME);
        intent.putExtras(params);
        ALog.d(TAG, "sendBoardCastMsg: " + intent);
        ContextUtil.getContext().sendBroadcast(intent);
    }


}
