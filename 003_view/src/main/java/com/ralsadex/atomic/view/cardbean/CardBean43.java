/*
 * Builds the data for a card with a title, subtitle, a medium background image, the default card
 * background resource and a second medium image for the foreground. Only the static create method
 * can make instances, because the constructor is private.
 */
package com.ralsadex.atomic.view.cardbean;

import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

public class CardBean43 extends BaseBean {

    public String title;
    public String subTitle;

    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;

    public MImageBean fgImageBean;

    private CardBean43() {

    }

    public static CardBean43 create(String mTitle,
                                    String mSubTitle,
                                    String mBgImageUrl,
                                    String mFgImageUrl) {
        CardBean43 cardBean43 = new CardBean43();
        cardBean43.title = mTitle;
        cardBean43.subTitle = mSubTitle;
        MImageBean mImageBean = MImageBean.createMediumImageBean();
        cardBean43.imageBean = mImageBean;
        mImageBean.url = mBgImageUrl;
        cardBean43.defaultResourceBean = MDefaultResourceBean.createDefaultCardBg();
        // Holds the foreground URL. It is set after the bean is attached, which still reaches the
        // card because the card keeps a reference to this bean.
        MImageBean mFgImageBean = MImageBean.createMediumImageBean();
        cardBean43.fgImageBean = mFgImageBean;
        mFgImageBean.url = mFgImageUrl;

        return cardBean43;
    }

}
