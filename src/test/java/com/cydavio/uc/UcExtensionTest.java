/*
 * Drives the extension through the context's named functions and checks the status events that
 * come back, each recorded in order as "code level". The SDK and context answer synchronously, so
 * an event is in the list as soon as call returns. The meta-data decides whether Init succeeds,
 * and setUp first resets every piece of static state, because ctrl and the SDK singleton outlive
 * each test.
 */
package com.cydavio.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.gamesdk.UCGameSDK;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UcExtensionTest {

    /**
     * Login before a successful Init: code -1 with the NoInit message and sid 0.
     */
    private static final String NO_INIT = "SDKLogin <root><jcid>42</jcid><code>-1</code>"
            + "<message>UCSDK.Login.with.NoInit</message><sid>0</sid></root>";

    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FREContext context;
    private Map<String, FREFunction> functions;

    @Before
    public void setUp() {
        // ctrl is static and defaultSDK is one shared instance, so a previous test's Init, login
        // or setPaying(true) would otherwise carry over.
        UcContext.ctrl = null;
        UCGameSDK.defaultSDK().exitSDK();
        UCGameSDK.defaultSDK().setPaying(false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Made directly rather than by reflection; createContext returns a new UcContext each
        // time, so no test shares a context.
        context = new UcExtension().createContext("");
        context.setActivity(activity);
        context.setStatusListener((code, level) -> events.add(code + " " + level));
        functions = context.getFunctions();
    }

    /** The app's meta-data, as an AIR app's descriptor declares it. */
    private void metaData(boolean withIds) {
        // jcid 42 is always set and reappears in every event; withIds false drops cpid, gameid and
        // serverid, and the second test shows Init then failing.
        Bundle data = new Bundle();
        data.putInt("jcid", 42);
        if (withIds) {
            data.putInt("cpid", 11);
            data.putInt("gameid", 22);
            data.putInt("serverid", 33);
        }
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = data;
    }

    /**
     * Wraps each string in an FREObject and calls the named function; an unknown name makes get
     * return null and the call throw.
     */
    private void call(String name, String... args) {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            objects[i] = FREObject.newObject(args[i]);
        }
        functions.get(name).call(context, objects);
    }

    private String last() {
        // Valid only once at least one event has arrived; on an empty list get(-1) throws.
        return events.get(events.size() - 1);
    }

    @Test
    public void initReportsSuccessWithEveryCapability() {
        metaData(true);
        call("Init");
        // The whole list is compared, so Init must dispatch exactly one event.
        assertEquals(List.of("SDKInit <root><jcid>42</jcid><code>0</code><message></message>"
                + "<haslogin>1</haslogin><hascenter>1</hascenter><hastcagent>1</hastcagent>"
                + "<tcagentversion>1.0.7</tcagentversion><haspay>1</haspay></root>"), events);
    }

    @Test
    public void initWithoutIdsFailsAndLoginThenAnswersNotInitialised() {
        metaData(false);
        call("Init");
        assertTrue(last().startsWith("SDKInit <root><jcid>42</jcid><code>-1</code>"
                + "<message>UCSDK.Init.Failed</message>"));
        call("Login");
        assertEquals(NO_INIT, last());
    }

    @Test
    public void loginReportsTheSid() {
        metaData(true);
        call("Init");
        call("Login");
        // The sid in the event is the SDK's random UUID, so it is read back from the SDK rather
        // than fixed.
        assertEquals("SDKLogin <root><jcid>42</jcid><code>0</code><message>UCSDK.Login.Success</message>"
                + "<sid>" + UCGameSDK.defaultSDK().getSid() + "</sid></root>", last());
    }

    @Test
    public void logoutReportsSDKLogout() {
        metaData(true);
        call("Init");
        call("Login");
        call("Logout");
        assertEquals("SDKLogout <root><jcid>42</jcid><code>0</code><message>初始化成功</message></root>", last());
    }

    @Test
    public void paidPayReportsTheOrder() {
        metaData(true);
        call("Init");
        // Switches the SDK to answering paid, so pay calls back with a random order id.
        UCGameSDK.defaultSDK().setPaying(true);
        call("Pay", "{\"game_serverid\":\"7\",\"game_userid\":\"1001\"}");
        // customInfo joins user id and server id with a bar: "1001" and "7" give "1001|7".
        assertEquals("1001|7", UCGameSDK.defaultSDK().getLastPayment().getCustomInfo());
        assertTrue(last(), last().matches("SDKPay <root><jcid>42</jcid><code>0</code>"
                + "<message>Pay.With.OrderID</message><orderid>.+</orderid></root>"));
    }

    @Test
    public void unpaidPayWithoutUserIdSendsNothing() {
        metaData(true);
        call("Init");
        // No game_userid in the JSON gives "null|7": the missing user id becomes the string null.
        call("Pay", "{\"game_serverid\":\"7\"}");
        assertEquals("null|7", UCGameSDK.defaultSDK().getLastPayment().getCustomInfo());
        // Malformed JSON leaves the last payment unchanged, so the SDK was not asked to pay at
        // all.
        call("Pay", "not json");
        assertEquals("null|7", UCGameSDK.defaultSDK().getLastPayment().getCustomInfo());
        // Only the SDKInit event is there: neither the unpaid nor the unparsable Pay dispatched
        // anything.
        assertEquals(1, events.size());
    }

    @Test
    public void exitAndDisposeEndTheSdk() {
        metaData(true);
        call("Init");
        // exit ends the SDK, so the following Login answers as if Init never ran.
        call("exit");
        call("Login");
        assertEquals(NO_INIT, last());
        // Init again, then dispose must end the SDK the same way.
        call("Init");
        context.dispose();
        call("Login");
        assertEquals(NO_INIT, last());
    }

    @Test
    public void disposeBeforeInitDoesNothing() {
        // With ctrl null after setUp, dispose neither throws nor dispatches.
        context.dispose();
        assertTrue(events.isEmpty());
    }
}
