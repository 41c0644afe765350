/*
 * Builds a card whose background is tinted with a color supplied by the caller and whose posters
 * come from two parallel lists of titles and image urls. Each poster gets its own new corner bean,
 * and the card ends with a "进入首页" (enter home page) button. carousel_intervalTime starts at
 * DEFAULT_CYCLE_TIME and create() leaves it there.
 */
package com.ralsadex.atomic.view.cardbean;

import com.ralsadex.atomic.common.ContextUtils;
import com.ralsadex.atomic.common.R;
import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.base.bean.MPosterCornerBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetButtonBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetPosterBean;
import com.ralsadex.atomic.view.image.bean.MColorBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

import java.util.ArrayList;
import java.util.List;

public class CardBean26 extends BaseBean {
    public String title;
    public String subTitle;


    public int carousel_intervalTime = DEFAULT_CYCLE_TIME;
    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;
    public List<MWidgetPosterBean> widgetPosterBeans;
    public MWidgetButtonBean widgetButtonBean;



    public static CardBean26 create(String title, String subtitle, String url, int color, List<String> imageTitles, List<String> imageUrls) {
        CardBean26 cardBean = new CardBean26();
        cardBean.title = title;
        cardBean.subTitle = subtitle;

        // color is applied at COLOR_ALPHA_50 behind a fully opaque image (imageAlpha 1.0) of
        // semi-transparent type, with a 24 dp radius.
        MImageBean bgBean = MImageBean.createBigImageBean();
        bgBean.url = url;
        bgBean.radius = ContextUtils.getPx(R.dimen.dp_24px);
        bgBean.color = color;
        bgBean.colorAlpha = MColorBean.COLOR_ALPHA_50;
        bgBean.imageType = MImageBean.IMAGE_SEMI_TRANS;
        bgBean.imageAlpha = 1.0f;
        bgBean.colorPos = MImageBean.COLOR_POS_BG;
        cardBean.imageBean = bgBean;

        cardBean.defaultResourceBean = MDefaultResourceBean.createDefaultCardChildFocusBg();

        // The shorter list sets the poster count. For example, 5 titles and 3 urls give 3 posters,
        // and the last two titles are dropped. An empty list gives no posters, and a null list
        // throws on size().
        int size = Math.min(imageUrls.size(), imageTitles.size());

        cardBean.widgetPosterBeans = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Titles and urls are paired by index, so both lists must share the same order.
            MWidgetPosterBean posterBean = MWidgetPosterBean.createNormalPoster3(imageTitles.get(i), imageUrls.get(i));
            MPosterCornerBean posterCornerBean = new MPosterCornerBean();
            posterBean.posterCornerBean = posterCornerBean;
            // The new corner bean has no fields set, so process() resolves it to STYLE_NONE.
            posterCornerBean.process();
            cardBean.widgetPosterBeans.add(posterBean);
        }

        MWidgetButtonBean buttonBean = new MWidgetButtonBean();
        buttonBean.btTitle = "进入首页";
        cardBean.widgetButtonBean = buttonBean;
        return cardBean;
    }
}
