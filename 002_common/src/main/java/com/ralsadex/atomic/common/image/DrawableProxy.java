/*
 * Routes image-load requests through one shared instance to whatever IRequest implementation was
 * registered, and results return to the caller through the IImage callbacks rather than as return
 * values. registerFlattenImageLoader must run before loadImage, because the request field is read
 * without a check.
 */
package com.ralsadex.atomic.common.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DrawableProxy {

    private DrawableProxy.IRequest mRequest;

    public interface IRequest {

        void loadImage(Activity activity, String url, final ImageOption imageOption,
                       final DrawableProxy.IImage listener);

        void loadDImageView(View target, String url, Object dMediaDO, DrawableProxy.IImage listener);
    }

    public interface IImage {
        void onDrawable(Drawable drawable, ImageOption imageOption);

        void onBitmap(Bitmap bitmap, ImageOption imageOption);

        boolean isBitmap();

        void onLoadFiled(Drawable drawable);
    }

    public static DrawableProxy getInstance() {
        return DrawableProxy.SingletonHolder.INSTANCE;
    }

    /**
     * The nested holder class is initialized by the JVM on the first getInstance call, so the
     * instance is created lazily and only once.
     */
    private static class SingletonHolder {
        public static DrawableProxy INSTANCE = new DrawableProxy();
    }


    public void loadImage(Activity activity, String url, final ImageOption imageOption,
                          final DrawableProxy.IImage listener) {
        // The registered loader is called directly, so later registrations replace the one used
        // here.
        mRequest.loadImage(activity, url, imageOption, listener);
    }

    public void registerFlattenImageLoader(DrawableProxy.IRequest requestProxy) {
        this.mRequest = requestProxy;
    }


}
