/*
 * Plain progress-bar settings: a new instance uses the default color, 0 progress and no text.
 */
package com.ralsadex.atomic.view.base.bean;

public class MProgressBean {
    public boolean isDefault = true;//是否是默认颜色
    public float progress = 0;//百分比
    public String progressText = null;//进度文字
}
