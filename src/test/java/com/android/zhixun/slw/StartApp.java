/*
 * Launches whatever activity the manifest marks as launcher and waits until the news rows and the
 * first poster have loaded from the local portal. It then prints every visible text and saves a
 * rendering of the whole window as a PNG; native graphics mode makes the drawing produce real
 * pixels.
 */
package com.android.zhixun.slw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start, not a test: launches the manifest's launcher activity against the stand-in portal,
 * prints the texts on the home screen and writes its picture to target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends PortalTestCase {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The class is resolved from the launch intent at run time, so this follows the manifest
		// instead of naming the home screen.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity home = Robolectric.buildActivity(launcher, launch).setup().visible().get();
		ViewPager pager = (ViewPager) home.findViewById(R.id.viewPager);
		// Waits on the poster drawable, not just the child count, since images are fetched and
		// posted after the pages are added.
		waitFor(() -> ((LinearLayout) home.findViewById(R.id.advisoryLayout)).getChildCount() > 0
				&& pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
		View screen = home.getWindow().getDecorView();
		printTexts(screen);
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and target must already exist.
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to target/home.png");
	}

	static void printTexts(View view) {
		if (view instanceof TextView && view.isShown()) {
			TextView text = (TextView) view;
			// An empty TextView prints its hint in brackets, so blank fields still show.
			System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			printTexts(((ViewGroup) view).getChildAt(i));
		}
	}
}
