package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial: no ad is fetched, a load succeeds at once and tells
 * the listener a(); c() shows it, and it is closed at once: no longer loaded, the listener told c().
 */
public class i {

    public String unitId;
    public a_2 listener;
    public d_2 request;
    public boolean loaded;
    public boolean loading;
    public int shown;

    public i(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        this.request = request;
        loaded = true;
        if (listener != null) {
            listener.a();
        }
    }

    public boolean a() {
        return loaded;
    }

    public boolean b() {
        return loading;
    }

    public void c() {
        shown++;
        loaded = false;
        if (listener != null) {
            listener.c();
        }
    }
}
