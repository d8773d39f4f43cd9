package com.norrenia.lzcms.liveroom.entity;

/**
 * Details of a live service; only its fan groups are used here.
 */
public class LiveServiceDetailsInfo {

    public static class AdvanceConfigBean {

        /**
         * A fan group: its name and its picture.
         */
        public static class FansGroupsBean {
            private String name;
            private String picture_url;
            private long picture_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPicture_url() {
                return picture_url;
            }

            public void setPicture_url(String picture_url) {
                this.picture_url = picture_url;
            }

            public long getPicture_id() {
                return picture_id;
            }

            public void setPicture_id(long picture_id) {
                this.picture_id = picture_id;
            }
        }
    }
}
