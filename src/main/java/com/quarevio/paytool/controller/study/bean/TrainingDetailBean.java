/*
 * Holds the course-detail reply as read-only nested objects. The top object wraps dataInfo, which
 * wraps one onlineDetail carrying the title, the video and page addresses, the picture, the click
 * count, the follow flag and the creation time. Callers reach the values through
 * getDataInfo().getOnlineDetail(), and either step returns null if that part was never filled.
 */
package com.quarevio.paytool.controller.study.bean;

/**
 * Reply of phoneMobile/trainingDetail: one course (video, page and follow state).
 */
public class TrainingDetailBean {

    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {

        private OnlineDetail onlineDetail;

        public OnlineDetail getOnlineDetail() {
            return onlineDetail;
        }

        /**
         * isFlow is 0 while the user does not follow the course.
         */
        public static class OnlineDetail {

            private String title;
            private String video_url;
            private String image;
            /**
             * Primitive counters read 0 when never filled, so a missing count and a real zero look
             * the same.
             */
            private int click_num;
            private String webUrl;
            private int isFlow;
            private String creaetime;

            public String getTitle() {
                return title;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getImage() {
                return image;
            }

            public int getClick_num() {
                return click_num;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public int getIsFlow() {
                return isFlow;
            }

            public String getCreaetime() {
                return creaetime;
            }
        }
    }
}
