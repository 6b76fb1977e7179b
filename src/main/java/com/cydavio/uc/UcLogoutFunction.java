/*
 * Forwards the ActionScript logout call to UcContext.ctrl, which Init must already have set;
 * returns null.
 */
package com.cydavio.uc;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * 注销
 */
public class UcLogoutFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		UcContext.ctrl.ucLogout();
		return null;
	}
}
