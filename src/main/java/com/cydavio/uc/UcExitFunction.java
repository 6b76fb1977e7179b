/*
 * Forwards the ActionScript exit call to UcContext.ctrl and returns null, so Init must come first.
 */
package com.cydavio.uc;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * 退出
 */
public class UcExitFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		UcContext.ctrl.exit();
		return null;
	}
}
