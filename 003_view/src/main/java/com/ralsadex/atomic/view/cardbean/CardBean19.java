package com.ralsadex.atomic.view.cardbean;

import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

public class CardBean19 extends BaseBean {
    public String title;
    public String subTitle;

    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;

    private CardBean19() {

    }


    /**
     * This is the only way to build the bean, since the constructor is private. It uses the big
     * image preset and the card background with placeholder and dp_24px radius.
     */
    public static CardBean19 create(String title, String subTitle, String url) {
        CardBean19 cardBean = new CardBean19();
        cardBean.title = title;
        cardBean.subTitle = subTitle;

        MImageBean bgBean = MImageBean.createBigImageBean();
        bgBean.url = url;
        cardBean.imageBean = bgBean;

        cardBean.defaultResourceBean = MDefaultResourceBean.createDefaultCardBg();
        return cardBean;
    }
}
