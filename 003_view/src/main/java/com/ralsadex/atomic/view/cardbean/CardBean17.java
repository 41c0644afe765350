/*
 * Builds a card with a tinted background, one right-side poster and a "查看全部" (view all) button.
 * Whether extraTitle is empty decides what the poster shows: a no-history title, or a
 * continue-watching entry with a progress bean. The same url feeds both the background and the
 * poster image. The constructor is the implicit public one, but create() sets every field.
 */
package com.ralsadex.atomic.view.cardbean;

import android.graphics.Color;
import android.text.TextUtils;

import com.ralsadex.atomic.common.ContextUtils;
import com.ralsadex.atomic.common.R;
import com.ralsadex.atomic.view.base.bean.MDefaultResourceBean;
import com.ralsadex.atomic.view.base.bean.MProgressBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetButtonBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetRightPosterBean;
import com.ralsadex.atomic.view.image.bean.MColorBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

public class CardBean17 extends BaseBean {

    public String title;
    public String subTitle;

    public MImageBean imageBean;
    public MDefaultResourceBean defaultResourceBean;
    public MWidgetRightPosterBean widgetPosterBean;
    public MWidgetButtonBean widgetButtonBean;

    public static CardBean17 create(String title, String subtitle, String url, String extraTitle) {
        CardBean17 cardBean = new CardBean17();
        cardBean.title = title;
        cardBean.subTitle = subtitle;

        // Background: white at COLOR_ALPHA_50 placed behind the image (COLOR_POS_BG), image alpha
        // 0.04, semi-transparent image type, and the 24 dp radius.
        MImageBean bgBean = MImageBean.createMediumImageBean();
        bgBean.url = url;
        bgBean.radius = ContextUtils.getPx(R.dimen.dp_24px);
        bgBean.color = Color.WHITE;
        bgBean.colorAlpha = MColorBean.COLOR_ALPHA_50;
        bgBean.imageAlpha = 0.04f;
        bgBean.imageType = MImageBean.IMAGE_SEMI_TRANS;
        bgBean.colorPos = MImageBean.COLOR_POS_BG;
        cardBean.imageBean = bgBean;

        // Placeholder off, so this default does not supply a placeholder image behind the card's
        // own children.
        cardBean.defaultResourceBean = MDefaultResourceBean.createDefaultCardChildFocusBg();

        MWidgetRightPosterBean posterBean = new MWidgetRightPosterBean();
        //没有观看记录时只设置 posterTitle，否则设置 extraTitle 和 extraSubTitle 并带进度
        if (TextUtils.isEmpty(extraTitle)) {
            posterBean.posterTitle = "无观影历史";
            posterBean.extraTitle = "";
            posterBean.extraSubTitle = "";
        } else {
            posterBean.posterTitle = "";
            posterBean.extraTitle = "继续观看";
            posterBean.extraSubTitle = extraTitle;
            // This progress bean keeps its defaults of 0 progress and no text. Only isDefault is
            // switched off.
            MProgressBean progressBean = new MProgressBean();
            posterBean.progressBean = progressBean;
            progressBean.isDefault = false;
        }
        // Called after the branch has assigned the titles and the optional progress bean, so it
        // works on their final values.
        posterBean.process();

        MImageBean posterImageBean = MImageBean.createHorizontalImageBean();
        posterImageBean.url = url;
        posterImageBean.radius = ContextUtils.getPx(R.dimen.dp_16px);
        posterImageBean.color = Color.WHITE;
        posterImageBean.imageType = MImageBean.IMAGE_NO_PROCESS;
        posterImageBean.colorPos = MImageBean.COLOR_POS_FG;
        // The gradient keeps x at 0 and runs y from 0.3 to 1.0, a vertical direction. It is
        // attached before posterImageBean.process() is called below.
        MImageBean.ImageGradientBean imageGradientBean = new MImageBean.ImageGradientBean();
        imageGradientBean.x0 = 0f;
        imageGradientBean.y0 = 0.3f;
        imageGradientBean.x1 = 0f;
        imageGradientBean.y1 = 1.0f;
        posterImageBean.imageGradientBean = imageGradientBean;
        posterImageBean.process();
        posterBean.imageBean = posterImageBean;
        cardBean.widgetPosterBean = posterBean;

        // The button carries only its title; the poster and the button are stored in separate
        // fields on the card.
        MWidgetButtonBean buttonBean = new MWidgetButtonBean();
        buttonBean.btTitle = "查看全部";
        cardBean.widgetButtonBean = buttonBean;
        return cardBean;
    }
}
