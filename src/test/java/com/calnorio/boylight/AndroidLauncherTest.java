package com.calnorio.boylight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    @Test
    public void startShowsMainWithTheGameViewAndTheBanner() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

        assertSame(launcher, Gdx.app);
        assertSame(launcher.soundHelper, Gdx.app.getApplicationListener());
        assertEquals(1, ((ViewGroup) launcher.findViewById(R.id.app)).getChildCount());
        assertSame(launcher.bannerView, ((ViewGroup) launcher.findViewById(R.id.admob)).getChildAt(0));
    }
}
