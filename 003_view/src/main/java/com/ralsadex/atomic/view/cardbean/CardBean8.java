/*
 * Builds the data for a card with a title, subtitle, a small gradient background image and the
 * default card background. Instances come only from the static factory, because the constructor is
 * private.
 */
package com.ralsadex.atomic.view.cardbean;

import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

public class CardBean8 extends BaseBean {

    public String title;
    public String subTitle;

    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;

    private CardBean8() {

    }

    public static CardBean8 create(String mTitle,
                                   String mSubTitle,
                                   String mBgImageUrl) {
        CardBean8 cardBean8 = new CardBean8();
        cardBean8.title = mTitle;
        cardBean8.subTitle = mSubTitle;

        MImageBean mImageBean = MImageBean.createSmallImageBean();
        cardBean8.imageBean = mImageBean;
        mImageBean.url = mBgImageUrl;
        // These overrides change the same object the card already references, so it does not
        // matter that they come after the attach step.
        mImageBean.color = -1;
        mImageBean.imageType = MImageBean.IMAGE_GRADIENT;
        cardBean8.defaultResourceBean = MDefaultResourceBean.createDefaultCardBg();
        return cardBean8;
    }

}
