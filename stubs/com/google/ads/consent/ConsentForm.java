package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

/**
 * Stand-in for the consent service's form. It has no screen: a() loads it and b() shows it, each
 * only telling the listener, through which the user's answer comes back.
 */
public final class ConsentForm {

    public URL url;
    public ConsentFormListener listener;
    public boolean shown;

    public void a() {
        listener.onConsentFormLoaded();
    }

    public void b() {
        shown = true;
        listener.onConsentFormOpened();
    }

    public static final class Builder {

        private final ConsentForm form = new ConsentForm();

        public Builder(Context context, URL url) {
            form.url = url;
        }

        public Builder a(ConsentFormListener listener) {
            form.listener = listener;
            return this;
        }

        /** Offers personalized ads, as every form here does. */
        public Builder a() {
            return this;
        }

        /** Offers non-personalized ads, as every form here does. */
        public Builder b() {
            return this;
        }

        public ConsentForm c() {
            return form;
        }
    }
}
