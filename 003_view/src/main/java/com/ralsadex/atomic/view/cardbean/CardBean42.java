/*
 * Builds the data for a card with a title, subtitle, a small background image and the default card
 * background resource. Instances come only from the static factory, because the constructor is
 * private.
 */
package com.ralsadex.atomic.view.cardbean;

import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

public class CardBean42 extends BaseBean {

    public String title;
    public String subTitle;

    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;

    private CardBean42() {

    }

    public static CardBean42 create(String mTitle,
                                    String mSubTitle,
                                    String mBgImageUrl) {
        CardBean42 cardBean42 = new CardBean42();
        cardBean42.title = mTitle;
        cardBean42.subTitle = mSubTitle;
        MImageBean mImageBean = MImageBean.createSmallImageBean();
        // The bean is attached before its url is set. The card keeps a reference to this same
        // object, so the url still reaches the card.
        cardBean42.imageBean = mImageBean;
        mImageBean.url = mBgImageUrl;
        cardBean42.defaultResourceBean = MDefaultResourceBean.createDefaultCardBg();
        return cardBean42;
    }

}
