/*
 * Describes how one image is shown: its URL or local drawable, display size, corner radius, fill
 * colour with alpha, and an optional gradient overlay. Every static factory starts from
 * createImageBean's defaults and then sets a size, so each preset shares the same radius, colour
 * and processing type unless it overrides one of them. process() reads imageType, colorPos and
 * imageAlpha, so it belongs after those are set. It fills imageGradientString with a JSON form of
 * the default gradient when the image needs an overlay and none was supplied.
 */
package com.ralsadex.atomic.view.image.bean;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

import com.ralsadex.atomic.common.ContextUtils;
import com.ralsadex.atomic.common.GsonUtils;
import com.ralsadex.atomic.common.R;

public class MImageBean {

    private static final String TAG = "MImageBean";
    /**
     * 服务器下发的图片URL
     */
    public String url;

    /**
     * 图片本地资源
     */
    public transient Drawable localResources;

    /**
     * 此字段后台不传输进来
     */
    public transient int blurRadius = 0;

    /**
     * 实际展示的图片宽度
     */
    public int width;
    /**
     * 实际展示的图片高度
     */
    public int height;

    /**
     * 图片四个角的弧度大小
     * 此字段后台不传输进来
     */
    public transient int[] cornerRadiusArray = new int[4];
    /**
     * The single radius the factories set; unlike cornerRadiusArray it is not marked transient.
     */
    public int radius;

    /**
     * 实际展示的填充色，0透明
     */
    public int color = 0;

    /**
     * 添加图片的透明度
     */
    public float imageAlpha = 1f;
    /**
     * 颜色的透明度
     */
    public float colorAlpha = 1f;

    /**
     * 不做处理
     */
    static public final int IMAGE_NO_PROCESS = 0;
    /**
     * TYPE_GRADIENT 渐变图，参数：imageGradientString
     */
    static public final int IMAGE_GRADIENT = -1;
    /**
     * TYPE_SEMI_TRANS 半透图
     */
    static public final int IMAGE_SEMI_TRANS = -2;

    /**
     * 指定图片处理方式
     * 取值范围：IMAGE_NO_PROCESS, IMAGE_GRADIENT, IMAGE_SEMI_TRANS
     */
    public int imageType = IMAGE_NO_PROCESS;
    /**
     * 填充色取色规则，COLOR_USELESS：不取色
     */
    static public final int COLOR_PICK = -1;
    /**
     * COLOR_USELESS is also written into the color field, where 0 already means a transparent
     * fill, so "no colour picking" and "transparent" share one value.
     */
    static public final int COLOR_USELESS = 0;
    /**
     * 颜色应用在哪块
     * 参数取值[COLOR_POS_BG, COLOR_POS_FG]
     */
    public int colorPos = COLOR_POS_BG;
    /**
     * colorPos is initialised above from this constant, so a new bean applies colour to the
     * background; only COLOR_POS_FG makes process() add a default gradient.
     */
    static public final int COLOR_POS_BG = 0;
    static public final int COLOR_POS_FG = 1;

    /**
     * 图片渐变蒙层坐标
     */
    public String imageGradientString;
    public ImageGradientBean imageGradientBean;

    /**
     * Base for every size preset below: the radius comes from the dp_24px dimension, with no fill
     * colour and no processing. Width and height stay 0 until a preset or caller sets them.
     */
    public static MImageBean createImageBean(){
        MImageBean mImageBean = new MImageBean();
        mImageBean.radius = ContextUtils.getPx(R.dimen.dp_24px);
        mImageBean.color = COLOR_USELESS;
        mImageBean.imageType = IMAGE_NO_PROCESS;
        return mImageBean;
    }

    /**
     * 创建820*544的图片样式
     */
    public static MImageBean createBigImageBean(){
        MImageBean bigImageBean = createImageBean();
        bigImageBean.height = ContextUtils.getPx(R.dimen.dp_544px);
        bigImageBean.width = ContextUtils.getPx(R.dimen.dp_820px);
        Log.d(TAG, "createBigImageBean: width = " + bigImageBean.width + " height = " +bigImageBean.height);
        return bigImageBean;
    }

    /**
     * 创建一个820*248的卡片高度的图片样式
     */
    public static MImageBean createMediumImageBean(){
        MImageBean mediumBean = createImageBean();
        mediumBean.height = ContextUtils.getPx(R.dimen.dp_248px);
        mediumBean.width = ContextUtils.getPx(R.dimen.dp_820px);
        Log.d(TAG, "createMediumImageBean: width = " + mediumBean.width + " height = " +mediumBean.height);
        return mediumBean;
    }

