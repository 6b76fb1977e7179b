/*
 * Opens the SDK's user centre for the ActionScript side by forwarding to UcContext.ctrl, which
 * only Init sets.
 */
package com.cydavio.uc;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * 显示个人中心
 */
public class UcCenterFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		UcContext.ctrl.ucCenter();
		return null;
	}
}
