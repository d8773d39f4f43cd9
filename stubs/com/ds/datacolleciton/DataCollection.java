package com.ds.datacolleciton;

import android.util.Log;

import java.util.Properties;

/**
 * Stand-in for the maker's analytics collector: each report is one log line.
 */
public class DataCollection {

    public void radioPlay(long userId, long id, String title, long seconds, String status,
                          String endTime, Properties extentInfo) {
        Log.i("DataCollection", "radioPlay user=" + userId + " id=" + id + " title=" + title
                + " seconds=" + seconds + " status=" + status + " endTime=" + endTime + " " + extentInfo);
    }
}
