/*
 * Turns the values the card center passes into a two-poster card, posting it as JSON, or posting
 * an error when there is no title. Each accepted bundle is kept by bizId, and clicks and reports
 * read it back. They therefore work only for a bizId that has had at least one successful update
 * and has not been deleted since.
 */
package com.ralsadex.atomic.example;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsadex.atomic.common.DataCode;
import com.ralsadex.atomic.common.GsonUtils;
import com.ralsadex.atomic.service.AbstractCardService;
import com.ralsadex.atomic.service.AtomicComponent;
import com.ralsadex.atomic.service.IBIReport;
import com.ralsadex.atomic.service.LogicImpl;
import com.ralsadex.atomic.service.utils.ALog;
import com.ralsadex.atomic.view.cardbean.CardBean21;

import java.util.HashMap;
import java.util.Map;

/**
 * The plug-in's part: a card of two posters, built from the values the card center hands on.
 */
@LogicImpl(templateId = "21", isMethod = false)
public class PosterCardService extends AbstractCardService {
    private static final String TAG = "PosterCardService";

    /** The values of each card shown, by bizId, for its clicks and reports. */
    private final Map<String, Bundle> cards = new HashMap<>();

    @Override
    protected void onUpdateCard(String serviceName, String templateId, String bizId, Bundle params) {
        String title = params.getString("title");
        // A null or empty title rejects the card before it is stored, so a bundle kept earlier for
        // the same bizId stays in place.
        if (TextUtils.isEmpty(title)) {
            postUpdateError(bizId, "card has no title");
            return;
        }
        // Replaces any bundle kept for this bizId; the whole bundle is kept, so a later click can
        // find poster1Url and poster2Url.
        cards.put(bizId, params);
        CardBean21 card = CardBean21.create(title, params.getString("subTitle"), params.getString("bgUrl"),
                params.getString("poster1Title"), params.getString("poster1Url"),
                params.getString("poster2Title"), params.getString("poster2Url"));
        postUpdateSuccess(bizId, GsonUtils.toJson(card));
    }

    /**
     * The click names the poster, "poster1" or "poster2"; its url is opened.
     */
    @Override
    protected void onClickCard(String serviceName, String templateId, String bizId, Bundle params) {
        String poster = params.getString(DataCode.Event.CLICK_EVENT_IDENTIFY);
        // The url key is built from the click identifier, "poster2" giving "poster2Url"; the bizId
        // must already have a stored bundle, since cards.get returns null otherwise.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(cards.get(bizId).getString(poster + "Url")));
        Bundle extras = new Bundle();
        extras.putString(DataCode.CardInfo.BIZ_ID, bizId);
        extras.putString(DataCode.CardInfo.TEMPLATE_ID, templateId);
        AtomicComponent.startActivity(intent, extras);
    }

    @Override
    protected void onDataChanged(String serviceName, String templateId, String bizId, String itemId, Bundle params) {
        ALog.d(TAG, "onDataChanged: bizId = %s, itemId = %s", bizId, itemId);
    }

    @Override
    protected void onDeleteCard(String serviceName, String templateId, String bizId, Bundle params) {
        ALog.d(TAG, "onDeleteCard: bizId = %s", bizId);
        // Once the bundle is dropped, later clicks and reports for this bizId find no card.
        cards.remove(bizId);
    }

    @Override
    protected IBIReport reportData(String serviceName, String tempLateId, String bizId, String sceneId, Bundle params) {
        Bundle card = cards.get(bizId);
        // With no stored bundle no report is made and null is returned.
        if (card == null) {
            return null;
        }
        return new IBIReport() {
            @Override
            public HashMap<String, String> onReportData() {
                HashMap<String, String> map = new HashMap<>();
                // The map names the card by bizId and its stored title, gives the template id as
                // type and the scene id as info; in the example's method call that is the first
                // card, "21" and "home".
                map.put(DataCode.BIKey.KEY_CARD_ID, bizId);
                map.put(DataCode.BIKey.KEY_CARD_NAME, card.getString("title"));
                map.put(DataCode.BIKey.KEY_CARD_TYPE, tempLateId);
                map.put(DataCode.BIKey.KEY_CARD_INFO, sceneId);
                return map;
            }

            @Override
            public void selfReport(String serviceName, Map<String, String> map, String tempLateId, String bizId, String sceneId, Bundle params) {
                ALog.i(TAG, "selfReport: %s", map);
            }
        };
    }
}
