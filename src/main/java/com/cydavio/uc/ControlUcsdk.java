/*
 * Connects an Adobe AIR extension context to the UC game SDK. The constructor reads the SDK ids
 * from the application's manifest meta-data and then initializes the SDK at once. After that,
 * ActionScript drives login, pay, user center, logout and exit. Each handled SDK callback becomes
 * an XML string rooted at <root> that carries the static JCID, a result code and a message. That
 * string is sent back through dispatchStatusEventAsync under an SDKEvent name. Callback codes not
 * handled below send nothing, so ActionScript gets no event for them.
 */
package com.cydavio.uc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.adobe.fre.FREContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sdk控制
 * 包括初始化、登陆等操作
 */
public class ControlUcsdk {
	/**
	 * Static, so every instance and the anonymous SDK listeners share it. It holds the jcid
	 * meta-data value as text, for example 1024 becomes "1024", and keeps its previous value if
	 * the lookup throws.
	 */
	public static String JCID = "";

	private FREContext asctx = null;//adobe as环境
	private Context ctx = null;//上下文
	/**
	 * callInit uses this to choose between the production and test id sets.
	 */
	private boolean isDebug = false;//是否是沙盒模式
	/**
	 * When true, a successful init starts login at once instead of waiting for ActionScript.
	 */
	private boolean callLoginFlag = false;//是否直接调用登陆,不用as动

	//初始化id
	private int cpid = 0;
	private int gameid = 0;
	private int serverid = 0;

	//沙盒模式初始化 id
	private int test_cpid = 0;
	private int test_gameid =0 ;
	private int test_serverid = 0;