    /**
     * Uses the medium preset's dp_248px height with the narrower dp_386px width.
     */
    public static MImageBean createSmallImageBean(){
        MImageBean smallImageBean = createImageBean();
        smallImageBean.height = ContextUtils.getPx(R.dimen.dp_248px);
        smallImageBean.width = ContextUtils.getPx(R.dimen.dp_386px);

        Log.d(TAG, "createSmallImageBean: width = " + smallImageBean.width + " height = " +smallImageBean.height);
        return smallImageBean;
    }

    /**
     * 创建一个224*296的竖版图片样式
     */
    public static MImageBean createVerticalImageBean(){
        MImageBean verticalImageBean = createImageBean();

        verticalImageBean.height = ContextUtils.getPx(R.dimen.dp_296px);
        verticalImageBean.width = ContextUtils.getPx(R.dimen.dp_224px);
        return verticalImageBean;
    }

    /**
     * 创建一个312*200的横版图片样式
     */
    public static MImageBean createHorizontalImageBean(){
        MImageBean horizontalImageBean = createImageBean();

        horizontalImageBean.height = ContextUtils.getPx(R.dimen.dp_200px);
        horizontalImageBean.width = ContextUtils.getPx(R.dimen.dp_312px);
        Log.d(TAG, "createHorizontalImageBean: width = " + horizontalImageBean.width + " height = " +horizontalImageBean.height);
        return horizontalImageBean;
    }

    /**
     * The only preset that replaces the default radius, using the smaller dp_16px dimension.
     */
    public static MImageBean createVideoCoverImageBean(){
        MImageBean videoCoverImageBean = createImageBean();

        videoCoverImageBean.width = ContextUtils.getPx(R.dimen.dp_755px);
        videoCoverImageBean.height = ContextUtils.getPx(R.dimen.dp_392px);
        videoCoverImageBean.radius = ContextUtils.getPx(R.dimen.dp_16px);
        Log.d(TAG, "createVideoCoverImageBean: width = " + videoCoverImageBean.width + " height = " +videoCoverImageBean.height);
        return videoCoverImageBean;
    }

    /**
     * Linear gradient description in which color[i] is placed at pos[i] along the line from (x0,
     * y0) to (x1, y1); the default gradient uses positions 0 and 1.
     */
    static public class ImageGradientBean {
        public int[] color;
        public float[] pos;
        public float x0;
        public float y0;
        public float x1;
        public float y1;

        public ImageGradientBean(){

        }

        /**
         * Arguments come in x0, x1, y0, y1 order rather than point by point, and the arrays are
         * stored as given, not copied.
         */
        public ImageGradientBean(float x0, float x1, float y0, float y1, float[] pos,int[] color){
            this.x0 = x0;
            this.x1 = x1;
            this.y0 = y0;
            this.y1 = y1;

            this.pos = pos;
            this.color = color;
        }
    }

    /**
     * 默认渐变：从上到下，由带imageAlpha的黑色渐变到透明
     */
    static public ImageGradientBean DEFAULT_GRADIENT_BEAN(MImageBean imageBean){
        // Here x0 = x1 = 0, y0 = 0 and y1 = 1, giving a vertical line from top to bottom. The
        // start colour is black with alpha imageAlpha times 255, truncated, so imageAlpha 0.5
        // gives 127 and 1 gives 255. imageAlpha should stay within 0 to 1 so the alpha stays
        // within 0 to 255.
        return new ImageGradientBean(0, 0, 0, 1f,
                new float[]{0, 1f},
                new int[]{ColorUtils.setAlphaComponent(Color.BLACK,(int) (imageBean.imageAlpha*255)), Color.TRANSPARENT});
    }

    /**
     * 渐变图或颜色作用于前景且未指定渐变时，使用默认渐变
     */
    public void process() {
        // A string that is already set, even an empty one, is kept, so a later call does not pick
        // up a changed imageAlpha. With a type other than IMAGE_GRADIENT and a background colour
        // position, nothing happens.
        if((this.imageType == IMAGE_GRADIENT || this.colorPos == COLOR_POS_FG) && this.imageGradientString == null) {
            // Only the JSON string is filled; imageGradientBean is left as it was.
            this.imageGradientString = GsonUtils.toJson(DEFAULT_GRADIENT_BEAN(this));
        }
    }
}
