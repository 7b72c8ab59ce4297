/*
 * Collects fixed settings the app shares: the numeric app id sent with requests, the preferences
 * file name and its keys, server endpoint URLs, third-party sharing parameters and broadcast
 * action names. Most endpoint strings end in '?', so callers append query text directly, as
 * IndustryApplication does with BASE_APP_INFO + "app_id=" + APP_ID.
 */
package com.android.zhixun.slw;

public class Constants {
	/**
	 * Sent as the app_id query value of the BASE_APP_INFO request, giving a URL ending in
	 * app/info?app_id=360.
	 */
	public static final int APP_ID = 360;
    
    public static final String WXAPI = "YOUR_WX_APP_ID";
	
	/**
	 * Name of the private SharedPreferences file opened in IndustryApplication.onCreate. The
	 * IS_ALLOW_AD and AD_APP_ID keys below are written into it.
	 */
	public static final String PREFERENCE = "preference";

	/**
	 * LOGIN, REGIST and INFORMATION_LIST spell out the host in full, while the later endpoints are
	 * built from URL_GEN. Changing the host therefore means editing both places.
	 */
	public static final String LOGIN = "http://api.trade.example/user/login?";
	
	public static final String REGIST = "http://api.trade.example/user/register?";
	
	public static final String INFORMATION_LIST = "http://api.trade.example/information/public_list?";
	
	/**
	 * Base for the endpoints below. It must end in '/' because each path suffix is appended
	 * directly, without a separator.
	 */
	private static final String URL_GEN = "http://api.trade.example/";
	
	public static final String POSTER_INDEX = URL_GEN + "poster/index?";
	
	public static final String SEARCH_INFO = URL_GEN + "information/search_list?";
	
	public static final String INFORMATION_DETAIL = URL_GEN + "information/detail?";
	
	public static final String INFORMATION_CATEGORY = URL_GEN + "information/category?";
	
	public static final String PRODUCT_CATEGORY = URL_GEN + "product/category?";
	
	public static final String PRODUCT_LIST = URL_GEN + "product/public_list?";
	
	public static final String PRODUCT_DETAIL = URL_GEN + "product/detail?";
	
	public static final String PRODUCT_ALL_CATEGORY = URL_GEN + "product/category_relation?";
	
	public static final String PRODUCT_CHILD_CATEGORY = URL_GEN + "product/category_child?";
	
	public static final String PRODUCT_SEARCH = URL_GEN + "product/search_list?";
	
	public static final String PRODUCT_PRIVATE_CATEGORY = URL_GEN + "product/private_category?";
	
	public static final String PRODUCT_PRIVATE_LIST = URL_GEN + "product/private_list?";
	
	public static final String INFORMATION_PRIVATE_CATEGORY = URL_GEN + "information/private_category?";
	
	public static final String INFORMATION_PRIVATE_LIST = URL_GEN + "information/private_list?";
	
	
	
	
	public static final String BUSINESS_CATEGORY = URL_GEN + "business/category?";
	
	public static final String BUSINESS_LIST = URL_GEN + "business/public_list?";
	
	public static final String BUSINESS_SEARCH = URL_GEN + "business/search_list?";
	
	public static final String BUSINESS_DETAIL = URL_GEN + "business/detail?";
	
	public static final String BUSINESS_FOLLOWERS = URL_GEN + "business/followers?";
	
	public static final String VERIFY_NAME = URL_GEN + "user/verify_name?";
	
	/**
	 * Unlike the query endpoints, this has no trailing '?'; BUSINESS_UPDATE, PUBLISH_INFORMATION
	 * and PUBLISH_PRODUCT are the same. Query text appended to them needs its own separator first.
	 */
	public static final String BIND_WEIBO = URL_GEN + "user/create_binding";
	
	public static final String ENTERPRISE_INTRODUCE = URL_GEN + "business/private_detail?";
	
	public static final String BUSINESS_UPDATE = URL_GEN + "business/update";
	
	public static final String ENTERPRISE_CATEGORY = URL_GEN + "business/private_category?";
	
	public static final String FRIENDS_LIST = URL_GEN + "business/friend_action?";
	
	public static final String BUSINESS_FRIEND = URL_GEN + "business/friend?";
	
	public static final String BUSINESS_CANCEL_FRIEND = URL_GEN + "business/cancel_friend?";
	
	public static final String PUBLISH_INFORMATION = URL_GEN + "information/create";
	
	public static final String PUBLISH_PRODUCT = URL_GEN + "product/create";
	
	public static final String USER_UPDATE_BIND = URL_GEN + "user/update_binding?";
	
	/** 朋友分享 **/
	public static final String BUSINESS_SHARE = URL_GEN + "business/share?";
	
	public static final String INFORMATION_SHARE = URL_GEN + "information/share?";
	
	public static final String PRODUCT_SHARE= URL_GEN + "product/share?";
	
	/** 纸捞宝关注的商家 **/
	public static final String APP_FOLLOWS = URL_GEN + "app/follow?";
	
	/** 查看同步状态 **/
	public static final String LOOK_BIND_STATE = URL_GEN + "user/get_binding?";
	
	/** 基本信息 **/
	public static final String BASE_APP_INFO = URL_GEN + "app/info?";
	
	/** 判断是否关注 **/
	public static final String  APP_IS_FOLLOWS = URL_GEN + "app/is_follow?";
	
	/** 启动app更新商家同步**/
	public static final String APP_UPDATE  = URL_GEN + "app/upgrade?";
	
	
	
	/** 新浪用户信息 **/
	public static final String SINA_USER_INFO = "https://api.weibo.com/2/users/show.json";
	
	/** 新浪用户邮箱信息 **/
	public static final String SINA_EMAIL_INFO = "https://api.weibo.com/2/account/profile/email.json";
	
	/** 是否允许广告 **/ 
	public static final String IS_ALLOW_AD = "is_allow_ad";
	
	/** ad app id**/ 
    public static final String AD_APP_ID = "ad_app_id";
	
	/** 新浪回调**/
	public static final String URL_ACTIVITY_CALLBACK = "http://203.0.113.67/api/app/sina/callback";
	
	public static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
	
	/** Parameter for request **/
	public static final String CONSUMER_KEY = "";
	public static final String CONSUMER_SECRET = "";
	/**
	 * Comma-separated permission names held in one string, with no spaces.
	 */
	public static final String SCOPE = "get_simple_userinfo,add_share,add_t,add_pic_t";

	/**
	 * Action strings for download-result broadcasts, prefixed with the package name. A broadcast
	 * reaches a receiver only if both use exactly the same action string, so both sides should
	 * refer to these constants.
	 */
	public static final String DOWNLOAD_SUCCESS_INSTALL_RECEIVER = "com.android.zhixun.slw.install.download.success";
	
	public static final String DOWNLOAD_FAILED_INSTALL_RECEIVER = "com.android.zhixun.slw.install.download.fail";
	
	public static final String QZONE_APP_ID = "";

}
