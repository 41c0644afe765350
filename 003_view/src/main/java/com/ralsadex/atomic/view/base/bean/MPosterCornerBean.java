/*
 * Holds a poster corner badge's content and derives its display style from which content fields
 * are filled. Call process() after the fields are set, because showStyle is only recomputed there.
 */
package com.ralsadex.atomic.view.base.bean;

import android.text.TextUtils;

public class MPosterCornerBean {
    public static String STYLE_TEXT_MIX_IMG = "0";
    public static String STYLE_IMG = "1";
    public static String STYLE_TEXT = "2";
    public static String STYLE_NONE = "3";

    public String id;
    public String showStyle = STYLE_NONE;//0文字+图片；1图片；2文字；3 不显示
    public String fgUrl;
    public String bgUrl;
    public String text;


    /**
     * Takes the first matching style in priority order; TextUtils.isEmpty treats null and ""
     * alike. fgUrl counts only together with text, so fgUrl alone with no bgUrl or text gives
     * STYLE_NONE, as does a bean with nothing set.
     */
    public void process() {

        if (!TextUtils.isEmpty(fgUrl) && !TextUtils.isEmpty(text)) {
            showStyle = STYLE_TEXT_MIX_IMG;
        } else if (!TextUtils.isEmpty(bgUrl)) {
            showStyle = STYLE_IMG;
        } else if (!TextUtils.isEmpty(text)) {
            showStyle = STYLE_TEXT;
        } else {
            showStyle = STYLE_NONE;
        }

    }
}
