/*
 * Builds preset default-image settings for cards and posters through static factories, each
 * returning a new instance with every field assigned. The presets differ only in whether the
 * placeholder shows, which corner-radius dimen they resolve, and whether a custom image resource
 * is carried.
 */
package com.ralsadex.atomic.view.base.bean;

import com.ralsadex.atomic.common.ContextUtils;
import com.ralsadex.atomic.common.R;

public class MDefaultResourceBean {
    public boolean showPlaceHolder;//是否显示默认占位图还是用定义的（focused）图片
    public int radius;
    public int iconTop;
    public int customImage;//自定义图片

    /**
     * Card background preset: placeholder on, and the 24 dp radius dimen is resolved to pixels
     * through ContextUtils.getPx.
     */
    public static MDefaultResourceBean createDefaultCardBg() {
        MDefaultResourceBean bean = new MDefaultResourceBean();
        bean.showPlaceHolder = true;
        bean.iconTop = 0;
        bean.radius = ContextUtils.getPx(R.dimen.dp_24px);
        bean.customImage = 0;
        return bean;
    }

    /**
     * Identical to createDefaultCardBg except that the placeholder is off.
     */
    public static MDefaultResourceBean createDefaultCardChildFocusBg() {
        MDefaultResourceBean bean = new MDefaultResourceBean();
        bean.showPlaceHolder = false;
        bean.iconTop = 0;
        bean.radius = ContextUtils.getPx(R.dimen.dp_24px);
        bean.customImage = 0;
        return bean;
    }

    /**
     * Placeholder on, but with the smaller 16 dp radius instead of 24 dp.
     */
    public static MDefaultResourceBean createDefaultPosterBg() {
        MDefaultResourceBean bean = new MDefaultResourceBean();
        bean.showPlaceHolder = true;
        bean.iconTop = 0;
        bean.radius = ContextUtils.getPx(R.dimen.dp_16px);
        bean.customImage = 0;
        return bean;
    }

    /**
     * Placeholder off, and imgRes is stored in customImage. The other presets all leave
     * customImage at 0.
     */
    public static MDefaultResourceBean createCustomBg(int imgRes) {
        MDefaultResourceBean bean = new MDefaultResourceBean();
        bean.showPlaceHolder = false;
        bean.iconTop = 0;
        bean.radius = ContextUtils.getPx(R.dimen.dp_24px);
        bean.customImage = imgRes;
        return bean;
    }
}
