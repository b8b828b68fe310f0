/*
 * Drives AndroidLauncher through Robolectric and checks what it does with ads, consent, sign-in,
 * scores and the leaderboard, using only its package-visible fields and methods. The two shadows
 * below record ad loads in place of the ad SDK. ConsentInformation, Games.Leaderboards and
 * GameHelper answer at once from fields that the tests set. The static ones keep their values
 * across tests, so resetServices restores them first. A sign-in completes only when
 * onActivityResult follows signIn, and work posted to the libGDX thread runs only when a test
 * calls render.
 */
package com.calnorio.boylight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Registering both shadows makes every AdView and InterstitialAd built during these tests record
 * its calls instead of reaching the network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AndroidLauncherTest.ShadowBaseAdView.class, AndroidLauncherTest.ShadowInterstitialAd.class})
public class AndroidLauncherTest {

    /** The ad server's side of the banner (AdView's base class): it keeps what is loaded. */
    @Implements(className = "com.google.android.gms.ads.BaseAdView")
    public static class ShadowBaseAdView extends ShadowViewGroup {
        /**
         * Null until loadAd runs. Tests compare it with assertSame, so the launcher must pass its
         * own adRequest object, not an equal copy.
         */
        AdRequest request;
        boolean destroyed;

        @Implementation
        protected void loadAd(AdRequest adRequest) {
            request = adRequest;
        }

        @Implementation
        protected void destroy() {
            // Lets the lifecycle test see that onDestroy released the banner.
            destroyed = true;
        }
    }

    /** The ad server's side of the interstitial: it keeps what is loaded and how often it is shown. */
    @Implements(InterstitialAd.class)
    public static class ShadowInterstitialAd {
        AdRequest request;
        /**
         * The tests set loaded and loading to steer showInterstitialAd, since nothing ever loads
         * here.
         */
        boolean loaded;
        boolean loading;
        /**
         * Counts calls to show, so a test can tell one show from none or two.
         */
        int shown;

        @Implementation
        protected void loadAd(AdRequest adRequest) {
            request = adRequest;
        }

        @Implementation
        protected boolean isLoaded() {
            return loaded;
        }

        @Implementation
        protected boolean isLoading() {
            return loading;
        }

        @Implementation
        protected void show() {
            shown++;
        }
    }

    @Before
    public void resetServices() {
        // These statics outlive a test, so each one is put back to its initial value. publisherIds
        // goes back to null so a test can tell whether any consent request was made, and
        // statusCode 0 means a successful score load.
        ConsentInformation.status = ConsentStatus.UNKNOWN;
        ConsentInformation.inEeaOrUnknown = true;
        ConsentInformation.publisherIds = null;
        Games.Leaderboards.scores.clear();
        Games.Leaderboards.statusCode = 0;
    }

