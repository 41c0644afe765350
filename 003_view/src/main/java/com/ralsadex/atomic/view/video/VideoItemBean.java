/*
 * Holds one video entry's display data and its jump action. process() fills a missing id and hands
 * the transient actionUrlBean on to the actionUrl holder.
 */
package com.ralsadex.atomic.view.video;

import android.text.TextUtils;

import com.ralsadex.atomic.view.focusview.bean.MActionUrlBean;
import com.ralsadex.atomic.view.focusview.bean.MActionUrlBeans;

public class VideoItemBean{
    /**
     * 视频ID
     */
    public String id;
    /**
     * 视频url链接
     */
    public String videoUrl = "";
    /**
     * 封面url
     */
    public String coverUrl;
    /**
     * 视频标题
     */
    public String btTitle;
    /**
     * 视频分数
     */
    public String videoScore;
    /**
     * 演员/导演照片
     */
    public String actorsListStr = "";
    /**
     * 视频顶部图标url
     */
    public String videoTopIconUrl = "";

    /**
     * 视频类型
     */
    public String videoType;
    /**
     * 跳转动作
     */
    private MActionUrlBeans actionUrl = new MActionUrlBeans();
    public transient MActionUrlBean actionUrlBean;

    public MActionUrlBeans getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(MActionUrlBeans actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void process(){
        // 没有ID时用视频链接的hashCode作为ID
        if(TextUtils.isEmpty(id) && !TextUtils.isEmpty(videoUrl)){
            // hashCode can be negative, so an id may look like "-1203"; the same URL always yields
            // the same id.
            id = videoUrl.hashCode() + "";
        }
        // actionUrlBean has to be set before process() runs; a null value here also clears the
        // holder's bean.
        this.actionUrl.actionUrlBean = actionUrlBean;
    }
}
