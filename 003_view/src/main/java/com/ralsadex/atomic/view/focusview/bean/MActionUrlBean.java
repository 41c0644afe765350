/*
 * Describes a launch target: a behaviour, a package, one of an activity name, a URI or an action,
 * and a list of typed extras. Each of the three factories sets behavior to the activity constant
 * and fills exactly one of activityName, uri or action, leaving the other two null.
 */
package com.ralsadex.atomic.view.focusview.bean;

import java.util.List;

public class MActionUrlBean {


    /**
     * The extras list is stored by reference. If it came from ExtraMapBuilder.build, later puts on
     * that builder show up here too.
     */
    public static MActionUrlBean createFromActivityName(String mPackageName,
                                                        String mActivityName,
                                                        List<ExtraMap> mExtraMap) {
        MActionUrlBean mActionUrlBean = new MActionUrlBean();
        mActionUrlBean.behavior = BEHAVIOR_ACTIVITY;
        mActionUrlBean.packageName = mPackageName;
        mActionUrlBean.activityName = mActivityName;
        mActionUrlBean.extraMap = mExtraMap;
        return mActionUrlBean;
    }

    public static MActionUrlBean createFromActivityUri(String mPackageName,
                                                       String mUri,
                                                       List<ExtraMap> mExtraMap) {
        MActionUrlBean mActionUrlBean = new MActionUrlBean();
        mActionUrlBean.behavior = BEHAVIOR_ACTIVITY;
        mActionUrlBean.packageName = mPackageName;
        mActionUrlBean.uri = mUri;
        mActionUrlBean.extraMap = mExtraMap;
        return mActionUrlBean;
    }

    public static MActionUrlBean createFromActivityAction(String mPackageName,
                                                          String mActionName,
                                                          List<ExtraMap> mExtraMap) {
        MActionUrlBean mActionUrlBean = new MActionUrlBean();
        mActionUrlBean.behavior = BEHAVIOR_ACTIVITY;
        mActionUrlBean.packageName = mPackageName;
        mActionUrlBean.action = mActionName;
        mActionUrlBean.extraMap = mExtraMap;
        return mActionUrlBean;
    }
    public static final String BEHAVIOR_ACTIVITY = "activity";
    public static final String BEHAVIOR_SERVICE = "service";
    public String activityName;
    public String behavior;
    public String uri;
    public String action;

    public List<ExtraMap> extraMap;

    public String packageName;

    /**
     * Unset fields print as null. For example, a bean from createFromActivityUri shows
     * activityName='null' and action='null'. extraMap prints through List.toString, and because
     * ExtraMap does not override toString, its items appear in Object's default form.
     */
    @Override
    public String toString() {
        return "ActionUrl{" +
                "activityName='" + activityName + '\'' +
                ", behavior='" + behavior + '\'' +
                ", uri='" + uri + '\'' +
                ", action='" + action + '\'' +
                ", extraMap=" + extraMap +
                ", packageName='" + packageName + '\'' +
                '}';
    }

    /**
     * One extra entry. type is "int" or "string" when ExtraMapBuilder creates it, and value is
     * always held as text.
     */
    public static class ExtraMap {
        public String key;
        public String type;
        public String value;
    }
}
