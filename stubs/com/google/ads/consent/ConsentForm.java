package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

/**
 * Stand-in for the consent service's form. It has no screen: loading and showing it only tell the
 * listener, through which the user's answer comes back.
 */
public final class ConsentForm {

    public URL url;
    public ConsentFormListener listener;
    public boolean shown;

    public void load() {
        listener.onConsentFormLoaded();
    }

    public void show() {
        shown = true;
        listener.onConsentFormOpened();
    }

    public static final class Builder {

        private final ConsentForm form = new ConsentForm();

        public Builder(Context context, URL url) {
            form.url = url;
        }

        public Builder withListener(ConsentFormListener listener) {
            form.listener = listener;
            return this;
        }

        /** Offers personalized ads, as every form here does. */
        public Builder withPersonalizedAdsOption() {
            return this;
        }

        /** Offers non-personalized ads, as every form here does. */
        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return form;
        }
    }
}
