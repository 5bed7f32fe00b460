/*
 * One Gson class covers both reply styles by carrying the fields of each. Gson leaves the fields
 * of the other style at their defaults. For a phoneMobile reply, statusCode is 0, success is false
 * and data is null. For an activityAuth reply, succeed, sucInfo and dataInfo are null. Callers
 * must read the group that matches the endpoint they called.
 */
package com.quarevio.paytool.controller.addmerchant.bean;

import java.util.List;

/**
 * The brand (machine type) list in both reply styles: app/activityAuth gives statusCode, success,
 * message and data[0].machineTypeModelList; the phoneMobile paths give succeed, sucInfo and dataInfo.
 */
public class SelectMachineTypeBean {

    /**
     * The int and boolean fields default to 0 and false when absent, so they cannot tell a missing
     * key from a real zero or false.
     */
    private int statusCode;
    private boolean success;
    private String message;
    private List<DataBean> data;
    /**
     * Kept as text exactly as sent, not as a boolean.
     */
    private String succeed;
    private String sucInfo;
    private List<DataInfoBean> dataInfo;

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

    public String getSucceed() {
        return succeed;
    }

    public String getSucInfo() {
        return sucInfo;
    }

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    /**
     * The brands sit one level deeper here, in data[0].machineTypeModelList, so data must be
     * non-empty before that element is read.
     */
    public static class DataBean {
        private List<MachineTypeModelListBean> machineTypeModelList;

        public List<MachineTypeModelListBean> getMachineTypeModelList() {
            return machineTypeModelList;
        }

        public static class MachineTypeModelListBean {
            private String machineTypeId;
            private String machineTypeName;
            private String icon;
            private String brief;
            private String content;

            public String getMachineTypeId() {
                return machineTypeId;
            }

            public String getMachineTypeName() {
                return machineTypeName;
            }

            public String getIcon() {
                return icon;
            }

            public String getBrief() {
                return brief;
            }

            public String getContent() {
                return content;
            }
        }
    }

    /**
     * The flat item of the phoneMobile style; unlike MachineTypeModelListBean it has no content
     * field.
     */
    public static class DataInfoBean {
        private String id;
        private String name;
        private String icon;
        private String brief;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getBrief() {
            return brief;
        }
    }
}