	/**
	 * 构造
	 */
	public ControlUcsdk(FREContext context) {

		asctx = context;
		// The activity is the Android context used for the package lookup and for every SDK call.
		ctx = asctx.getActivity();

		/**
		 * 获得uc相关的开发商和游戏id
		 */
		try {
			ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(
					ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Bundle.getInt returns 0 for a missing key, so an absent entry yields "0" rather than
			// an exception.
			JCID = String.valueOf(info.metaData.getInt("jcid"));

			cpid = info.metaData.getInt("cpid");
			gameid = info.metaData.getInt("gameid");
			serverid = info.metaData.getInt("serverid");

			//沙盒模式测试数据
			test_cpid = info.metaData.getInt("test_cpid");
			test_gameid = info.metaData.getInt("test_gameid");
			test_serverid = info.metaData.getInt("test_serverid");

		} catch (PackageManager.NameNotFoundException e) {
			// If this fails, all ids stay 0, but initialization below still runs.
			Logger.error("get app parameters appid failed");
		}

		//uc及内部参数初始化
		callInit(isDebug,callLoginFlag);
	}

	/**
	 * 初始化
	 */
	private void callInit(boolean isDebug,final boolean callLoginFlag) {
		try {
			// The logout listener is registered before initSDK, and it is the only place here that
			// dispatches SDKLogout.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(
					new UCCallbackListener<String>() {
						@Override
						public void callback(int statuscode, String msg) {
							// With JCID "7" the payload is
							// <root><jcid>7</jcid><code>0</code><message>初始化成功</message></root>,
							// and the code is always 0.
							String infoxml = "<jcid>"+JCID+"</jcid>";
							infoxml += "<code>";
							infoxml += 0;
							infoxml += "</code><message>初始化成功</message>";
							String info = "<root>";
							info += infoxml;
							info += "</root>";
							Logger.error("logout game:" + info);
							asctx.dispatchStatusEventAsync(SDKEvent.SDKLogout, info);
						}
					});
		} catch (UCCallbackListenerNullException ecb) {

		}

		GameParamInfo gpi = new GameParamInfo();
		
		if (isDebug == false)
		{
			// isDebug is passed to initSDK unchanged, alongside whichever id set it selects here.
			gpi.setCpId(cpid);//CP_ID
			gpi.setGameId(gameid);//游戏ID
			gpi.setServerId(serverid);//服务器ID
		} else {
			gpi.setCpId(test_cpid);//CP_ID
			gpi.setGameId(test_gameid);//游戏ID
			gpi.setServerId(test_serverid);//服务器ID			
		}

		try {
			UCGameSDK.defaultSDK().initSDK(ctx, UCLogLevel.DEBUG, isDebug, gpi,
					new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String msg) {
							// errorCode is the code sent to ActionScript: SDK code 0 maps to 0 and
							// SDK code -100 maps to -1.
							int errorCode = -100;
							// has is always true, so every capability flag below is written as 1.
							boolean has = true;
							String infoXML = "";
							String info = "";

							switch (code) {
							case 0://初始化成功
								errorCode = 0;
								infoXML = "<jcid>"+JCID+"</jcid>";
								infoXML += "<code>";
								infoXML += errorCode;
								infoXML += "</code><message></message>";
								infoXML += "<haslogin>";
								infoXML += has?1:0;
								infoXML += "</haslogin>";
								infoXML += "<hascenter>";
								infoXML += has?1:0;
								infoXML += "</hascenter>";
								infoXML += "<hastcagent>";
								infoXML += has?1:0;
								infoXML += "</hastcagent>";
								infoXML += "<tcagentversion>";
								// The same fixed agent version string is reported on both success
								// and failure.
								infoXML += "1.0.7";
								infoXML += "</tcagentversion>";
								infoXML += "<haspay>";
								infoXML += has?1:0;
								infoXML += "</haspay>";
								info = "<root>";
								info += infoXML;
								info += "</root>";

								// Login is requested before SDKInit is dispatched.
								if (true == callLoginFlag) {
									ucLogin();
								}
								asctx.dispatchStatusEventAsync(SDKEvent.SDKInit, info);
								break;
							case -100://初始化失败
								// The failure payload differs from the success payload only in
								// code -1 and the message UCSDK.Init.Failed.
								errorCode = -1;
								infoXML = "<jcid>"+JCID+"</jcid>";
								infoXML += "<code>";
								infoXML += errorCode;
								infoXML += "</code>";
								infoXML += "<message>UCSDK.Init.Failed</message>"; //初始化失败
								infoXML += "<haslogin>";
								infoXML += has?1:0;
								infoXML += "</haslogin>";
								infoXML += "<hascenter>";
								infoXML += has?1:0;
								infoXML += "</hascenter>";
								infoXML += "<hastcagent>";
								infoXML += has?1:0;
								infoXML += "</hastcagent>";
								infoXML += "<tcagentversion>";
								infoXML += "1.0.7";
								infoXML += "</tcagentversion>";
								infoXML += "<haspay>";
								infoXML += has?1:0;
								infoXML += "</haspay>";

								info = "<root>";
								info += infoXML;
								info += "</root>";
								asctx.dispatchStatusEventAsync(SDKEvent.SDKInit, info);
								break;
							default:
								break;
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 登陆
	 */
	public void ucLogin() {
		try {
			UCGameSDK.defaultSDK().login(ctx,
					new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String msg) {
							if (code == 0) {
								//成功
								String info = String.format(
										"<root>"
										+"<jcid>"+JCID+"</jcid>"
										+ "<code>0</code>"
										+ "<message>UCSDK.Login.Success</message>"
										+ "<sid>%s</sid>" 
										+"</root>",
										UCGameSDK.defaultSDK().getSid());
								asctx.dispatchStatusEventAsync(SDKEvent.SDKLogin, info);
							} else if (code == -10) {
								//未初始化

								String info = String.format(
										"<root>"
										+"<jcid>"+JCID+"</jcid>"
										+ "<code>-1</code>"
										+ "<message>UCSDK.Login.with.NoInit</message>"
										+ "<sid>0</sid>" 
										+ "</root>");
								// SDK code -10 is reported as code -1 with sid 0, and any other
								// login code dispatches nothing.
								asctx.dispatchStatusEventAsync(SDKEvent.SDKLogin, info);
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 注销
	 */
	public void ucLogout() {
		try {
			// No event is sent here; only the logout listener registered in callInit dispatches
			// SDKLogout.
			UCGameSDK.defaultSDK().logout();
		} catch (UCCallbackListenerNullException e) {
			Logger.error("call logout failed");
		}
	}
	
	/**
	 * 显示个人中心
	 */
	public void ucCenter() {
		try {
			// Nothing is dispatched from this callback, so ActionScript gets no event when the
			// user center closes.
			UCGameSDK.defaultSDK().enterUserCenter(ctx,
					new UCCallbackListener<String>() {
						@Override
						public void callback(int statuscode, String data) {
							switch (statuscode) {

							case 0:
								String s = "个人中心退出code=" + statuscode;
								break;
							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 支付
	 * @param serverinfo
	 */
	public void ucPay(String serverinfo) {
		//解析json，游戏区id，用户名id
		String game_serverid = null;
		String game_userid = null;
		JSONObject jstr = null;
		
		try {
			// Unparseable JSON ends the method before pay is called, and no event is sent.
			jstr = new JSONObject(serverinfo);
		} catch (JSONException e1) {
			e1.printStackTrace();
			return;
		}

		try {
			// A missing key only prints the trace and leaves the value null.
			game_serverid = jstr.getString("game_serverid");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			game_userid = jstr.getString("game_userid");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The custom info is "userid|serverid": {"game_serverid":"3","game_userid":"u9"} gives
		// "u9|3", and a missing field appears as "null".
		String info = game_userid + "|" + game_serverid;
		
		PaymentInfo pInfo = new PaymentInfo();
		pInfo.setAllowContinuousPay(false);//是否允许连续支付
		
		pInfo.setCustomInfo(info);
		
		// Role id, role name and grade are all sent as empty strings.
		pInfo.setRoleId("");
		pInfo.setRoleName("");
		pInfo.setGrade("");
		
		try {
			UCGameSDK.defaultSDK().pay(ctx, pInfo,
					new UCCallbackListener<OrderInfo>() {
						@Override
						public void callback(int statuscode, OrderInfo orderInfo) {
							// These are two separate checks. Status -10 sends a NoInit payload
							// with code -1, and status 0 sends the order id only when orderInfo is
							// non-null. Any other status sends nothing.
							if (statuscode == -10) {
								// sdk没有初始化
								String info = String.format(
										"<root>"
										+"<jcid>"+JCID+"</jcid>"
										+ "<code>-1</code>"
										+ "<message>UCSDK.Pay.with.NoInit</message>"
										+ "<sid>0</sid>" 
										+ "</root>");
								asctx.dispatchStatusEventAsync(SDKEvent.SDKPay, info);
							}
							if (statuscode == 0
									&& orderInfo != null) {
								String info = String
										.format("<root>"
												+"<jcid>"+JCID+"</jcid>"
												+ "<code>0</code>"
												+ "<message>Pay.With.OrderID</message>"
												+ "<orderid>%s</orderid>"
												+ "</root>",
												orderInfo.getOrderId());
								asctx.dispatchStatusEventAsync(SDKEvent.SDKPay, info);
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 退出
	 */
	public void exit() {
		try {
			Logger.error("exit SDK");
			// Exceptions from exitSDK are caught and logged, not rethrown.
			UCGameSDK.defaultSDK().exitSDK();
		} catch (Exception e) {
			Logger.error("exit failed");
		}
	}
	
	//销毁engine时
	public void onDestroy(){
		try {
			Logger.error("call exit SDK");
			// This is the same call as exit, reached from UcContext.dispose when the extension
			// context is disposed.
			UCGameSDK.defaultSDK().exitSDK();
		} catch (Exception e) {
			Logger.error("call exit failed");
		}
	}
}
