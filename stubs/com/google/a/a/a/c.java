package com.google.a.a.a;

/**
 * Stand-in for the Play Games sign-in helper's listener: a() sign-in failed, b() it succeeded.
 */
public interface c {

    void a();

    void b();
}