    private static AndroidLauncher start() {
        // setup() runs the activity through create, start and resume, which is when the launcher
        // asks for consent and builds its ads.
        return Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    /** Runs what the launcher posted to the libGDX thread, as its render loop would. */
    private static void render(AndroidLauncher launcher) {
        // Idling first runs main-looper tasks, so whatever they post joins the queue before it is
        // drained. Removing index 0 runs runnables in posting order, and runnables posted during
        // the drain also run.
        shadowOf(Looper.getMainLooper()).idle();
        Array<Runnable> runnables = launcher.getRunnables();
        while (runnables.size > 0) {
            runnables.removeIndex(0).run();
        }
    }

    /** Signs in as the user would: the sign-in screen answers OK. */
    private static void signIn(AndroidLauncher launcher) {
        launcher.signIn();
        // GameHelper ignores the request code and acts only while signingIn is set. RESULT_OK then
        // connects the client and calls onSignInSucceeded, and any other code calls
        // onSignInFailed.
        launcher.onActivityResult(1, Activity.RESULT_OK, null);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField searches only the object's runtime class, so the field must be declared
        // there. A wrong name throws and fails the test.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static ShadowBaseAdView banner(AndroidLauncher launcher) {
        return Shadow.extract(launcher.bannerView);
    }

    private static ShadowInterstitialAd interstitial(AndroidLauncher launcher) {
        return Shadow.extract(launcher.interstitial);
    }

    private static void assertBothAdsLoad(AndroidLauncher launcher, String npa) {
        Bundle extras = launcher.adRequest.getNetworkExtrasBundle(AdMobAdapter.class);
        // With no AdMob extras, or no npa key, the value is null and the request is personalized.
        // A value of "1" asks for non-personalized ads.
        assertEquals(npa, extras == null ? null : extras.getString("npa"));
        assertSame(launcher.adRequest, banner(launcher).request);
        assertSame(launcher.adRequest, interstitial(launcher).request);
    }

    // start

    @Test
    public void startShowsMainWithTheGameViewAndTheBanner() {
        AndroidLauncher launcher = start();

        assertSame(launcher, Gdx.app);
        assertSame(launcher.game, Gdx.app.getApplicationListener());
        // The app container must hold exactly one child: the libGDX view.
        assertEquals(1, ((ViewGroup) launcher.findViewById(R.id.app)).getChildCount());
        assertSame(launcher.bannerView, ((ViewGroup) launcher.findViewById(R.id.admob)).getChildAt(0));
    }

    // ad setup

    @Test
    public void adSetupMakesBothAdsAndAsksForConsent() {
        AndroidLauncher launcher = start();

        assertEquals(launcher.getString(R.string.adMob_interstitial), launcher.interstitial.getAdUnitId());
        assertTrue(launcher.interstitial.getAdListener() instanceof InterstitialAdListener);
        assertEquals(launcher.getString(R.string.adMob_banner), launcher.bannerView.getAdUnitId());
        assertEquals(AdSize.SMART_BANNER, launcher.bannerView.getAdSize());
        assertTrue(launcher.bannerView.getAdListener() instanceof BannerAdListener);
        // requestConsentInfoUpdate stores the array it received, so this checks that consent was
        // requested with just the publisher id.
        assertArrayEquals(new String[] {launcher.getString(R.string.publisher_id)}, ConsentInformation.publisherIds);
    }

    @Test
    public void withNoNetworkOnlyTheInterstitialIsMadeAndNothingLoads() {
        Context application = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline before the activity starts.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        AndroidLauncher launcher = start();

        assertNull(launcher.bannerView);
        assertNull(ConsentInformation.publisherIds);
        // While loaded is false and there is no network, no load is requested. After loaded is
        // set, the ad is still shown.
        launcher.showInterstitialAd();
        assertNull(interstitial(launcher).request);
        interstitial(launcher).loaded = true;
        launcher.showInterstitialAd();
        assertEquals(1, interstitial(launcher).shown);
    }

    // consent status

    @Test
    public void consentStatusSetsTheRequestThatBothAdsLoad() {
        // This is set before start because requestConsentInfoUpdate answers with it during setup.
        ConsentInformation.status = ConsentStatus.PERSONALIZED;
        AndroidLauncher launcher = start();
        assertBothAdsLoad(launcher, null);

        // A second listener on the same launcher switches both ads to a new non-personalized
        // request.
        new ConsentStatusListener(launcher).onConsentInfoUpdated(ConsentStatus.NON_PERSONALIZED);
        assertBothAdsLoad(launcher, "1");
    }

    @Test
    public void unknownConsentLoadsTheFormInTheEeaAndIsPersonalizedElsewhere() {
        AndroidLauncher launcher = start();
        // With UNKNOWN status inside the EEA, a form is built from the privacy URL and no ad loads
        // yet.
        assertEquals(launcher.getString(R.string.privacy_url), launcher.consentForm.url.toString());
        assertNull(banner(launcher).request);
        assertNull(interstitial(launcher).request);

        ConsentInformation.inEeaOrUnknown = false;
        // Clearing the form lets the next assertion show that no form is built outside the EEA.
        launcher.consentForm = null;
        new ConsentStatusListener(launcher).onConsentInfoUpdated(ConsentStatus.UNKNOWN);
        assertNull(launcher.consentForm);
        assertBothAdsLoad(launcher, null);
    }

    // consent form

    @Test
    public void theLoadedFormIsShownAndItsAnswerChoosesTheAds() {
        AndroidLauncher launcher = start();
        // ConsentForm.load only calls onConsentFormLoaded, so shown proves the launcher's listener
        // answered the load by calling show.
        assertTrue(launcher.consentForm.shown);
        ConsentFormListener form = launcher.consentForm.listener;

        // Neither a form error nor a close that prefers ad-free loads anything. An UNKNOWN answer
        // loads non-personalized ads.
        form.onConsentFormError("offline");
        form.onConsentFormClosed(ConsentStatus.PERSONALIZED, true);
        assertNull(interstitial(launcher).request);
        form.onConsentFormClosed(ConsentStatus.UNKNOWN, false);
        assertBothAdsLoad(launcher, "1");
        form.onConsentFormClosed(ConsentStatus.PERSONALIZED, false);
        assertBothAdsLoad(launcher, null);
        form.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false);
        assertBothAdsLoad(launcher, "1");
    }

