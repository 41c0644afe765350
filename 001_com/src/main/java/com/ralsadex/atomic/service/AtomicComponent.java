package com.ralsadex.atomic.service;

import android.content.Intent;
import android.os.Bundle;

/**
 * Static helpers that take a Bundle of parameters, one alongside an Intent.
 */
public class AtomicComponent {

    public static void startActivity(Intent intent, Bundle params){
        throw new RuntimeException("Stub!");
    }

    public static void sendBoardCastMsg(Bundle params){
        throw new RuntimeException("Stub!");
    }


}
