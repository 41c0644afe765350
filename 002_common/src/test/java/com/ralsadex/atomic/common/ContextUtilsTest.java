/*
 * Covers ContextUtils resolving dimensions to pixels, including its switch to a 4K context built
 * by the ResourceProxy loader when a Settings flag is on, and DrawableProxy forwarding image loads
 * to a registered loader.
 */
package com.ralsadex.atomic.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.View;

import com.ralsadex.atomic.common.image.DrawableProxy;
import com.ralsadex.atomic.common.image.ImageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContextUtilsTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void pxComesFromDimensAndThe4kContextThroughTheLoader() {
        Context app = RuntimeEnvironment.getApplication();
        ContextUtils.init(app);
        List<Context> wrapped = new ArrayList<>();
        // The loader records each context it wraps, so the test can count when a 4K context is
        // built and read its density.
        ResourceProxy.getInstance().registerResourceLoader(context -> {
            wrapped.add(context);
            return new ContextWrapper(context);
        });
        assertEquals(386, ContextUtils.getPx(R.dimen.dp_386px));
        assertEquals(225, ContextUtils.getPx(R.dimen.dp_225px));
        assertSame(app, ContextUtils.getContext());
        // Without the flag, values come straight from the xhdpi resources and the loader is not
        // called.
        assertEquals(0, wrapped.size());

        Settings.Global.putString(app.getContentResolver(), ContextUtils.DEVICE_4K_ENV_PROP, "true");
        // With the flag the same dimension doubles, 386 to 772, matching the wrapped context's 640
        // dpi against the application's 320, which must stay unchanged.
        assertEquals(772, ContextUtils.getPx(R.dimen.dp_386px));
        assertEquals(1, wrapped.size());
        assertEquals(640, wrapped.get(0).getResources().getConfiguration().densityDpi);
        assertEquals(320, app.getResources().getConfiguration().densityDpi);
        ResourceProxy.getInstance().registerResourceLoader(null);
        // Unregistering the loader keeps the context already built; getContext still returns it.
        assertSame(wrapped.get(0), ContextUtils.getContext());
    }

    @Test
    public void loadImageReachesTheRegisteredLoader() {
        List<Object> seen = new ArrayList<>();
        DrawableProxy.getInstance().registerFlattenImageLoader(new DrawableProxy.IRequest() {
            @Override
            public void loadImage(Activity activity, String url, ImageOption imageOption, DrawableProxy.IImage listener) {
                seen.add(url);
                seen.add(imageOption);
                seen.add(listener);
            }

            @Override
            public void loadDImageView(View target, String url, Object dMediaDO, DrawableProxy.IImage listener) {
            }
        });
        ImageOption option = new ImageOption();
        DrawableProxy.IImage listener = new DrawableProxy.IImage() {
            @Override
            public void onDrawable(Drawable drawable, ImageOption imageOption) {
            }

            @Override
            public void onBitmap(Bitmap bitmap, ImageOption imageOption) {
            }

            @Override
            public boolean isBitmap() {
                return false;
            }

            @Override
            public void onLoadFiled(Drawable drawable) {
            }
        };
        // A null activity is passed through; the loader must get the same url, option and listener
        // instances.
        DrawableProxy.getInstance().loadImage(null, "http://img/poster.png", option, listener);
        assertEquals(List.of("http://img/poster.png", option, listener), seen);
    }
}
