/*
 * Passes the first argument's string to UcContext.ctrl.ucPay; with no arguments args[0] throws
 * before the control is reached, and Init must come first.
 */
package com.cydavio.uc;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * 支付
 * The first argument is the JSON with game_serverid and game_userid.
 */
public class UcPayFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		UcContext.ctrl.ucPay(args[0].getAsString());
		return null;
	}
}
