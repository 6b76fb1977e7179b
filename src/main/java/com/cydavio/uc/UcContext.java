/*
 * Extension context that ActionScript calls into. getFunctions maps the names Init, Login, Logout,
 * Pay, ShowUserCenter and exit to function objects. On dispose it exits the SDK through the static
 * ctrl, shared by all instances, once ctrl has been set.
 */
package com.cydavio.uc;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * 对应as的容器类
 * 提供与as交互的函数集合。
 */
public class UcContext extends FREContext{

	public static ControlUcsdk ctrl = null;

	@Override
	public void dispose() {
		if (ctrl != null)
		{
			ctrl.onDestroy();
			Logger.error("call on destroy");
		}
	}

	/**
	 * 返回所有函数映射
	 */
	@Override
	public Map<String, FREFunction> getFunctions() {
		// A new map with new function objects is built on each call.
		Map<String, FREFunction> funcMap = new HashMap<String, FREFunction>();
		funcMap.put("Init", new UcInitFunction());
		funcMap.put("Login", new UcLoginFunction());
		funcMap.put("Logout", new UcLogoutFunction());
		funcMap.put("Pay", new UcPayFunction());
		funcMap.put("ShowUserCenter", new UcCenterFunction());
		funcMap.put("exit", new UcExitFunction());
		return funcMap;
	}
}
