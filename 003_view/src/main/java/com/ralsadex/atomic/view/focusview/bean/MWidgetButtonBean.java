/*
 * Holds a button's title and its MActionUrlBeans action data.
 */
package com.ralsadex.atomic.view.focusview.bean;

public class MWidgetButtonBean {
    public String btTitle;
    public MActionUrlBeans actionUrl;
}
