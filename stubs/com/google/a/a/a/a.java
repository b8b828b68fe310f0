package com.google.a.a.a;

import android.app.Activity;

/**
 * Stand-in for the Play Games sign-in helper; no account or server is asked. d() begins a user
 * sign-in, which ends with the sign-in screen's result, a(int, int): RESULT_OK connects and tells
 * the listener b(), any other a(). c() signs out.
 */
public class a {

    public final Client client = new Client();
    public boolean started;
    public boolean signingIn;
    private c listener;

    public a(Activity activity, int clients) {
    }

    /** Debug logging; nothing is logged here. */
    public void a(boolean debugLog) {
    }

    public void a(c listener) {
        this.listener = listener;
    }

    /** Automatic sign-in attempts at start; none is made here. */
    public void b(int attempts) {
    }

    public void a(Activity activity) {
        started = true;
    }

    public void b() {
        started = false;
    }

    public void a(int request, int response) {
        if (signingIn) {
            signingIn = false;
            client.connected = response == Activity.RESULT_OK;
            if (client.connected) {
                listener.b();
            } else {
                listener.a();
            }
        }
    }

    public Client a() {
        return client;
    }

    public void d() {
        if (client.connected) {
            listener.b();
        } else {
            signingIn = true;
        }
    }

    public void c() {
        client.connected = false;
    }

    public static final class Client {
        public boolean connected;

        public boolean d() {
            return connected;
        }
    }
}
