/*
 * Builds a card with a big background of gradient image type, two posters made by
 * createNormalPoster2, and a "查看全部" (view all) button. create() takes the poster data as pairs,
 * cp1Title with cp1Url and cp2Title with cp2Url, and each pair becomes one poster in list order.
 */
package com.ralsadex.atomic.view.cardbean;

import android.graphics.Color;

import com.ralsadex.atomic.common.ContextUtils;
import com.ralsadex.atomic.common.R;
import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetButtonBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetPosterBean;
import com.ralsadex.atomic.view.image.bean.MColorBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

import java.util.ArrayList;
import java.util.List;

public class CardBean21 extends BaseBean {
    public String title;
    public String subTitle;

    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;
    public MWidgetButtonBean widgetButtonBean;
    public List<MWidgetPosterBean> widgetPosterBeans;

    //CP 推荐，默认显示两个海报，第三个为查看全部按钮；
    public static CardBean21 create(String title, String subTitle, String url, String cp1Title, String cp1Url, String cp2Title, String cp2Url) {
        CardBean21 cardBean = new CardBean21();
        cardBean.title = title;
        cardBean.subTitle = subTitle;

        // Background: white at COLOR_ALPHA_50 behind the image, image alpha 0.04, and a 24 dp
        // radius. process() runs last, after the url, radius, color and type are all set.
        MImageBean bgBean = MImageBean.createBigImageBean();
        bgBean.url = url;
        bgBean.radius = ContextUtils.getPx(R.dimen.dp_24px);
        bgBean.color = Color.WHITE;
        bgBean.colorAlpha = MColorBean.COLOR_ALPHA_50;
        bgBean.imageAlpha = 0.04f;
        bgBean.imageType = MImageBean.IMAGE_GRADIENT;
        bgBean.colorPos = MImageBean.COLOR_POS_BG;
        bgBean.process();
        cardBean.imageBean = bgBean;

        // Placeholder off, with the 24 dp card radius.
        cardBean.defaultResourceBean = MDefaultResourceBean.createDefaultCardChildFocusBg();

        // The list holds exactly two posters, cp1 first and cp2 second. The view-all button is
        // kept apart from the list, in widgetButtonBean.
        cardBean.widgetPosterBeans = new ArrayList<>();
        cardBean.widgetPosterBeans.add(MWidgetPosterBean.createNormalPoster2(cp1Title, cp1Url));
        cardBean.widgetPosterBeans.add(MWidgetPosterBean.createNormalPoster2(cp2Title, cp2Url));

        MWidgetButtonBean buttonBean = new MWidgetButtonBean();
        buttonBean.btTitle = "查看全部";
        cardBean.widgetButtonBean = buttonBean;
        return cardBean;
    }
}
