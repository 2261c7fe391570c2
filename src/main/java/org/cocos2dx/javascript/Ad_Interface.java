package org.cocos2dx.javascript;

/**
 * One kind of ad, as AppActivity drives it for the game.
 */
public interface Ad_Interface {
    void init_ad(AppActivity activity);

    void show_ad(AppActivity activity);

    void close_ad(AppActivity activity);

    void set_fail_event(Runnable runnable);

    void set_close_event(Runnable runnable);

    int get_state();

    String get_ad_id();
}
