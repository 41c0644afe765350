/*
 * Builds the data for a card with a logo, subtitle, large background image, a row of
 * portrait-sized posters paired from two parallel lists, and a fixed button title. The static
 * create method fills each of these fields, and because they are public a view reads them directly
 * once create returns.
 */
package com.ralsadex.atomic.view.cardbean;

import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetButtonBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetPosterBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

import java.util.ArrayList;
import java.util.List;

public class CardBean31 extends BaseBean {

    public String logoUrl;
    public String subTitle;

    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;

    public List<MWidgetPosterBean> widgetPosterBeans;

    public MWidgetButtonBean widgetButtonBean;

    /**
     * Both lists must be non-null because their sizes are read. The button gets only a title, so
     * its actionUrl stays null.
     */
    public static CardBean31 create(String mLogoUrl, String mTitle,
                                    String mBgImageUrl,
                                    List<String> mPosterTitles,
                                    List<String> mPosterUrls) {
        CardBean31 cardBean31 = new CardBean31();
        cardBean31.logoUrl = mLogoUrl;
        cardBean31.subTitle = mTitle;

        MImageBean mImageBean = MImageBean.createBigImageBean();
        mImageBean.url = mBgImageUrl;
        cardBean31.imageBean = mImageBean;
        cardBean31.defaultResourceBean = MDefaultResourceBean.createDefaultCardChildFocusBg();

        // Pairs titles and URLs by index and drops the tail of the longer list. For example, 3
        // titles with 5 URLs give 3 posters, and an empty list gives an empty but non-null poster
        // list.
        int count = Math.min(mPosterUrls.size(), mPosterTitles.size());
        cardBean31.widgetPosterBeans = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String posterTitle = mPosterTitles.get(i);
            String posterUrl = mPosterUrls.get(i);
            MWidgetPosterBean normalPoster3 = MWidgetPosterBean.createNormalPoster3(posterTitle, posterUrl);
            cardBean31.widgetPosterBeans.add(normalPoster3);
        }

        MWidgetButtonBean mWidgetButtonBean = new MWidgetButtonBean();
        mWidgetButtonBean.btTitle = "进入首页";
        cardBean31.widgetButtonBean = mWidgetButtonBean;

        return cardBean31;
    }

    /**
     * Every instance starts at DEFAULT_CYCLE_TIME, whichever way it was built.
     */
    public int carousel_intervalTime = DEFAULT_CYCLE_TIME;
}
