/*
 * Builds a card with a big background, three posters made by createNormalPoster3, and a "查看全部"
 * (view all) button. Unlike CardBean21, no color, alpha or image type is set on the background, so
 * those keep whatever createBigImageBean gives.
 */
package com.ralsadex.atomic.view.cardbean;

import com.ralsadex.atomic.common.ContextUtils;
import com.ralsadex.atomic.common.R;
import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetButtonBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetPosterBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

import java.util.ArrayList;
import java.util.List;

public class CardBean22 extends BaseBean {

    public String title;
    public String subTitle;

    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;
    public MWidgetButtonBean widgetButtonBean;
    public List<MWidgetPosterBean> widgetPosterBeans;

    //CP 推荐，默认显示三个海报，第四个为查看全部按钮；
    public static CardBean22 create(String title, String subTitle, String url, String cp1Title, String cp1Url, String cp2Title, String cp2Url, String cp3Title, String cp3Url) {
        CardBean22 cardBean = new CardBean22();
        cardBean.title = title;
        cardBean.subTitle = subTitle;

        // process() is called only after the url and the 24 dp radius have been assigned.
        MImageBean bgBean = MImageBean.createBigImageBean();
        bgBean.url = url;
        bgBean.radius = ContextUtils.getPx(R.dimen.dp_24px);
        bgBean.process();
        cardBean.imageBean = bgBean;

        cardBean.defaultResourceBean = MDefaultResourceBean.createDefaultCardChildFocusBg();

        // Three posters in cp1, cp2, cp3 order, one for each title/url pair.
        cardBean.widgetPosterBeans = new ArrayList<>();
        cardBean.widgetPosterBeans.add(MWidgetPosterBean.createNormalPoster3(cp1Title, cp1Url));
        cardBean.widgetPosterBeans.add(MWidgetPosterBean.createNormalPoster3(cp2Title, cp2Url));
        cardBean.widgetPosterBeans.add(MWidgetPosterBean.createNormalPoster3(cp3Title, cp3Url));

        MWidgetButtonBean buttonBean = new MWidgetButtonBean();
        buttonBean.btTitle = "查看全部";
        cardBean.widgetButtonBean = buttonBean;
        return cardBean;
    }
}
