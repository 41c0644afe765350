/*
 * Video card data: a title plus its video items, with the list starting empty rather than null.
 */
package com.ralsadex.atomic.view.video;

import com.ralsadex.atomic.view.cardbean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频卡片通用bean
 */
public class VideoCardBean extends BaseBean {
    public List<VideoItemBean> videoItems = new ArrayList<>();
    public String title;
}
