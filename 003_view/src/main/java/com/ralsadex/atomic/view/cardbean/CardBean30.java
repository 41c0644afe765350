/*
 * Builds a logo-headed card with a big background, two posters from createNormalPoster2 that each
 * carry their own corner bean, and a "查看全部" (view all) button. Every poster and corner bean is a
 * new object on each call, and carousel_intervalTime keeps DEFAULT_CYCLE_TIME.
 */
package com.ralsadex.atomic.view.cardbean;

import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.base.bean.MPosterCornerBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetButtonBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetPosterBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

import java.util.ArrayList;
import java.util.List;

public class CardBean30 extends BaseBean {

    public String logoUrl;
    public String subTitle;

    public int carousel_intervalTime = DEFAULT_CYCLE_TIME;
    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;
    public List<MWidgetPosterBean> widgetPosterBeans;
    public MWidgetButtonBean widgetButtonBean;

    //CP 推荐，默认显示两个海报，第三个为查看全部按钮；
    public static CardBean30 create(String logoUrl, String subTitle, String bgUrl, String cp1Title, String cp1Url, String cp2Title, String cp2Url) {
        CardBean30 cardBean = new CardBean30();
        cardBean.logoUrl = logoUrl;
        cardBean.subTitle = subTitle;

        // Only the url is set before process(); the radius, color and type keep the
        // createBigImageBean values.
        MImageBean bgBean = MImageBean.createBigImageBean();
        bgBean.url = bgUrl;
        bgBean.process();
        cardBean.imageBean = bgBean;

        cardBean.defaultResourceBean = MDefaultResourceBean.createDefaultCardChildFocusBg();

        cardBean.widgetPosterBeans = new ArrayList<>();

        MWidgetPosterBean posterBean1 = MWidgetPosterBean.createNormalPoster2(cp1Title, cp1Url);
        // Both corner beans are created empty, so process() sets STYLE_NONE on each one.
        MPosterCornerBean posterCornerBean = new MPosterCornerBean();
        posterBean1.posterCornerBean = posterCornerBean;
        posterCornerBean.process();

        MWidgetPosterBean posterBean2 = MWidgetPosterBean.createNormalPoster2(cp2Title, cp2Url);
        MPosterCornerBean posterCornerBean2 = new MPosterCornerBean();
        posterBean2.posterCornerBean = posterCornerBean2;
        posterCornerBean2.process();

        // The posters are added only after both are built, which keeps cp1 first and cp2 second.
        cardBean.widgetPosterBeans.add(posterBean1);
        cardBean.widgetPosterBeans.add(posterBean2);

        MWidgetButtonBean buttonBean = new MWidgetButtonBean();
        buttonBean.btTitle = "查看全部";
        cardBean.widgetButtonBean = buttonBean;
        return cardBean;
    }
}
