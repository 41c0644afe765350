/*
 * Holds a primary MActionUrlBean, plus a list of such beans, a second bean in defaultActionUrlBean
 * and two extra data strings. Each of the three factories delegates to the matching MActionUrlBean
 * factory and sets only actionUrlBean. The other four fields stay null unless a caller assigns
 * them.
 */
package com.ralsadex.atomic.view.focusview.bean;

import java.util.List;

public class MActionUrlBeans {
    /**
     * The extras list passes by reference into the inner bean.
     */
    public static MActionUrlBeans createFromActivityName(String mPackageName,
                                                         String mActivityName,
                                                         List<MActionUrlBean.ExtraMap> mExtraMap) {
        MActionUrlBeans mActionUrlBeans = new MActionUrlBeans();
        mActionUrlBeans.actionUrlBean = MActionUrlBean.createFromActivityName(mPackageName, mActivityName, mExtraMap);
        return mActionUrlBeans;
    }

    public static MActionUrlBeans createFromActivityUri(String mPackageName,
                                                        String mUri,
                                                        List<MActionUrlBean.ExtraMap> mExtraMap) {
        MActionUrlBeans mActionUrlBeans = new MActionUrlBeans();
        mActionUrlBeans.actionUrlBean = MActionUrlBean.createFromActivityUri(mPackageName, mUri, mExtraMap);
        return mActionUrlBeans;
    }

    public static MActionUrlBeans createFromActivityAction(String mPackageName,
                                                           String mActionName,
                                                           List<MActionUrlBean.ExtraMap> mExtraMap) {
        MActionUrlBeans mActionUrlBeans = new MActionUrlBeans();
        mActionUrlBeans.actionUrlBean = MActionUrlBean.createFromActivityAction(mPackageName, mActionName, mExtraMap);
        return mActionUrlBeans;
    }

    public List<MActionUrlBean> actionUrlBeans;

    public MActionUrlBean actionUrlBean;

    public MActionUrlBean defaultActionUrlBean;

    public String extraDataType;

    public String extraDataValue;
}
