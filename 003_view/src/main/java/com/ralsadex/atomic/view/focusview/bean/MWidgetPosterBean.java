/*
 * Holds the data for one poster tile: an image bean, an optional title, default background and
 * corner beans, progress data and action data. The two factories build a rounded image of fixed
 * size from dimension resources and then call process. process derives the title and empty-image
 * flags from the current fields and makes sure a progress bean exists. A caller that changes the
 * title or url afterwards must call process again for the flags to match.
 */
package com.ralsadex.atomic.view.focusview.bean;

import android.text.TextUtils;
import android.util.Log;

import com.ralsadex.atomic.common.ContextUtils;
import com.ralsadex.atomic.common.R;
import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.base.bean.MPosterCornerBean;
import com.ralsadex.atomic.view.base.bean.MProgressBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

public class MWidgetPosterBean {
    private static final String TAG = "MWidgetPosterBean";
    public MImageBean imageBean;
    public String posterTitle;

    /**
     * Field initializers run on every construction, so the background and corner beans are set
     * before any factory code runs.
     */
    public MDefaultResourceBean defaultResourceBean = MDefaultResourceBean.createDefaultPosterBg();

    public MPosterCornerBean posterCornerBean = new MPosterCornerBean();

    public MProgressBean progressBean;

    public MActionUrlBeans actionUrl;

    public boolean isShowEmpty = false;

    public boolean isUseTitle = false;

    public static MWidgetPosterBean createNormalPoster2(String mPosterTitle, String mPosterUrl) {
        MWidgetPosterBean mPosterBean = new MWidgetPosterBean();
        mPosterBean.posterTitle = mPosterTitle;

        MImageBean mImageBean = new MImageBean();
        mImageBean.width = ContextUtils.getPx(R.dimen.dp_358px);
        mImageBean.height = ContextUtils.getPx(R.dimen.dp_230px);

        mImageBean.url = mPosterUrl;
        mImageBean.radius = ContextUtils.getPx(R.dimen.dp_16px);
        mPosterBean.imageBean = mImageBean;
        mPosterBean.process();
        return mPosterBean;
    }

    public static MWidgetPosterBean createNormalPoster3(String mPosterTitle, String mPosterUrl) {
        MWidgetPosterBean mPosterBean = new MWidgetPosterBean();
        mPosterBean.posterTitle = mPosterTitle;

        MImageBean mImageBean = new MImageBean();
        mImageBean.width = ContextUtils.getPx(R.dimen.dp_224px);
        mImageBean.height = ContextUtils.getPx(R.dimen.dp_296px);

        mImageBean.url = mPosterUrl;
        mImageBean.radius = ContextUtils.getPx(R.dimen.dp_16px);
        mPosterBean.imageBean = mImageBean;
        mPosterBean.process();
        return mPosterBean;
    }

    /**
     * Needs a non-null imageBean, since url is read without a check. A null or empty title gives
     * isUseTitle false, and a null or empty url gives isShowEmpty true. An existing progress bean
     * is kept, so repeated calls do not replace it.
     */
    public void process() {
        this.isUseTitle = !TextUtils.isEmpty(posterTitle);
        this.isShowEmpty = TextUtils.isEmpty(imageBean.url);

        if (progressBean == null) {
            progressBean = new MProgressBean();
        }

        Log.d(TAG, "process: width = " + imageBean.width
                + " ,height = " + imageBean.height
                + " ,radius = " + imageBean.radius
        );
    }
}