    // banner visibility

    @Test
    public void theBannerShowsWhenLoadedAndHidesWhenItFails() {
        AndroidLauncher launcher = start();
        View admob = launcher.findViewById(R.id.admob);
        launcher.bannerView.getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, admob.getVisibility());

        // NO_FILL stands for any load failure here.
        launcher.bannerView.getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertEquals(View.GONE, admob.getVisibility());
    }

    // interstitial

    @Test
    public void showInterstitialAdLoadsThenShowsAndLoadsAgainOnceClosed() {
        AndroidLauncher launcher = start();
        ShadowInterstitialAd interstitial = interstitial(launcher);
        launcher.showInterstitialAd();
        assertSame(launcher.adRequest, interstitial.request);

        // Clearing request lets the test prove that showing does not load again and that
        // onAdClosed does.
        interstitial.request = null;
        interstitial.loaded = true;
        launcher.showInterstitialAd();
        assertEquals(1, interstitial.shown);
        assertNull(interstitial.request);
        launcher.interstitial.getAdListener().onAdClosed();
        assertSame(launcher.adRequest, interstitial.request);
    }

    @Test
    public void anInterstitialStillLoadingIsNotLoadedAgain() {
        AndroidLauncher launcher = start();
        // A load already in progress means showInterstitialAd must not request another.
        interstitial(launcher).loading = true;
        launcher.showInterstitialAd();
        assertNull(interstitial(launcher).request);
    }

    // submit score

    @Test
    public void submitScoreKeepsTheScoreAndSendsItOnceSignedIn() {
        AndroidLauncher launcher = start();
        String board = launcher.getString(R.string.leaderboard);
        launcher.submitScore(7);
        // A score submitted before sign-in is held back, not sent.
        assertFalse(Games.Leaderboards.scores.containsKey(board));

        signIn(launcher);
        assertEquals(Long.valueOf(7), Games.Leaderboards.scores.get(board));
        // Leaderboards.submitScore keeps the maximum per board, so 12 after 7 reads back as 12. A
        // lower score would not show up.
        launcher.submitScore(12);
        assertEquals(Long.valueOf(12), Games.Leaderboards.scores.get(board));
    }

    @Test
    public void aScoreOfZeroIsNotSentAtSignIn() {
        AndroidLauncher launcher = start();
        // A kept score of zero is treated as nothing to send, so sign-in submits nothing.
        launcher.submitScore(0);
        signIn(launcher);
        assertTrue(Games.Leaderboards.scores.isEmpty());
    }

    // sign in

    @Test
    public void signInTellsTheGameAndHandsTheBoardsScoreToSubmitScore() throws Exception {
        AndroidLauncher launcher = start();
        // The score is seeded before sign-in, so the score load that follows sign-in returns 42.
        // render then runs the posted runnables that update the game and score.
        Games.Leaderboards.scores.put(launcher.getString(R.string.leaderboard), 42L);
        signIn(launcher);
        render(launcher);

        assertEquals(true, field(launcher.game, "signedIn"));
        assertEquals(42, field(launcher, "score"));
    }

    @Test
    public void aFailedOrEmptyScoreLoadHandsNothingOn() {
        AndroidLauncher launcher = start();
        signIn(launcher);
        shadowOf(Looper.getMainLooper()).idle();
        // With no score on the board, only one runnable is queued, presumably the signed-in
        // notice, and nothing is handed to submitScore.
        assertEquals(1, launcher.getRunnables().size);

        Games.Leaderboards.scores.put(launcher.getString(R.string.leaderboard), 42L);
        // Any nonzero code is a failed load. Already connected, signIn calls onSignInSucceeded
        // again, which adds exactly one runnable and drops the 42.
        Games.Leaderboards.statusCode = 4;
        launcher.signIn();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, launcher.getRunnables().size);
    }

    // show leaderboard

    @Test
    public void theLeaderboardOpensOnceSignedInAndOnlyOnce() {
        AndroidLauncher launcher = start();
        launcher.showLeaderboard();
        // Before sign-in, showLeaderboard opens nothing. The OK result that follows both signs in
        // and opens the pending board.
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());

        launcher.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(9999, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
        // A repeat sign-in while connected opens nothing, so the pending board was cleared once it
        // opened.
        launcher.signIn();
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());
        launcher.showLeaderboard();
        assertEquals(9999, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
    }

    // sign out

    @Test
    public void signOutTellsTheGameAndDropsAPendingLeaderboard() throws Exception {
        AndroidLauncher launcher = start();
        signIn(launcher);
        // The sign-out reaches the game only through a posted runnable, hence render.
        launcher.signOut();
        render(launcher);
        assertEquals(false, field(launcher.game, "signedIn"));

        // The board requested before signOut stays closed even after the OK result that follows.
        launcher.showLeaderboard();
        launcher.signOut();
        launcher.onActivityResult(1, Activity.RESULT_OK, null);
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());
    }

    @Test
    public void aFailedSignInDropsAPendingLeaderboard() {
        AndroidLauncher launcher = start();
        launcher.showLeaderboard();
        // RESULT_CANCELED makes GameHelper call onSignInFailed, which must drop the pending board
        // so a later sign-in opens nothing.
        launcher.onActivityResult(1, Activity.RESULT_CANCELED, null);
        signIn(launcher);
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());
    }

    // lifecycle

    @Test
    public void theLifecycleReachesTheSignInHelperAndDestroyClearsTheAds() throws Exception {
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        AndroidLauncher launcher = controller.get();
        GameHelper gameHelper = (GameHelper) field(launcher, "gameHelper");
        // GameHelper.onStart sets started and onStop clears it, which shows the launcher passes
        // both calls on.
        assertTrue(gameHelper.started);
        AdView banner = launcher.bannerView;
        InterstitialAd interstitial = launcher.interstitial;

        controller.pause().stop();
        assertFalse(gameHelper.started);
        // After destroy, both ad listeners are detached, the banner is destroyed and the
        // launcher's ad fields are null. The final showInterstitialAd call passes only if it does
        // not throw with no interstitial.
        controller.destroy();
        assertNull(banner.getAdListener());
        assertTrue(((ShadowBaseAdView) Shadow.extract(banner)).destroyed);
        assertNull(interstitial.getAdListener());
        assertNull(launcher.bannerView);
        assertNull(launcher.interstitial);
        assertNull(launcher.adRequest);
        launcher.showInterstitialAd();
    }
}
