/*
 * Event codes that ControlUcsdk passes to dispatchStatusEventAsync, each paired with an XML
 * payload.
 */
package com.cydavio.uc;

/**
 * SDK事件名
 *
 */
public class SDKEvent {

	public static final String SDKLogout = "SDKLogout";
	public static final String SDKInit = "SDKInit";
	public static final String SDKLogin = "SDKLogin";
	public static final String SDKPay = "SDKPay";
}
