/*
 * Forwards SDK results to the Unity game. sendCallback hands one callback method name and its data
 * string to UnitySendMessage, addressed to the GAME_OBJECT scene object.
 */
package com.sh.xymoshen;

import com.unity3d.player.UnityPlayer;

/**
 * 回调给Unity游戏：每个回调是游戏对象上的一个方法，数据原样传递
 */
public class UnityGame {
    /** The game object in the Unity scene that receives every SDK callback. */
    public static final String GAME_OBJECT = "SDKCallback";

    /**
     * Each name must match a method on the SDKCallback object. The tests look messages up by these
     * names.
     */
    public static final String CALLBACK_LOGIN = "OnLoginCallback";
    public static final String CALLBACK_VERIFYSUC = "OnVerifyCallback";
    public static final String CALLBACK_LOGOUT = "OnLogoutCallback";
    public static final String CALLBACK_PAY = "OnPayCallback";
    public static final String CALLBACK_GETPRAISESTATUS = "OnGetPraiseStatusCallback";
    public static final String CALLBACK_SUBMITPRAISEIMAGE = "OnSubmitPraiseImageCallback";
    public static final String CALLBACK_GETPRAISEGIFT = "OnGetPraiseGiftCallback";

    public static void sendCallback(String type, String data) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, type, data);
    }
}
