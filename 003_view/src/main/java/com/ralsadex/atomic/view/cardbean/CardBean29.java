/*
 * Builds a card headed by a logo url instead of a title, with a medium background, a list of
 * right-side posters and a "进入首页" (enter home page) button. Each poster pairs a title with an
 * image that gets a white foreground color and a vertical gradient, the same setup CardBean17 uses
 * for its single poster. carousel_intervalTime keeps DEFAULT_CYCLE_TIME.
 */
package com.ralsadex.atomic.view.cardbean;

import android.graphics.Color;

import com.ralsadex.atomic.common.ContextUtils;
import com.ralsadex.atomic.common.R;
import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetButtonBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetRightPosterBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

import java.util.ArrayList;
import java.util.List;

public class CardBean29 extends BaseBean {

    public String logoUrl;
    public String subTitle;

    public int carousel_intervalTime = DEFAULT_CYCLE_TIME;
    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;
    public List<MWidgetRightPosterBean> widgetPosterBeans;
    public MWidgetButtonBean widgetButtonBean;


    public static CardBean29 create(String logoUrl, String subTitle, String bgUrl, List<String> imageTitles, List<String> imageUrls) {
        CardBean29 cardBean = new CardBean29();
        cardBean.logoUrl = logoUrl;
        cardBean.subTitle = subTitle;

        // Only the url and the 24 dp radius are set on the background; no process() call is made
        // on it here.
        MImageBean bgBean = MImageBean.createMediumImageBean();
        bgBean.url = bgUrl;
        bgBean.radius = ContextUtils.getPx(R.dimen.dp_24px);
        cardBean.imageBean = bgBean;

        cardBean.defaultResourceBean = MDefaultResourceBean.createDefaultCardChildFocusBg();


        // The poster count is the smaller list size. For example, 4 urls and 2 titles give 2
        // posters. A null list throws on size().
        int size = Math.min(imageUrls.size(), imageTitles.size());

        cardBean.widgetPosterBeans = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            MWidgetRightPosterBean posterBean = new MWidgetRightPosterBean();
            posterBean.posterTitle = imageTitles.get(i);
            // process() runs once posterTitle is set, before the image bean is attached.
            posterBean.process();

            // Each poster image has a 16 dp radius, white placed in front (COLOR_POS_FG), and no
            // image processing type.
            MImageBean posterImageBean = MImageBean.createHorizontalImageBean();
            posterImageBean.url = imageUrls.get(i);
            posterImageBean.radius = ContextUtils.getPx(R.dimen.dp_16px);
            posterImageBean.color = Color.WHITE;
            posterImageBean.imageType = MImageBean.IMAGE_NO_PROCESS;
            posterImageBean.colorPos = MImageBean.COLOR_POS_FG;
            // x stays 0 while y goes from 0.3 to 1.0. The gradient is attached before
            // posterImageBean.process(), so that call sees it.
            MImageBean.ImageGradientBean imageGradientBean = new MImageBean.ImageGradientBean();
            imageGradientBean.x0 = 0f;
            imageGradientBean.y0 = 0.3f;
            imageGradientBean.x1 = 0f;
            imageGradientBean.y1 = 1.0f;
            posterImageBean.imageGradientBean = imageGradientBean;
            posterImageBean.process();
            posterBean.imageBean = posterImageBean;
            cardBean.widgetPosterBeans.add(posterBean);
        }

        MWidgetButtonBean buttonBean = new MWidgetButtonBean();
        buttonBean.btTitle = "进入首页";
        cardBean.widgetButtonBean = buttonBean;
        return cardBean;
    }
}
