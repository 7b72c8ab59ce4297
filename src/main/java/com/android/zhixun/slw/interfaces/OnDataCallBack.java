/*
 * Result of one request, tagged with its callBackId; NetWorkUtils calls it from a worker thread.
 */
package com.android.zhixun.slw.interfaces;

/**
 * 网络请求的回调
 */
public interface OnDataCallBack {
	void onCallbackSuccessed(int callBackId, String result);

	void onCallbackFailed(int callBackId);
}
