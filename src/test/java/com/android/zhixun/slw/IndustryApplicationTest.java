/*
 * Checks that the portal's app settings reach preferences without any activity being started; the
 * wait polls the main looper until the key appears.
 */
package com.android.zhixun.slw;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Test;

public class IndustryApplicationTest extends PortalTestCase {

	@Test
	public void startStoresThePortalsAppSettings() throws Exception {
		SharedPreferences prefer = preference();
		waitFor(() -> prefer.contains("ad_app_id"));
		assertEquals("ad-360", prefer.getString("ad_app_id", null));
		assertEquals(1, prefer.getInt("is_allow_ad", 0));
	}
}
