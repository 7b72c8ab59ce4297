/*
 * Portal app settings: an int ad flag and an ad app id; JsonUtils uses 0 and an empty id when
 * parsing fails.
 */
package com.android.zhixun.slw.bean;

/**
 * app的基本信息
 */
public class BaseInfo {
	int isAllowAd;
	String adAppId;

	public BaseInfo(int isAllowAd, String adAppId) {
		this.isAllowAd = isAllowAd;
		this.adAppId = adAppId;
	}

	public int getIsAllowAd() {
		return isAllowAd;
	}

	public String getAdAppId() {
		return adAppId;
	}
}
