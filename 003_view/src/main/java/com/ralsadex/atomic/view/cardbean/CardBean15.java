/*
 * Card model with a title, a subtitle and a medium background image. The private constructor means
 * create() is the only entry point.
 */
package com.ralsadex.atomic.view.cardbean;

import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

public class CardBean15 extends BaseBean {
    public String title;
    public String subTitle;

    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;

    private CardBean15() {

    }


    /**
     * Assigns url to a newly made medium image bean and attaches a fresh placeholder-on, 24 dp
     * card default; neither bean is shared between cards.
     */
    public static CardBean15 create(String title, String subTitle, String url) {
        CardBean15 cardBean = new CardBean15();
        cardBean.title = title;
        cardBean.subTitle = subTitle;

        MImageBean bgBean = MImageBean.createMediumImageBean();
        bgBean.url = url;
        cardBean.imageBean = bgBean;

        cardBean.defaultResourceBean = MDefaultResourceBean.createDefaultCardBg();
        return cardBean;
    }
}
