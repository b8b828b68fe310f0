package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's banner, an empty view: no ad is fetched, a load succeeds at once
 * and tells the listener a().
 */
public class g extends View {

    public String unitId;
    public f_2 size;
    public a_2 listener;
    public d_2 request;
    public boolean destroyed;

    public g(Context context) {
        super(context);
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(f_2 size) {
        this.size = size;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        this.request = request;
        if (listener != null) {
            listener.a();
        }
    }

    public void d() {
        destroyed = true;
    }
}
