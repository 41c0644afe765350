/*
 * Collects typed key/value extras for an action in insertion order. Each put call appends one
 * entry and returns the builder, so calls can be chained.
 */
package com.ralsadex.atomic.view.focusview.bean;

import java.util.ArrayList;
import java.util.List;

public class ExtraMapBuilder {

    private final List<MActionUrlBean.ExtraMap> mExtraMapList = new ArrayList<>();

    public ExtraMapBuilder() {
    }

    /**
     * Returns the builder's own list, not a copy, so entries put after build also appear in the
     * returned list.
     */
    public List<MActionUrlBean.ExtraMap> build() {
        return mExtraMapList;
    }

    public ExtraMapBuilder putInt(String key, int value) {
        MActionUrlBean.ExtraMap extraMap = new MActionUrlBean.ExtraMap();
        extraMap.key = key;
        // Stores the number as decimal text: putInt("id", 42) adds key id, value "42" and type
        // int. A repeated key is kept as a separate entry.
        extraMap.value = String.valueOf(value);
        extraMap.type = "int";

        mExtraMapList.add(extraMap);

        return this;
    }

    public ExtraMapBuilder putString(String key, String value) {
        MActionUrlBean.ExtraMap extraMap = new MActionUrlBean.ExtraMap();
        extraMap.key = key;
        extraMap.value = value;
        extraMap.type = "string";

        mExtraMapList.add(extraMap);

        return this;
    }
}
