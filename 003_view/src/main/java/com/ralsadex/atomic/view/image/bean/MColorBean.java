/*
 * Holds one colour alpha, 1 (fully opaque) by default, plus preset alpha levels from fully opaque
 * down to 30 percent.
 */
package com.ralsadex.atomic.view.image.bean;

public class MColorBean {

    public float colorAlpha = 1f;

    static public final float COLOR_ALPHA_100 = 1f;
    static public final float COLOR_ALPHA_80 = 0.8f;
    static public final float COLOR_ALPHA_50 = 0.5f;
    static public final float COLOR_ALPHA_30 = 0.3f;
}
