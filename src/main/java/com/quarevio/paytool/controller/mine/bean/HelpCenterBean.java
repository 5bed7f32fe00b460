package com.quarevio.paytool.controller.mine.bean;

import java.util.List;

/**
 * Help questions of one brand (app/getHelpQuestList): statusCode/success/message envelope, one
 * row per question with its title and the HTML answer.
 */
public class HelpCenterBean {

    private int statusCode;
    private boolean success;
    private String message;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
