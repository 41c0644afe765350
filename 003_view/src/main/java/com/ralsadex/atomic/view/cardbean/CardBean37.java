/*
 * Builds the data for a card with a logo, subtitle, a processed large background image, exactly
 * two landscape posters and a fixed button title. The static create method fills every field, and
 * the carousel interval keeps its field default.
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

public class CardBean37 extends BaseBean {

    public String logoUrl;
    public String subTitle;

    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;

    public List<MWidgetPosterBean> widgetPosterBeans;

    public MWidgetButtonBean widgetButtonBean;

    public static CardBean37 create(String mLogoUrl, String mTitle,
                                    String mBgImageUrl,
                                    String mPosterUrl1,
                                    String mPosterUrl2) {
        CardBean37 cardBean37 = new CardBean37();
        cardBean37.logoUrl = mLogoUrl;
        cardBean37.subTitle = mTitle;

        MImageBean mImageBean = MImageBean.createBigImageBean();
        mImageBean.url = mBgImageUrl;
        mImageBean.process();
        cardBean37.imageBean = mImageBean;
        cardBean37.defaultResourceBean = MDefaultResourceBean.createDefaultCardChildFocusBg();

        // The list holds the first URL's poster, then the second's. A null or empty URL still
        // yields a poster, which its process call marks with isShowEmpty.
        cardBean37.widgetPosterBeans = new ArrayList<>();

        // Both posters get an empty title, so their process call leaves isUseTitle false.
        // createNormalPoster2 has already run process, so the height override on the next line
        // comes after it, and the height logged there comes from dp_230px, not dp_225px.
        MWidgetPosterBean mWidgetPosterBean1 = MWidgetPosterBean.createNormalPoster2("", mPosterUrl1);
        mWidgetPosterBean1.imageBean.height = ContextUtils.getPx(R.dimen.dp_225px);
        MWidgetPosterBean mWidgetPosterBean2 = MWidgetPosterBean.createNormalPoster2("", mPosterUrl2);
        mWidgetPosterBean2.imageBean.height = ContextUtils.getPx(R.dimen.dp_225px);

        cardBean37.widgetPosterBeans.add(mWidgetPosterBean1);
        cardBean37.widgetPosterBeans.add(mWidgetPosterBean2);

        MWidgetButtonBean mWidgetButtonBean = new MWidgetButtonBean();
        mWidgetButtonBean.btTitle = "进入首页";
        cardBean37.widgetButtonBean = mWidgetButtonBean;

        return cardBean37;
    }

    public int carousel_intervalTime = DEFAULT_CYCLE_TIME;
}
