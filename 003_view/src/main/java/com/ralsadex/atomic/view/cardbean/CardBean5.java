/*
 * Builds the data for a card with a title, subtitle, a colour bean at the 80 alpha constant and a
 * processed small gradient background image. Instances come only from the static factory, because
 * the constructor is private.
 */
package com.ralsadex.atomic.view.cardbean;

import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.image.bean.MColorBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

public class CardBean5 extends BaseBean {

    public String title;
    public String subTitle;

    public MColorBean colorBean;
    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;

    private CardBean5() {

    }

    public static CardBean5 create(String mTitle,
                                   String mSubTitle,
                                   String mBgImageUrl) {
        CardBean5 cardBean = new CardBean5();

        cardBean.title = mTitle;
        cardBean.subTitle = mSubTitle;

        MColorBean mColorBean = new MColorBean();
        mColorBean.colorAlpha = MColorBean.COLOR_ALPHA_80;
        cardBean.colorBean = mColorBean;

        MImageBean mImageBean = MImageBean.createSmallImageBean();
        mImageBean.url = mBgImageUrl;
        // Radius is forced to 0 over the factory's setup, and the image type is set before
        // process, so process sees both values.
        mImageBean.radius = 0;
        mImageBean.imageType = MImageBean.IMAGE_GRADIENT;
        mImageBean.process();
        cardBean.imageBean = mImageBean;

        return cardBean;
    }

}
