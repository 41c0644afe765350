/*
 * Drives the poster card service the way a card center would, under Robolectric at xhdpi, and
 * prints what comes back. main runs the run test through JUnit and turns its result into an exit
 * code. run loads card values from a properties file and registers a receiver that prints each
 * CardBindingData broadcast. It then updates one card per listed name, clicks the first card's
 * second poster and calls onHandleMethod, printing the started activity and the DataReport log
 * lines.
 */
package com.ralsadex.atomic.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import com.ralsadex.atomic.common.Constant;
import com.ralsadex.atomic.common.ContextUtils;
import com.ralsadex.atomic.common.DataCode;
import com.ralsadex.atomic.service.CardBindingData;
import com.ralsadex.atomic.service.LogicImpl;
import com.ralsadex.atomic.service.utils.ContextUtil;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The card center's part, and no more: it drives a card service as the launcher would, under
 * Robolectric at the density the dimensions are written for, and prints what comes back. The
 * cards' values come from the properties file named by the system property "cards".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class CardCenterExample {
    private static final String SERVICE_NAME = "example.poster";

    /**
     * Lets the example run as a plain program: each failure's stack trace goes to standard error,
     * and the process exits with 1 if the test failed, else 0.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(CardCenterExample.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Properties cards = new Properties();
        // The system property "cards" must name a readable file, and a missing property makes the
        // FileInputStream constructor throw; the file is read as UTF-8 through a Reader, so
        // non-ASCII titles load intact.
        try (Reader reader = new InputStreamReader(new FileInputStream(System.getProperty("cards")), StandardCharsets.UTF_8)) {
            cards.load(reader);
        }

        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.init(app);
        ContextUtil.init(app, true);
        // Registered before any update so that no broadcast to Constant.DEFAULT_EVENT_HANDLER is
        // missed; each one's CardBindingData is printed with its error fields and data.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                CardBindingData data = intent.getParcelableExtra(DataCode.CardInfo.KEY_DATA, CardBindingData.class);
                System.out.println("posted: bizId=" + data.getBizId() + " hasException=" + data.isHasException()
                        + " errorCode=" + data.getErrorCode() + " errorMsg=" + data.getErrorMsg()
                        + "\n  data=" + data.getData());
            }
        }, new IntentFilter(Constant.DEFAULT_EVENT_HANDLER), Context.RECEIVER_EXPORTED);

        PosterCardService service = new PosterCardService();
        // The template id comes from the service's LogicImpl annotation, "21", so the calls below
        // use the id the service declares.
        String templateId = PosterCardService.class.getAnnotation(LogicImpl.class).templateId();
        String firstBizId = null;
        // The "cards" property lists card names separated by commas; for a name a, keys such as
        // a.title and a.bgUrl fill the bundle, and an absent key puts null.
        for (String name : cards.getProperty("cards").split(",")) {
            Bundle params = new Bundle();
            for (String key : new String[]{"title", "subTitle", "bgUrl", "poster1Title", "poster1Url", "poster2Title", "poster2Url"}) {
                params.putString(key, cards.getProperty(name + "." + key));
            }
            String bizId = cards.getProperty(name + ".bizId");
            // Keeps the first non-null bizId: with cards=a,b, a.bizId=1 and b.bizId=2, firstBizId
            // stays 1 for the click and the method call.
            firstBizId = firstBizId == null ? bizId : firstBizId;
            service.onUpdateForm(SERVICE_NAME, templateId, bizId, params);
            // Runs work queued on the main looper, such as broadcast delivery to the receiver
            // above, before the next card is updated.
            shadowOf(Looper.getMainLooper()).idle();
        }

        Bundle click = new Bundle();
        // With PosterCardService the identifier "poster2" selects the first card's poster2Url as
        // the url to open.
        click.putString(DataCode.Event.CLICK_EVENT_IDENTIFY, "poster2");
        service.onTriggerCard(SERVICE_NAME, templateId, firstBizId, click);
        Intent started = shadowOf(app).getNextStartedActivity();
        System.out.println("started: action=" + started.getAction() + " data=" + started.getData()
                + " flags=0x" + Integer.toHexString(started.getFlags()) + " extras=" + started.getExtras());

        Bundle method = new Bundle();
        method.putString(DataCode.CardInfo.TEMPLATE_ID, templateId);
        method.putString(DataCode.CardInfo.BIZ_ID, firstBizId);
        method.putString("sceneId", "home");
        service.onHandleMethod(SERVICE_NAME, method);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DataReport")) {
            System.out.println("reported: " + item.msg);
        }
    }
}
