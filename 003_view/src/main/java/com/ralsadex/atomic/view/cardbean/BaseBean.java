/*
 * Shared base for card beans, holding each card's component id and raw data plus the cycle-time
 * constants that carousel cards start from.
 */
package com.ralsadex.atomic.view.cardbean;

public abstract class BaseBean {
    public static final int DEFAULT_CYCLE_TIME = 15000;
    public static final int MIN_CYCLE_TIME = 5000;


    public String componentId;
    public String rawData;
}
