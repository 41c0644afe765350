/*
 * Drives a small AbstractCardService through its card-center traffic in both directions under
 * Robolectric. Incoming calls must reach the overridden hooks, which append short strings to the
 * shared calls list so the dispatch order can be asserted as one list. Outgoing posts must show up
 * as broadcasts on the application. Further tests check a CardBindingData Parcel round trip, the
 * params and flag on activity starts, and how ALog tags and formats messages.
 */
package com.ralsadex.atomic.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.ralsadex.atomic.common.Constant;
import com.ralsadex.atomic.common.DataCode;
import com.ralsadex.atomic.service.utils.ALog;
import com.ralsadex.atomic.service.utils.ContextUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CardServiceTest {

    /**
     * Hooks of service append here in call order; JUnit builds a new test instance per method, so
     * the list starts empty in each test.
     */
    private final List<String> calls = new ArrayList<>();
    private Application app;

    /**
     * Each hook records only the arguments the tests compare, so a hook reached with the wrong
     * template or business id shows up as a mismatched string.
     */
    private final AbstractCardService service = new AbstractCardService() {
        @Override
        protected void onUpdateCard(String serviceName, String templateId, String bizId, Bundle params) {
            calls.add("update " + templateId + " " + bizId);
        }

        @Override
        protected void onClickCard(String serviceName, String templateId, String bizId, Bundle params) {
            calls.add("click " + bizId);
        }

        @Override
        protected void onDataChanged(String serviceName, String templateId, String bizId, String itemId, Bundle params) {
            calls.add("changed " + bizId + " " + itemId);
        }

        @Override
        protected void onDeleteCard(String serviceName, String templateId, String bizId, Bundle params) {
            calls.add("delete " + bizId);
        }

        // Records its own call, then returns a report whose map holds the business id under
        // "card"; the expected list has selfReport receiving that map right after.
        @Override
        protected IBIReport reportData(String serviceName, String tempLateId, String bizId, String sceneId, Bundle params) {
            calls.add("report " + tempLateId + " " + bizId + " " + sceneId);
            return new IBIReport() {
                @Override
                public HashMap<String, String> onReportData() {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("card", bizId);
                    return map;
                }

                @Override
                public void selfReport(String serviceName, Map<String, String> map, String tempLateId, String bizId, String sceneId, Bundle params) {
                    calls.add("self " + map);
                }
            };
        }
    };

    /**
     * Binds ContextUtil to the Robolectric application before each test; the broadcasts and
     * activity starts asserted later are read from that application's shadow.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ContextUtil.init(app, true);
    }

    @Test
    public void cardCenterCallsReachTheHooks() {
        Bundle params = new Bundle();
        service.onUpdateForm("svc", "t1", "b1", params);
        service.onDeleteForm("svc", "t1", "b1", params);
        // A trigger with the click-event key must reach onClickCard; the next trigger carries only
        // "itemId" and must reach onDataChanged with i7.
        Bundle click = new Bundle();
        click.putString(DataCode.Event.CLICK_EVENT_IDENTIFY, "open");
        service.onTriggerCard("svc", "t1", "b1", click);
        Bundle change = new Bundle();
        change.putString("itemId", "i7");
        service.onTriggerCard("svc", "t1", "b1", change);
        // onHandleMethod reads template id, business id and scene from this bundle, so "t2 b2
        // home" in the report line proves they came from here.
        Bundle method = new Bundle();
        method.putString(DataCode.CardInfo.TEMPLATE_ID, "t2");
        method.putString(DataCode.CardInfo.BIZ_ID, "b2");
        method.putString("sceneId", "home");
        service.onHandleMethod("svc", method);

        assertEquals(List.of("update t1 b1", "delete b1", "click b1", "changed b1 i7",
                "report t2 b2 home", "self {card=b2}"), calls);
    }

    /**
     * Five posts must give exactly five broadcasts in call order, so each index below maps to one
     * post.
     */
    @Test
    public void postsReachTheCardCenter() {
        service.postUpdateSuccess("b1", "{}");
        service.postUpdateSuccess("b1", "{}", "tag");
        service.postUpdateError("b1", "no data");
        Bundle extra = new Bundle();
        service.postDataRefresh("t1", "b1", "{\"a\":1}", extra);
        service.requestExtraData("svc", "t1", "b1", "weather");

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(5, sent.size());
        for (Intent intent : sent) {
            assertEquals(Constant.DEFAULT_EVENT_HANDLER, intent.getAction());
            assertEquals(Constant.TARGET_MSG_PACKAGE_NAME, intent.getPackage());
        }
        CardBindingData success = data(sent.get(0));
        assertEquals("b1", success.getBizId());
        assertEquals("{}", success.getData());
        // Plain success has code 0 and no exception flag; the error post sets the flag, code 404
        // and the given message.
        assertFalse(success.isHasException());
        assertEquals(0, success.getErrorCode());
        assertEquals("tag", data(sent.get(1)).getBundle().getString(Constant.KEY_ASR_TAG_NAME));
        CardBindingData error = data(sent.get(2));
        assertTrue(error.isHasException());
        assertEquals(404, error.getErrorCode());
        assertEquals("no data", error.getErrorMsg());
        CardBindingData refresh = data(sent.get(3));
        assertEquals("t1", refresh.getTemplateId());
        assertEquals("{\"a\":1}", refresh.getData());
        assertEquals(extra, refresh.getBundle());
        // requestExtraData sends plain string extras instead of a CardBindingData.
        Bundle request = sent.get(4).getExtras();
        assertEquals("svc", request.getString(DataCode.CardInfo.SERVICE_NAME));
        assertEquals("t1", request.getString(DataCode.CardInfo.TEMPLATE_ID));
        assertEquals("b1", request.getString(DataCode.CardInfo.BIZ_ID));
        assertEquals("weather", request.getString("dataType"));
    }

    /**
     * Passing true is expected to set the exception flag and code 404; an unset service name
     * returns as "" while null data stays null.
     */
    @Test
    public void bindingDataComesBackWholeThroughAParcel() {
        CardBindingData data = new CardBindingData(true);
        data.setTemplateId("t1");
        data.setBizId("b1");
        data.setData(null);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        data.setBundle(bundle);
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; rewinding lets createFromParcel read from the
        // first field.
        parcel.setDataPosition(0);
        CardBindingData back = CardBindingData.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("", back.getServiceName());
        assertEquals("t1", back.getTemplateId());
        assertEquals("b1", back.getBizId());
        assertNull(back.getData());
        assertTrue(back.isHasException());
        assertEquals(404, back.getErrorCode());
        assertEquals(data.getErrorMsg(), back.getErrorMsg());
        assertEquals("v", back.getBundle().getString("k"));
    }

    /**
     * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so that bit
     * is checked along with the copied params.
     */
    @Test
    public void startActivityCarriesParamsInANewTask() {
        Bundle params = new Bundle();
        params.putString("id", "42");
        AtomicComponent.startActivity(new Intent("open.detail"), params);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("open.detail", started.getAction());
        assertEquals("42", started.getStringExtra("id"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void logsTakeThePrefixAndKeepAPercentWithoutArgs() {
        // With no arguments the text is logged as is; String.format would read "% d" as a
        // conversion lacking an argument and throw.
        ALog.i("Card", "100% done");
        ALog.d("Card", "%s of %d", "one", 2);

        // Entries are filed under the caller's tag with the "atomic:" prefix.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("atomic:Card");
        assertEquals("100% done", logs.get(0).msg);
        assertEquals("one of 2", logs.get(1).msg);
    }

    /**
     * Reads the CardBindingData stored under KEY_DATA through the typed getParcelableExtra
     * overload.
     */
    private static CardBindingData data(Intent intent) {
        return intent.getParcelableExtra(DataCode.CardInfo.KEY_DATA, CardBindingData.class);
    }
}
