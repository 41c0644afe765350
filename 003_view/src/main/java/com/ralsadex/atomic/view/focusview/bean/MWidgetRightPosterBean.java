/*
 * Holds the data for a right-side poster with a title, two extra title lines, an image, progress
 * data and action data. process derives the visibility flags from the titles and creates the
 * progress bean if there is none.
 */
package com.ralsadex.atomic.view.focusview.bean;

import android.text.TextUtils;

import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.base.bean.MProgressBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

public class MWidgetRightPosterBean {
    public MImageBean imageBean;
    public String posterTitle;

    public MDefaultResourceBean defaultResourceBean = MDefaultResourceBean.createDefaultPosterBg();

    public MProgressBean progressBean;

    public MActionUrlBeans actionUrl;

    public String extraTitle;
    public String extraSubTitle;
    public boolean showPosterTitle;
    public boolean showExtraTitle;
    public boolean isShowEmpty = false;

    public void process() {
        showPosterTitle = !TextUtils.isEmpty(posterTitle);
        // True if either extra line has text. For example, extraTitle null with extraSubTitle
        // "New" gives true, and both empty gives false.
        showExtraTitle = !(TextUtils.isEmpty(extraTitle) && TextUtils.isEmpty(extraSubTitle));

        if (progressBean == null) {
            progressBean = new MProgressBean();
        }
    }
}
