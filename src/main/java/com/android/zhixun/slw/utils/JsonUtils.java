/*
 * Turns portal response bodies into app objects. Every parser reads the top-level "data" value and
 * catches JSON errors: a body that isn't JSON or lacks the expected data, such as an error reply,
 * gives an empty list, null or a default object. Missing fields inside an entry become empty
 * strings or 0 through the opt getters.
 */
package com.android.zhixun.slw.utils;

import com.android.zhixun.slw.act.zixun.ZiXunItem;
import com.android.zhixun.slw.bean.BaseInfo;
import com.android.zhixun.slw.bean.TuiGuangItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 解析门户返回的数据: 成功时 {"data": ...}, 失败时 {"error": "..."}
 */
public class JsonUtils {

	/**
	 * Throws JSONException when the body isn't an object or its data isn't an array.
	 */
	private static JSONArray dataArray(String json) throws JSONException {
		return new JSONObject(json).getJSONArray("data");
	}

	private static ZiXunItem toZiXunItem(JSONObject object) {
		return new ZiXunItem(object.optString("id"), object.optString("title"), object.optString("content"));
	}

	public static ArrayList<TuiGuangItem> parseTuiGuangData(String json) {
		ArrayList<TuiGuangItem> list = new ArrayList<TuiGuangItem>();
		try {
			JSONArray array = dataArray(json);
			// An entry that isn't an object stops the loop, and the entries already added are
			// still returned.
			for (int i = 0; i < array.length(); i++) {
				list.add(new TuiGuangItem(array.getJSONObject(i).optString("image")));
			}
		} catch (JSONException e) {
		}
		return list;
	}

	public static ArrayList<ZiXunItem> parseInfoMationList(String json) {
		ArrayList<ZiXunItem> list = new ArrayList<ZiXunItem>();
		try {
			JSONArray array = dataArray(json);
			for (int i = 0; i < array.length(); i++) {
				list.add(toZiXunItem(array.getJSONObject(i)));
			}
		} catch (JSONException e) {
		}
		return list;
	}

	public static ZiXunItem parseInfoMationDetail(String json) {
		try {
			return toZiXunItem(new JSONObject(json).getJSONObject("data"));
		} catch (JSONException e) {
			return null;
		}
	}

	/** 产品或商家的名称 **/
	public static ArrayList<String> parseNameList(String json) {
		ArrayList<String> list = new ArrayList<String>();
		try {
			JSONArray array = dataArray(json);
			for (int i = 0; i < array.length(); i++) {
				list.add(array.getJSONObject(i).optString("name"));
			}
		} catch (JSONException e) {
		}
		return list;
	}

	public static BaseInfo parseBaseInfos(String json) {
		try {
			JSONObject data = new JSONObject(json).getJSONObject("data");
			return new BaseInfo(data.optInt("is_allow_ad"), data.optString("ad_app_id"));
		} catch (JSONException e) {
			return new BaseInfo(0, "");
		}
	}

	/** 登录或注册成功时返回用户的code, 失败时返回null **/
	public static String parseRegistResult(String json) {
		try {
			// A data object without code gives an empty string rather than null, so callers see
			// null only when data itself is missing or the body is unreadable.
			return new JSONObject(json).getJSONObject("data").optString("code");
		} catch (JSONException e) {
			return null;
		}
	}
}
