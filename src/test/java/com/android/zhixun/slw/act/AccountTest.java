/*
 * Tests the login and register screens against the local portal. Each screen is started with a
 * "type" extra that decides the result code it finishes with, fields are filled directly and
 * buttons are clicked by their labels. A successful login or registration must store login=true
 * and a non-empty code in preferences; failures show a toast and keep the screen open.
 */
package com.android.zhixun.slw.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.android.zhixun.slw.CallBackID;
import com.android.zhixun.slw.PortalTestCase;
import com.android.zhixun.slw.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

public class AccountTest extends PortalTestCase {

	/**
	 * setup runs the activity through create, start and resume, so its views exist on return.
	 */
	static <T extends Activity> T start(Class<T> type, String accountType) {
		return Robolectric.buildActivity(type, new Intent().putExtra("type", accountType)).setup().get();
	}

	static void fill(Activity activity, int nameId, String name, int pwdId, String pwd) {
		((EditText) activity.findViewById(nameId)).setText(name);
		((EditText) activity.findViewById(pwdId)).setText(pwd);
	}

	/**
	 * Polls until the latest toast has this text, since portal replies arrive through the main
	 * looper.
	 */
	static void waitForToast(String text) throws InterruptedException {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * Creates the account by calling the portal directly; the system proxy routes this request to
	 * the local server.
	 */
	static void registerOnPortal(String name, String pwd) throws Exception {
		new URL("http://api.portal.example/user/register?user_name=" + name + "&user_password=" + pwd).openStream().close();
	}

	@Test
	public void loginWithTheRightPasswordStoresTheCodeAndReturnsForItsType() throws Exception {
		registerOnPortal("li@paper.cn", "secret1");
		LoginAct login = start(LoginAct.class, "info");
		fill(login, R.id.login_uname, "li@paper.cn", R.id.login_pwd, "wrong");
		click(login, "登录");
		// A wrong password must toast and leave the screen open, and the same screen then accepts
		// a retry.
		waitForToast(login.getString(R.string.login_failed));
		assertFalse(login.isFinishing());
		fill(login, R.id.login_uname, "li@paper.cn", R.id.login_pwd, "secret1");
		click(login, "登录");
		waitFor(login::isFinishing);
		// Type "info" maps to this result code.
		assertEquals(CallBackID.RESULT_LOGIN_BY_INFO_CODE, shadowOf(login).getResultCode());
		assertTrue(preference().getBoolean("login", false));
		assertFalse(preference().getString("code", "").isEmpty());
	}

	@Test
	public void loginShowsFailedWhenThePortalCantBeReached() throws Exception {
		LoginAct login = start(LoginAct.class, "info");
		fill(login, R.id.login_uname, "li@paper.cn", R.id.login_pwd, "secret1");
		// Stopped after the screen is set up, so only the login request meets the closed port;
		// finally restarts a server on a new port so later tests still have one.
		portal.stop(0);
		try {
			click(login, "登录");
			waitForToast(login.getString(R.string.login_failed));
		} finally {
			startPortal();
		}
	}

	@Test
	public void backButtonAndKeyCancel() {
		// Both the title back button and the hardware back key must set the cancel code before
		// finishing.
		LoginAct login = start(LoginAct.class, "info");
		login.findViewById(R.id.title_back_btn).performClick();
		assertEquals(CallBackID.RESULT_CANCEL_CODE, shadowOf(login).getResultCode());
		assertTrue(login.isFinishing());
		login = start(LoginAct.class, "info");
		login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(CallBackID.RESULT_CANCEL_CODE, shadowOf(login).getResultCode());
		assertTrue(login.isFinishing());
	}

	@Test
	public void registerLinkOpensRegisterAndItsResultClosesLogin() {
		LoginAct login = start(LoginAct.class, "settings");
		click(login, "注册");
		Intent intent = shadowOf(login).getNextStartedActivity();
		assertEquals(RegistAct.class.getName(), intent.getComponent().getClassName());
		assertEquals("settings", intent.getStringExtra("type"));
		// Feeding the register screen's result back makes login finish with that same code,
		// passing registration's outcome up to its own caller.
		shadowOf(login).receiveResult(intent, CallBackID.RESULT_LOGIN_BY_SETTINGS_CODE, null);
		assertEquals(CallBackID.RESULT_LOGIN_BY_SETTINGS_CODE, shadowOf(login).getResultCode());
		assertTrue(login.isFinishing());
		login = start(LoginAct.class, "friend");
		click(login, "注册");
		intent = shadowOf(login).getNextStartedActivity();
		assertEquals(RegistAct.class.getName(), intent.getComponent().getClassName());
		assertEquals("friend", intent.getStringExtra("type"));
	}

	@Test
	public void emptyFieldsShowTheirToasts() {
		LoginAct login = start(LoginAct.class, "info");
		click(login, "登录");
		// Checked right after the click without waiting, so validation must toast before any
		// request is made.
		assertEquals("登录名不能为空", ShadowToast.getTextOfLatestToast());
		fill(login, R.id.login_uname, "li@paper.cn", R.id.login_pwd, "");
		click(login, "登录");
		assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
		RegistAct regist = start(RegistAct.class, "info");
		click(regist, "注册");
		assertEquals("用户邮箱不能为空", ShadowToast.getTextOfLatestToast());
		fill(regist, R.id.regist_email, "li@paper.cn", R.id.regist_pwd, "12345");
		click(regist, "注册");
		// Five characters are one short of the six-character minimum.
		assertEquals("密码长度不能少于6位", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void registerANewEmailLogsInAndATakenOrMalformedOneIsRefused() throws Exception {
		RegistAct regist = start(RegistAct.class, "settings");
		fill(regist, R.id.regist_email, "li.paper.cn", R.id.regist_pwd, "secret1");
		click(regist, "注册");
		assertEquals(regist.getString(R.string.email_not_right), ShadowToast.getTextOfLatestToast());
		fill(regist, R.id.regist_email, "wang@paper.cn", R.id.regist_pwd, "secret1");
		click(regist, "注册");
		waitFor(regist::isFinishing);
		assertEquals(CallBackID.RESULT_LOGIN_BY_SETTINGS_CODE, shadowOf(regist).getResultCode());
		assertTrue(preference().getBoolean("login", false));
		assertFalse(preference().getString("code", "").isEmpty());
		regist = start(RegistAct.class, "settings");
		// A second registration of the same address with another password must be refused, so the
		// check depends on the address alone.
		fill(regist, R.id.regist_email, "wang@paper.cn", R.id.regist_pwd, "secret2");
		click(regist, "注册");
		waitForToast(regist.getString(R.string.regist_email_exist));
		assertFalse(regist.isFinishing());
	}
}
