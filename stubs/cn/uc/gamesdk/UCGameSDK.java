// Stand-in for the UC game SDK (cn.uc.gamesdk), a sign-in and billing service that is not
// rebuilt here. It keeps the SDK's state (initialised, logged in) and answers at once, on the
// caller's thread. It never takes money: pay answers unpaid unless a test's own call to
// setPaying(true) says otherwise.
package cn.uc.gamesdk;

import android.content.Context;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.UUID;

public class UCGameSDK {
    private static final int SUCCESS = 0;
    private static final int NO_INIT = -10;
    private static final int INIT_FAIL = -100;
    private static final int PAY_USER_EXIT = -500;

    private static final UCGameSDK SDK = new UCGameSDK();

    private boolean initialised;
    private String sid;
    private boolean paying;
    private PaymentInfo lastPayment;
    private UCCallbackListener<String> logoutListener;

    public static UCGameSDK defaultSDK() {
        return SDK;
    }

    private static <T> void require(UCCallbackListener<T> listener) throws UCCallbackListenerNullException {
        if (listener == null) {
            throw new UCCallbackListenerNullException("listener is null");
        }
    }

    public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        require(listener);
        logoutListener = listener;
    }

    public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo params,
            UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        require(listener);
        initialised = params.getCpId() != 0 && params.getGameId() != 0;
        listener.callback(initialised ? SUCCESS : INIT_FAIL, initialised ? "init ok" : "init failed");
    }

    public void login(Context context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        require(listener);
        if (!initialised) {
            listener.callback(NO_INIT, "not initialised");
            return;
        }
        // The real SDK's login shows its own sign-in screen; here the sid is simply a random UUID.
        sid = UUID.randomUUID().toString();
        listener.callback(SUCCESS, "login ok");
    }

    public String getSid() {
        return sid;
    }

    public void logout() throws UCCallbackListenerNullException {
        if (logoutListener == null) {
            throw new UCCallbackListenerNullException("no logout listener");
        }
        sid = null;
        logoutListener.callback(SUCCESS, "logout ok");
    }

    public void enterUserCenter(Context context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        require(listener);
        listener.callback(initialised ? SUCCESS : NO_INIT, "user center");
    }

    public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
            throws UCCallbackListenerNullException {
        require(listener);
        lastPayment = info;
        if (!initialised) {
            listener.callback(NO_INIT, null);
            return;
        }
        if (paying) {
            listener.callback(SUCCESS, new OrderInfo(UUID.randomUUID().toString()));
        } else {
            listener.callback(PAY_USER_EXIT, null);
        }
    }

    /** For tests only: whether pay answers paid. */
    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public PaymentInfo getLastPayment() {
        return lastPayment;
    }

    public void exitSDK() {
        sid = null;
        initialised = false;
    }
}
