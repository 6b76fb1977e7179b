/*
 * Wraps android.util.Log under the default tag JOFSDK. Output from error and debug is gated by
 * B_LOG_OPEN, which comes from BuildConfig.DEBUG, while dev and logD always write. error(tag, msg)
 * and error(msg) call dev first, so with logging on, error("x") writes x twice.
 */
package com.cydavio.uc;

import android.util.Log;

/**
 * log系统
 */
public class Logger{

	public static final String JOFSDK = "JOFSDK";
	public static final Boolean B_LOG_OPEN = BuildConfig.DEBUG;

	//发送错误日志
	public static void error(String TAG, String msg, Throwable e)
	{
		if (B_LOG_OPEN == true) {
			Log.e(TAG, msg, e);
		}
	}
	public static void error(String TAG, String msg)
	{
		dev(TAG, msg);
		if (B_LOG_OPEN == true) {
			Log.e(TAG, msg);
		}
	}
	public static void error(String msg)
	{
		dev(msg);
		if (B_LOG_OPEN == true) {
			Log.e(JOFSDK, msg);
		}
	}
	public static void debug(String TAG, String msg)
	{
		if (B_LOG_OPEN == true) {
			Log.d(TAG, msg);
		}
	}
	public static void debug(String msg) {
		if (B_LOG_OPEN == true) {
			Log.d(JOFSDK, msg);
		}
	}

	public static void logD(String TAG, String str) {
		Log.d(TAG, str);
	}
	public static void dev(String TAG, String msg)
	{
		Log.e(TAG, msg);
	}
	public static void dev(String msg) {
		Log.e(JOFSDK, msg);
	}
}
