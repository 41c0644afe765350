/*
 * Builds the data for a card with a title, subtitle, a translucent rounded background image, one
 * right-side poster and a fixed button title. The same background URL feeds both the background
 * bean and the poster's landscape image bean. The poster image is fully configured, including its
 * gradient, before its own process call. The poster bean is processed only after its title and
 * image are attached.
 */
package com.ralsadex.atomic.view.cardbean;

import com.ralsadex.atomic.common.ContextUtils;
import com.ralsadex.atomic.common.R;
import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetButtonBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetRightPosterBean;
import com.ralsadex.atomic.view.image.bean.MColorBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

public class CardBean38 extends BaseBean {

    public String title;
    public String subTitle;

    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;

    public MWidgetRightPosterBean widgetPosterBean;

    public MWidgetButtonBean widgetButtonBean;

    public static CardBean38 create(String mTitle,
                                    String mSubTitle,
                                    String mBgImageUrl,
                                    String mPosterTitle) {
        CardBean38 cardBean = new CardBean38();
        cardBean.title = mTitle;
        cardBean.subTitle = mSubTitle;

        // The background bean is configured only by field assignment: radius, colour, alpha
        // values, image type and colour position are stored as given for the image code to read.
        MImageBean mImageBean = MImageBean.createMediumImageBean();
        mImageBean.url = mBgImageUrl;
        mImageBean.radius = ContextUtils.getPx(R.dimen.dp_24px);
        mImageBean.color = -1;
        mImageBean.colorAlpha = MColorBean.COLOR_ALPHA_50;
        mImageBean.imageAlpha = 0.04f;
        mImageBean.imageType = MImageBean.IMAGE_SEMI_TRANS;
        mImageBean.colorPos = MImageBean.COLOR_POS_BG;
        cardBean.imageBean = mImageBean;
        cardBean.defaultResourceBean = MDefaultResourceBean.createDefaultCardChildFocusBg();

        MWidgetRightPosterBean mWidgetRightPosterBean = new MWidgetRightPosterBean();
        mWidgetRightPosterBean.posterTitle = mPosterTitle;

        MImageBean mPosterImageBean = MImageBean.createHorizontalImageBean();
        mPosterImageBean.url = mBgImageUrl;
        mPosterImageBean.radius = ContextUtils.getPx(R.dimen.dp_16px);
        mPosterImageBean.color = -1;
        mPosterImageBean.imageType = MImageBean.IMAGE_NO_PROCESS;
        mPosterImageBean.colorPos = MImageBean.COLOR_POS_FG;
        // The gradient runs vertically, because both x coordinates are 0 while y goes from 0.3 to
        // 1.
        MImageBean.ImageGradientBean mImageGradientBean = new MImageBean.ImageGradientBean();
        mImageGradientBean.x0 = 0f;
        mImageGradientBean.y0 = 0.3f;
        mImageGradientBean.x1 = 0;
        mImageGradientBean.y1 = 1f;
        mPosterImageBean.imageGradientBean = mImageGradientBean;
        mPosterImageBean.process();

        mWidgetRightPosterBean.imageBean = mPosterImageBean;
        // Sets showPosterTitle from posterTitle and creates the progress bean. showExtraTitle
        // comes out false here, because neither extraTitle nor extraSubTitle is set, so both count
        // as empty.
        mWidgetRightPosterBean.process();

        cardBean.widgetPosterBean = mWidgetRightPosterBean;

        MWidgetButtonBean mWidgetButtonBean = new MWidgetButtonBean();
        mWidgetButtonBean.btTitle = "查看全部";
        cardBean.widgetButtonBean = mWidgetButtonBean;

        return cardBean;
    }
}
