/*
 * Holds one response record: an outer object carrying a success flag and message as plain strings,
 * and one nested DataInfoBean with the details of a merchant and its device. Each field has a
 * public getter and setter that store and return the value unchanged, with no checks, parsing or
 * conversion. The outer object only keeps a reference to the nested one. Fields that are never set
 * keep Java defaults: null for strings and the nested bean, and 0 or 0.0 for the number fields.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

/**
 * Nothing here builds the nested DataInfoBean, so a new instance returns null from getDataInfo
 * until setDataInfo is called.
 */
public class KuaiQianDetailsBean {

    private DataInfoBean dataInfo;
    private String sucInfo;
    /**
     * succeed is text rather than a boolean, so callers compare strings and must allow for null
     * when the flag was never set.
     */
    private String succeed;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    /**
     * Stores the reference as given, without copying, so later edits made through that object show
     * up via getDataInfo.
     */
    public void setDataInfo(DataInfoBean dataInfo) {
        this.dataInfo = dataInfo;
    }

    public String getSucInfo() {
        return sucInfo;
    }

    public void setSucInfo(String sucInfo) {
        this.sucInfo = sucInfo;
    }

    public String getSucceed() {
        return succeed;
    }

    public void setSucceed(String succeed) {
        this.succeed = succeed;
    }

    /**
     * Static, so it can be created and filled on its own without an outer instance; bean property
     * names follow the accessors, so getCreatetime gives createtime.
     */
    public static class DataInfoBean {

        private String activatedState;//激活状态 0未激活 1已激活
        private String activityNo;//活动编号
        private String applicantName;//商户姓名
        private String busPhone;//手机号
        private String companyName;//审核通过:公司名  未通过:未通过原因
        private String createtime;//创建时间
        private String id;//商户id
        private String idCardNum;//身份证号
        /**
         * Region codes, phone numbers and ID numbers are held as strings, so leading zeros and
         * letters are kept where a numeric type would drop or reject them.
         */
        private String kssCityCode;//市代码
        private String kssProvCode;//省代码
        private String machineSnCode;//设备号
        private String machineTypeCN;//设备类型
        private String machineTypeId;//设备类型id
        private String mercNo;//商户号
        /**
         * A double holds the nearest binary fraction, so 0.1 + 0.2 gives 0.30000000000000004;
         * compare rates with a tolerance or round them before display. When unset, it reads 0.0.
         */
        private double rate;//费率
        private String isBind;//是否绑定
        /**
         * An unset value reads 0, which is none of the listed codes 1 to 3, so it can be told
         * apart from any reported state.
         */
        private int bindStatus;//绑定状态 1未绑定 2已绑定 3绑定中
        private String sucTime;//激活时间

        public String getSucTime() {
            return sucTime;
        }

        public void setSucTime(String sucTime) {
            this.sucTime = sucTime;
        }

        public String getMachineTypeId() {
            return machineTypeId;
        }

        public void setMachineTypeId(String machineTypeId) {
            this.machineTypeId = machineTypeId;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getIsBind() {
            return isBind;
        }

        public void setIsBind(String isBind) {
            this.isBind = isBind;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getKssCityCode() {
            return kssCityCode;
        }

        public void setKssCityCode(String kssCityCode) {
            this.kssCityCode = kssCityCode;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getMercNo() {
            return mercNo;
        }

        public void setMercNo(String mercNo) {
            this.mercNo = mercNo;
        }

        public String getBusPhone() {
            return busPhone;
        }

        public void setBusPhone(String busPhone) {
            this.busPhone = busPhone;
        }

        public String getMachineTypeCN() {
            return machineTypeCN;
        }

        public void setMachineTypeCN(String machineTypeCN) {
            this.machineTypeCN = machineTypeCN;
        }

        public String getActivatedState() {
            return activatedState;
        }

        public void setActivatedState(String activatedState) {
            this.activatedState = activatedState;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public String getMachineSnCode() {
            return machineSnCode;
        }

        public void setMachineSnCode(String machineSnCode) {
            this.machineSnCode = machineSnCode;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public void setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKssProvCode() {
            return kssProvCode;
        }

        public void setKssProvCode(String kssProvCode) {
            this.kssProvCode = kssProvCode;
        }

        public int getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(int bindStatus) {
            this.bindStatus = bindStatus;
        }
    }
}
