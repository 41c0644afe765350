package com.ralsadex.atomic.view.cardbean;

import static org.junit.Assert.assertEquals;

import com.ralsadex.atomic.common.ContextUtils;
import com.ralsadex.atomic.view.image.bean.MImageBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class CardBeanTest {

    @Before
    public void setUp() {
        ContextUtils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void smallCardTakesPresetSizesAndDefaultGradient() {
        CardBean2 card = CardBean2.create("t", "s", "http://img/bg.png");
        assertEquals(386, card.imageBean.width);
        assertEquals(248, card.imageBean.height);
        assertEquals(24, card.defaultResourceBean.radius);

        card.imageBean.imageType = MImageBean.IMAGE_GRADIENT;
        card.imageBean.process();
        assertEquals("{\"color\":[-16777216,0],\"pos\":[0.0,1.0],\"x0\":0.0,\"y0\":0.0,\"x1\":0.0,\"y1\":1.0}",
                card.imageBean.imageGradientString);
    }
}
