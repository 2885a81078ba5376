package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for the maker's ad and statistics SDK: no-op. */
public class VTBEventMgr {

    public static VTBEventMgr getInstance() {
        return new VTBEventMgr();
    }

    public void statEventExpress(Activity activity, ViewGroup container) {}
    public void statEventBanner(Activity activity, ViewGroup container) {}
    public void statEventTab(Activity activity, String page) {}
    public void statEventActivity(Activity activity) {}
}
