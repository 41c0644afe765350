/*
 * Pins down rules in the beans' process and factory methods: when MImageBean fills a default
 * gradient, how MPosterCornerBean picks a corner style, what the action URL factories and
 * ExtraMapBuilder store, and how VideoItemBean derives its id and serializes its action.
 */
package com.ralsadex.atomic.view.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsadex.atomic.common.GsonUtils;
import com.ralsadex.atomic.view.base.bean.MPosterCornerBean;
import com.ralsadex.atomic.view.focusview.bean.ExtraMapBuilder;
import com.ralsadex.atomic.view.focusview.bean.MActionUrlBean;
import com.ralsadex.atomic.view.focusview.bean.MActionUrlBeans;
import com.ralsadex.atomic.view.image.bean.MImageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BeanRulesTest {

    @Test
    public void defaultGradientOnlyForGradientOrForeground() {
        MImageBean semi = new MImageBean();
        semi.imageType = MImageBean.IMAGE_SEMI_TRANS;
        semi.process();
        assertNull(semi.imageGradientString);

        // A foreground color position alone triggers the default gradient; its top color carries
        // imageAlpha, (int) (0.5 * 255) = 127, so 127 << 24 = 2130706432.
        MImageBean foreground = new MImageBean();
        foreground.colorPos = MImageBean.COLOR_POS_FG;
        foreground.imageAlpha = 0.5f;
        foreground.process();
        assertEquals("{\"color\":[2130706432,0],\"pos\":[0.0,1.0],\"x0\":0.0,\"y0\":0.0,\"x1\":0.0,\"y1\":1.0}",
                foreground.imageGradientString);

        MImageBean given = new MImageBean();
        given.imageType = MImageBean.IMAGE_GRADIENT;
        given.imageGradientString = "";
        given.process();
        // A gradient string already set, even empty, is kept by process.
        assertEquals("", given.imageGradientString);
    }

    /**
     * Each process call recomputes the style from current fields: foreground alone gives none,
     * foreground plus background gives image, adding text gives text mixed with image, and text
     * with both images cleared gives text.
     */
    @Test
    public void cornerStyleTakesTheFirstMatch() {
        MPosterCornerBean corner = new MPosterCornerBean();
        corner.fgUrl = "fg";
        corner.process();
        assertEquals(MPosterCornerBean.STYLE_NONE, corner.showStyle);
        corner.bgUrl = "bg";
        corner.process();
        assertEquals(MPosterCornerBean.STYLE_IMG, corner.showStyle);
        corner.text = "VIP";
        corner.process();
        assertEquals(MPosterCornerBean.STYLE_TEXT_MIX_IMG, corner.showStyle);
        corner.fgUrl = null;
        corner.bgUrl = null;
        corner.process();
        assertEquals(MPosterCornerBean.STYLE_TEXT, corner.showStyle);
    }

    @Test
    public void actionUrlsCarryTheirTargetAndExtras() {
        // Entries keep insertion order and each value is stored as a string with a type tag, so 3
        // becomes "3" tagged "int".
        List<MActionUrlBean.ExtraMap> extras = new ExtraMapBuilder()
                .putInt("episode", 3).putString("from", "card").build();
        // The name factory sets the activity behavior and name and leaves uri null; the uri and
        // action factories fill their own field.
        MActionUrlBean byName = MActionUrlBeans.createFromActivityName("pkg", "pkg.Detail", extras).actionUrlBean;
        assertEquals(MActionUrlBean.BEHAVIOR_ACTIVITY, byName.behavior);
        assertEquals("pkg.Detail", byName.activityName);
        assertNull(byName.uri);
        assertEquals("3", extras.get(0).value);
        assertEquals("int", extras.get(0).type);
        assertEquals("string", extras.get(1).type);
        assertEquals("tv://detail", MActionUrlBeans.createFromActivityUri("pkg", "tv://detail", extras).actionUrlBean.uri);
        assertEquals("pkg.OPEN", MActionUrlBeans.createFromActivityAction("pkg", "pkg.OPEN", extras).actionUrlBean.action);
    }

    @Test
    public void videoItemTakesItsIdFromTheUrlAndCarriesTheAction() {
        VideoItemBean item = new VideoItemBean();
        item.videoUrl = "http://video/1.mp4";
        item.actionUrlBean = MActionUrlBean.createFromActivityUri("pkg", "tv://play", null);
        item.process();
        // With no id set, process takes it from String.hashCode of the URL, so one URL always
        // gives the same id; a preset id is kept.
        assertEquals(String.valueOf("http://video/1.mp4".hashCode()), item.id);
        assertSame(item.actionUrlBean, item.getActionUrl().actionUrlBean);

        VideoItemBean named = new VideoItemBean();
        named.id = "v2";
        named.process();
        assertEquals("v2", named.id);

        VideoCardBean card = new VideoCardBean();
        card.title = "热播";
        card.videoItems.add(item);
        // The action is written under "actionUrl" with a nested "actionUrlBean", and the item's
        // own actionUrlBean field is not written.
        JsonObject json = JsonParser.parseString(GsonUtils.toJson(card)).getAsJsonObject();
        JsonObject first = json.getAsJsonArray("videoItems").get(0).getAsJsonObject();
        assertEquals("tv://play", first.getAsJsonObject("actionUrl").getAsJsonObject("actionUrlBean").get("uri").getAsString());
        assertFalse(first.has("actionUrlBean"));
    }
}
