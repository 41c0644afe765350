/*
 * Builds card beans through their create factories and checks the sizes, radii, gradients and
 * poster lists they set, plus the JSON Gson writes for one card. The xhdpi qualifier makes
 * dimension resources resolve to the pixel values asserted, and ContextUtils is bound to the
 * Robolectric application before each test.
 */
package com.ralsadex.atomic.view.cardbean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsadex.atomic.common.ContextUtils;
import com.ralsadex.atomic.common.GsonUtils;
import com.ralsadex.atomic.view.base.bean.MPosterCornerBean;
import com.ralsadex.atomic.view.focusview.bean.MWidgetPosterBean;
import com.ralsadex.atomic.view.image.bean.MImageBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class CardBeanTest {

    /** Black with imageAlpha 0.04 baked in: (int) (0.04 * 255) = 10. */
    private static final String FAINT_GRADIENT =
            "{\"color\":[167772160,0],\"pos\":[0.0,1.0],\"x0\":0.0,\"y0\":0.0,\"x1\":0.0,\"y1\":1.0}";

    @Before
    public void setUp() {
        ContextUtils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Compares width, height and corner radius in pixels in one call.
     */
    private static void assertSize(MImageBean image, int width, int height, int radius) {
        assertEquals(width, image.width);
        assertEquals(height, image.height);
        assertEquals(radius, image.radius);
    }

    /**
     * The small card is expected at 386 by 248 with radius 24, and its placeholder shares that
     * radius.
     */
    @Test
    public void smallCardTakesPresetSizesAndDefaultGradient() {
        CardBean2 card = CardBean2.create("t", "s", "http://img/bg.png");
        assertSize(card.imageBean, 386, 248, 24);
        assertEquals(24, card.defaultResourceBean.radius);

        // With the gradient type and no gradient string, process fills the default: opaque black
        // (0xFF000000, printed as -16777216) at y 0 fading to transparent at y 1, with x fixed at
        // 0.
        card.imageBean.imageType = MImageBean.IMAGE_GRADIENT;
        card.imageBean.process();
        assertEquals("{\"color\":[-16777216,0],\"pos\":[0.0,1.0],\"x0\":0.0,\"y0\":0.0,\"x1\":0.0,\"y1\":1.0}",
                card.imageBean.imageGradientString);

        // Round trip through GsonUtils checks field names as serialized; blurRadius must be
        // absent.
        JsonObject json = JsonParser.parseString(GsonUtils.toJson(card)).getAsJsonObject();
        assertEquals("t", json.get("title").getAsString());
        JsonObject image = json.getAsJsonObject("imageBean");
        assertEquals(386, image.get("width").getAsInt());
        assertEquals("http://img/bg.png", image.get("url").getAsString());
        assertFalse(image.has("blurRadius"));
        assertTrue(json.getAsJsonObject("defaultResourceBean").get("showPlaceHolder").getAsBoolean());
    }

    @Test
    public void imagePresetsFollowTheDimens() {
        assertSize(CardBean12.create("t", "s", "u").imageBean, 820, 248, 24);
        assertSize(CardBean19.create("t", "s", "u").imageBean, 820, 544, 24);
        assertSize(MImageBean.createVerticalImageBean(), 224, 296, 24);
        assertSize(MImageBean.createHorizontalImageBean(), 312, 200, 24);
        assertSize(MImageBean.createVideoCoverImageBean(), 755, 392, 16);
        CardBean5 colored = CardBean5.create("t", "s", "u");
        // The colored card has no corner radius, a 0.8 color alpha, a gradient already set by
        // create and no placeholder bean.
        assertSize(colored.imageBean, 386, 248, 0);
        assertEquals(0.8f, colored.colorBean.colorAlpha, 0f);
        assertNotNull(colored.imageBean.imageGradientString);
        assertNull(colored.defaultResourceBean);
    }

    @Test
    public void posterCardsHoldTheirPostersInOrder() {
        CardBean21 two = CardBean21.create("t", "s", "u", "p1", "u1", "p2", "u2");
        assertSize(two.imageBean, 820, 544, 24);
        // The background gets the faint gradient and no placeholder; posters keep argument order
        // at 358 by 230, radius 16, and the button title is fixed.
        assertEquals(FAINT_GRADIENT, two.imageBean.imageGradientString);
        assertFalse(two.defaultResourceBean.showPlaceHolder);
        assertEquals(2, two.widgetPosterBeans.size());
        MWidgetPosterBean second = two.widgetPosterBeans.get(1);
        assertEquals("p2", second.posterTitle);
        assertSize(second.imageBean, 358, 230, 16);
        assertEquals("查看全部", two.widgetButtonBean.btTitle);

        CardBean22 three = CardBean22.create("t", "s", "u", "p1", "u1", "p2", "u2", "p3", "u3");
        // No background gradient here; posters take the vertical size, 224 by 296, with radius 16.
        assertNull(three.imageBean.imageGradientString);
        assertEquals(3, three.widgetPosterBeans.size());
        assertSize(three.widgetPosterBeans.get(2).imageBean, 224, 296, 16);

        CardBean30 logo = CardBean30.create("logo", "s", "u", "p1", "u1", "p2", "u2");
        assertEquals(MPosterCornerBean.STYLE_NONE, logo.widgetPosterBeans.get(0).posterCornerBean.showStyle);

        // With an empty second URL the second slot is marked empty, while the first poster hides
        // its title.
        CardBean37 wide = CardBean37.create("logo", "s", "u", "u1", "");
        assertSize(wide.widgetPosterBeans.get(0).imageBean, 358, 225, 16);
        assertFalse(wide.widgetPosterBeans.get(0).isUseTitle);
        assertTrue(wide.widgetPosterBeans.get(1).isShowEmpty);
    }

    @Test
    public void listCardsTakeTheShorterList() {
        // Titles and URLs pair up to the shorter list: three titles and two URLs give two posters.
        // The color goes into the background image and the carousel interval takes the default.
        CardBean26 card26 = CardBean26.create("t", "s", "u", 0xFF00FF00,
                List.of("a", "b", "c"), List.of("ua", "ub"));
        assertEquals(2, card26.widgetPosterBeans.size());
        assertEquals("b", card26.widgetPosterBeans.get(1).posterTitle);
        assertEquals(0xFF00FF00, card26.imageBean.color);
        assertEquals(BaseBean.DEFAULT_CYCLE_TIME, card26.carousel_intervalTime);

        CardBean29 card29 = CardBean29.create("logo", "s", "u", List.of("a"), List.of("ua", "ub"));
        assertEquals(1, card29.widgetPosterBeans.size());
        assertTrue(card29.widgetPosterBeans.get(0).showPosterTitle);
        MImageBean poster = card29.widgetPosterBeans.get(0).imageBean;
        assertSize(poster, 312, 200, 16);
        // These posters carry their own gradient starting at y0 = 0.3 rather than 0.
        assertEquals(0.3f, poster.imageGradientBean.y0, 0f);
        assertNotNull(poster.imageGradientString);

        // An empty URL list yields no posters even with a title present.
        assertEquals(0, CardBean31.create("logo", "s", "u", List.of("a"), List.of()).widgetPosterBeans.size());
    }

    @Test
    public void historyCardShowsProgressOnlyWithHistory() {
        // An empty history string shows a fixed poster title, hides the extra title and keeps
        // default progress; a non-empty one becomes the extra subtitle and moves progress off its
        // default.
        CardBean17 none = CardBean17.create("t", "s", "u", "");
        assertEquals("无观影历史", none.widgetPosterBean.posterTitle);
        assertTrue(none.widgetPosterBean.showPosterTitle);
        assertFalse(none.widgetPosterBean.showExtraTitle);
        assertTrue(none.widgetPosterBean.progressBean.isDefault);

        CardBean17 watched = CardBean17.create("t", "s", "u", "第3集");
        assertFalse(watched.widgetPosterBean.showPosterTitle);
        assertTrue(watched.widgetPosterBean.showExtraTitle);
        assertEquals("第3集", watched.widgetPosterBean.extraSubTitle);
        assertFalse(watched.widgetPosterBean.progressBean.isDefault);
        assertSize(watched.widgetPosterBean.imageBean, 312, 200, 16);
        assertNull(watched.imageBean.imageGradientString);

        // Shows its poster title and no extra title over the wide 820 by 248 background.
        CardBean38 right = CardBean38.create("t", "s", "u", "poster");
        assertTrue(right.widgetPosterBean.showPosterTitle);
        assertFalse(right.widgetPosterBean.showExtraTitle);
        assertSize(right.imageBean, 820, 248, 24);
    }
}
