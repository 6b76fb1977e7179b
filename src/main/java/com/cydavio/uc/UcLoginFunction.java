/*
 * Forwards the ActionScript login call to UcContext.ctrl, which Init must already have set;
 * returns null.
 */
package com.cydavio.uc;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * 登陆
 */
public class UcLoginFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		UcContext.ctrl.ucLogin();
		return null;
	}
}
