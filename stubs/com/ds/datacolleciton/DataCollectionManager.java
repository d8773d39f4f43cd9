package com.ds.datacolleciton;

/**
 * Stand-in for the maker's analytics client (an analytics service is not rebuilt here): hands out
 * a collector that logs each report.
 */
public class DataCollectionManager {

    private static final DataCollection dataCollection = new DataCollection();

    public static DataCollection getDataCollection() {
        return dataCollection;
    }
}
