/*
 * Stores a new ControlUcsdk in the static UcContext.ctrl on every call, replacing any earlier one;
 * every other function reaches the SDK through that field.
 */
package com.cydavio.uc;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * 初始化
 * Creates the SDK control for the calling context; its constructor reads the ids and initialises
 * the SDK.
 */
public class UcInitFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		UcContext.ctrl = new ControlUcsdk(context);
		return null;
	}
}
