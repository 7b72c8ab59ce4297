/*
 * Runs each GET on a new thread, reads the whole body as UTF-8 and reports either the body or a
 * failure to the callback, which therefore runs off the UI thread. The callBackId is passed
 * through unchanged, so one callback can tell its requests apart.
 */
package com.android.zhixun.slw.utils;

import android.content.Context;

import com.android.zhixun.slw.interfaces.OnDataCallBack;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台线程发出请求, 结果交给回调
 */
public class NetWorkUtils {
	OnDataCallBack callBack;

	public NetWorkUtils(Context context, OnDataCallBack callBack) {
		this.callBack = callBack;
	}

	public void requestDoGet(final String url, final int callBackId) {
		new Thread() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					// Any status other than 200 counts as failure, and the body is not read.
					if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
						callBack.onCallbackFailed(callBackId);
						return;
					}
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					for (int n; (n = in.read(buffer)) != -1;) {
						out.write(buffer, 0, n);
					}
					in.close();
					callBack.onCallbackSuccessed(callBackId, out.toString("UTF-8"));
				} catch (Exception e) {
					callBack.onCallbackFailed(callBackId);
				}
			}
		}.start();
	}
}
