/*
 * Holds one paged set of application records in three nested layers. The outer object keeps the
 * text pair succeed and sucInfo plus one DataInfoBean, that DataInfoBean keeps the page counters
 * and a list of DataListBean rows, and each row is a flat set of name, card, image, place, bank
 * and rate fields. Every field sits behind a getter and setter that store or return it unchanged,
 * with no checks, conversions or links between fields. Strings and the inner objects start null,
 * ints at 0 and doubles at 0.0.
 */
package com.quarevio.paytool.controller.addmerchant.bean;

import java.util.List;

/**
 * No constructor is declared, so objects start from the implicit no-argument one, with all three
 * fields null until their setters run.
 */
public class ApplicationRecordBean {

    /**
     * Null until setDataInfo runs, so getDataInfo().getDataList() on a fresh object throws
     * NullPointerException at the first call rather than returning an empty page.
     */
    private DataInfoBean dataInfo;
    private String sucInfo;
    /**
     * Held as text, not as a boolean, so any test on it is a string comparison, and the default
     * null must be handled before calling a method such as equals on it; nothing here ties its
     * value to whether dataInfo is set.
     */
    private String succeed;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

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
     * Static, so it is created on its own with new ApplicationRecordBean.DataInfoBean() and keeps
     * no reference to an outer object.
     */
    public static class DataInfoBean {

        /**
         * The three counters are independent ints: the class derives none from another and checks
         * no range, so pageNumber may exceed totalPage or be negative if set that way.
         */
        private int pageNumber;
        private int totalNum;
        /**
         * Never computed from totalNum; with totalNum set to 25 and totalPage never set,
         * getTotalPage still returns 0, so the value is only as right as what the setter was
         * given.
         */
        private int totalPage;
        /**
         * Null and an empty list are different states: a fresh object reports null, and only a
         * list passed to setDataList, empty or not, replaces it.
         */
        private List<DataListBean> dataList;

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through the
         * result changes this object.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up through getDataList.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One row of the list, nested two levels deep as
         * ApplicationRecordBean.DataInfoBean.DataListBean; being static it needs no DataInfoBean
         * instance to exist.
         */
        public static class DataListBean {

            private String applicantName;
            /**
             * Kept as text with no format check, so any characters given, including leading zeros,
             * come back as they went in.
             */
            private String applicantCard;
            /**
             * The CN fields here and the matching Id fields further down, such as shopProvinceId,
             * are separate strings; no setter updates its partner, so a name and an id can
             * disagree if only one is changed.
             */
            private String provinceCN;
            private String cityCN;
            private String areaCN;
            private String shopAddress;
            /**
             * categoryOneCN and categoryOneId, like categoryTwoCN and categoryTwoId, are set one
             * by one; changing the id leaves the name as it was.
             */
            private String categoryOneCN;
            private String categoryOneId;
            private String categoryTwoId;
            /**
             * Text rather than a number, so a value with more digits than a long can hold, or one
             * starting with 0, is kept exactly; nothing checks its length or that it holds only
             * digits.
             */
            private String bankCardNumber;
            /**
             * Several images have a plain and a Local string, here bankCardImgLocal and
             * bankCardImg; they are stored apart and neither is filled from the other.
             */
            private String bankCardImgLocal;
            private String bankCardImg;
            private String licenseImage;
            /**
             * A string id, so comparing two rows needs equals rather than ==, which only tests
             * whether both hold the same String object.
             */
            private String id;
            private String mercNo;
            /**
             * Free text that stays null unless a setter fills it; no default message is supplied.
             */
            private String reason;
            private String applicantCardFrontLocal;
            private String applicantCardReverseLocal;
            /**
             * The phone fields creditCardPhone, reservePhone and busPhone are strings, so
             * formatting such as spaces or a leading + is kept, and none is checked for length.
             */
            private String creditCardPhone;
            private String bankAffiliatedBank;
            /**
             * An int with no range check: an unset value reads as 0, the same as a stored 0, and
             * negative or large numbers are accepted as given.
             */
            private int bankAccountType;
            private String reservePhone;
            private String shopPhoto;
            private String applicantCardFront;
            private String applicantCardHoldFront;
            private String applicantCardHoldFrontLocal;
            private String applicantCardHoldReverse;
            private String applicantCardReverse;
            /**
             * The bank CN and Id fields from here to bankProvinceId follow the same rule as the
             * shop ones: each is set on its own and nothing keeps name and id in step.
             */
            private String bankAffiliatedBankCN;
            private String bankAffiliatedBranchBank;
            private String bankAffiliatedBranchBankCN;
            private String bankAreaCN;
            private String bankAreaId;
            private String bankCityCN;
            private String bankCityId;
            private String bankOpenName;
            private String bankProvinceCN;
            private String bankProvinceId;
            private String busPhone;
            /**
             * Same int rule as bankAccountType: 0 both by default and when set to 0, with no range
             * check.
             */
            private int busType;
            private String categoryTwoCN;
            private String companyName;
            /**
             * A string, not a date type, so sorting or comparing rows by it follows character
             * order; for example "9" sorts after "10" because '9' is greater than '1'.
             */
            private String createtime;
            private String creditCardNum;
            /**
             * The capping and rate fields are doubles, so an unset one reads 0.0 and cannot be
             * told apart from a real zero.
             */
            private double debitCardCapping;
            /**
             * Binary doubles hold most decimal fractions only approximately; for instance 0.1 +
             * 0.2 evaluates to 0.30000000000000004, so exact equality tests on these rates can
             * fail where the decimal values look equal.
             */
            private double debitCardCostRate;
            private String licenseNum;
            private double loanCardCapping;
            /**
             * Stored as given with no trimming, so a value with trailing spaces and one without
             * count as different strings.
             */
            private String machineSnCode;
            private String machineTypeCN;
            private String machineTypeId;
            private String openingPermitImage;
            private String productTypeId;
            /**
             * Same double rule as debitCardCostRate; the setter applies no rounding or bounds, so
             * negative rates or rates above 1 are kept.
             */
            private double rate;
            /**
             * Id half of the shop place pairs; see provinceCN for the rule that these never update
             * the CN names.
             */
            private String shopAreaId;
            private String shopCityId;
            private String shopProvinceId;
            private String shopUserPhoto;
            private double unionpayRate;

            public String getApplicantName() {
                return applicantName;
            }

            public void setApplicantName(String applicantName) {
                this.applicantName = applicantName;
            }

            public String getApplicantCard() {
                return applicantCard;
            }

            public void setApplicantCard(String applicantCard) {
                this.applicantCard = applicantCard;
            }

            public String getProvinceCN() {
                return provinceCN;
            }

            public void setProvinceCN(String provinceCN) {
                this.provinceCN = provinceCN;
            }

            public String getCityCN() {
                return cityCN;
            }

            public void setCityCN(String cityCN) {
                this.cityCN = cityCN;
            }

            public String getAreaCN() {
                return areaCN;
            }

            public void setAreaCN(String areaCN) {
                this.areaCN = areaCN;
            }

            public String getShopAddress() {
                return shopAddress;
            }

            public void setShopAddress(String shopAddress) {
                this.shopAddress = shopAddress;
            }

            public String getCategoryOneCN() {
                return categoryOneCN;
            }

            public void setCategoryOneCN(String categoryOneCN) {
                this.categoryOneCN = categoryOneCN;
            }

            public String getCategoryOneId() {
                return categoryOneId;
            }

            public void setCategoryOneId(String categoryOneId) {
                this.categoryOneId = categoryOneId;
            }

            public String getCategoryTwoId() {
                return categoryTwoId;
            }

            public void setCategoryTwoId(String categoryTwoId) {
                this.categoryTwoId = categoryTwoId;
            }

            public String getBankCardNumber() {
                return bankCardNumber;
            }

            public void setBankCardNumber(String bankCardNumber) {
                this.bankCardNumber = bankCardNumber;
            }

            public String getBankCardImgLocal() {
                return bankCardImgLocal;
            }

            public void setBankCardImgLocal(String bankCardImgLocal) {
                this.bankCardImgLocal = bankCardImgLocal;
            }

            public String getBankCardImg() {
                return bankCardImg;
            }

            public void setBankCardImg(String bankCardImg) {
                this.bankCardImg = bankCardImg;
            }

            public String getLicenseImage() {
                return licenseImage;
            }

            public void setLicenseImage(String licenseImage) {
                this.licenseImage = licenseImage;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMercNo() {
                return mercNo;
            }

            public void setMercNo(String mercNo) {
                this.mercNo = mercNo;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getApplicantCardFrontLocal() {
                return applicantCardFrontLocal;
            }

            public void setApplicantCardFrontLocal(String applicantCardFrontLocal) {
                this.applicantCardFrontLocal = applicantCardFrontLocal;
            }

            public String getApplicantCardReverseLocal() {
                return applicantCardReverseLocal;
            }

            public void setApplicantCardReverseLocal(String applicantCardReverseLocal) {
                this.applicantCardReverseLocal = applicantCardReverseLocal;
            }

            public String getCreditCardPhone() {
                return creditCardPhone;
            }

            public void setCreditCardPhone(String creditCardPhone) {
                this.creditCardPhone = creditCardPhone;
            }

            public String getBankAffiliatedBank() {
                return bankAffiliatedBank;
            }

            public void setBankAffiliatedBank(String bankAffiliatedBank) {
                this.bankAffiliatedBank = bankAffiliatedBank;
            }

            public int getBankAccountType() {
                return bankAccountType;
            }

            public void setBankAccountType(int bankAccountType) {
                this.bankAccountType = bankAccountType;
            }

            public String getReservePhone() {
                return reservePhone;
            }

            public void setReservePhone(String reservePhone) {
                this.reservePhone = reservePhone;
            }

            public String getShopPhoto() {
                return shopPhoto;
            }

            public void setShopPhoto(String shopPhoto) {
                this.shopPhoto = shopPhoto;
            }

            public String getApplicantCardFront() {
                return applicantCardFront;
            }

            public void setApplicantCardFront(String applicantCardFront) {
                this.applicantCardFront = applicantCardFront;
            }

            public String getApplicantCardHoldFront() {
                return applicantCardHoldFront;
            }

            public void setApplicantCardHoldFront(String applicantCardHoldFront) {
                this.applicantCardHoldFront = applicantCardHoldFront;
            }

            public String getApplicantCardHoldFrontLocal() {
                return applicantCardHoldFrontLocal;
            }

            public void setApplicantCardHoldFrontLocal(String applicantCardHoldFrontLocal) {
                this.applicantCardHoldFrontLocal = applicantCardHoldFrontLocal;
            }

            public String getApplicantCardHoldReverse() {
                return applicantCardHoldReverse;
            }

            public void setApplicantCardHoldReverse(String applicantCardHoldReverse) {
                this.applicantCardHoldReverse = applicantCardHoldReverse;
            }

            public String getApplicantCardReverse() {
                return applicantCardReverse;
            }

            public void setApplicantCardReverse(String applicantCardReverse) {
                this.applicantCardReverse = applicantCardReverse;
            }

            public String getBankAffiliatedBankCN() {
                return bankAffiliatedBankCN;
            }

            public void setBankAffiliatedBankCN(String bankAffiliatedBankCN) {
                this.bankAffiliatedBankCN = bankAffiliatedBankCN;
            }

            public String getBankAffiliatedBranchBank() {
                return bankAffiliatedBranchBank;
            }

            public void setBankAffiliatedBranchBank(String bankAffiliatedBranchBank) {
                this.bankAffiliatedBranchBank = bankAffiliatedBranchBank;
            }

            public String getBankAffiliatedBranchBankCN() {
                return bankAffiliatedBranchBankCN;
            }

            public void setBankAffiliatedBranchBankCN(String bankAffiliatedBranchBankCN) {
                this.bankAffiliatedBranchBankCN = bankAffiliatedBranchBankCN;
            }

            public String getBankAreaCN() {
                return bankAreaCN;
            }

            public void setBankAreaCN(String bankAreaCN) {
                this.bankAreaCN = bankAreaCN;
            }

            public String getBankAreaId() {
                return bankAreaId;
            }

            public void setBankAreaId(String bankAreaId) {
                this.bankAreaId = bankAreaId;
            }

            public String getBankCityCN() {
                return bankCityCN;
            }

            public void setBankCityCN(String bankCityCN) {
                this.bankCityCN = bankCityCN;
            }

            public String getBankCityId() {
                return bankCityId;
            }

            public void setBankCityId(String bankCityId) {
                this.bankCityId = bankCityId;
            }

            public String getBankOpenName() {
                return bankOpenName;
            }

            public void setBankOpenName(String bankOpenName) {
                this.bankOpenName = bankOpenName;
            }

            public String getBankProvinceCN() {
                return bankProvinceCN;
            }

            public void setBankProvinceCN(String bankProvinceCN) {
                this.bankProvinceCN = bankProvinceCN;
            }

            public String getBankProvinceId() {
                return bankProvinceId;
            }

            public void setBankProvinceId(String bankProvinceId) {
                this.bankProvinceId = bankProvinceId;
            }

            public String getBusPhone() {
                return busPhone;
            }

            public void setBusPhone(String busPhone) {
                this.busPhone = busPhone;
            }

            public int getBusType() {
                return busType;
            }

            public void setBusType(int busType) {
                this.busType = busType;
            }

            public String getCategoryTwoCN() {
                return categoryTwoCN;
            }

            public void setCategoryTwoCN(String categoryTwoCN) {
                this.categoryTwoCN = categoryTwoCN;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            /**
             * Returns the raw stored text; no parsing or time zone handling happens on the way
             * out.
             */
            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getCreditCardNum() {
                return creditCardNum;
            }

            public void setCreditCardNum(String creditCardNum) {
                this.creditCardNum = creditCardNum;
            }

            /**
             * Returns 0.0 for a row whose capping was never set, as doubles default to zero.
             */
            public double getDebitCardCapping() {
                return debitCardCapping;
            }

            public void setDebitCardCapping(double debitCardCapping) {
                this.debitCardCapping = debitCardCapping;
            }

            public double getDebitCardCostRate() {
                return debitCardCostRate;
            }

            public void setDebitCardCostRate(double debitCardCostRate) {
                this.debitCardCostRate = debitCardCostRate;
            }

            public String getLicenseNum() {
                return licenseNum;
            }

            public void setLicenseNum(String licenseNum) {
                this.licenseNum = licenseNum;
            }

            public double getLoanCardCapping() {
                return loanCardCapping;
            }

            public void setLoanCardCapping(double loanCardCapping) {
                this.loanCardCapping = loanCardCapping;
            }

            public String getMachineSnCode() {
                return machineSnCode;
            }

            public void setMachineSnCode(String machineSnCode) {
                this.machineSnCode = machineSnCode;
            }

            public String getMachineTypeCN() {
                return machineTypeCN;
            }

            public void setMachineTypeCN(String machineTypeCN) {
                this.machineTypeCN = machineTypeCN;
            }

            public String getMachineTypeId() {
                return machineTypeId;
            }

            public void setMachineTypeId(String machineTypeId) {
                this.machineTypeId = machineTypeId;
            }

            public String getOpeningPermitImage() {
                return openingPermitImage;
            }

            public void setOpeningPermitImage(String openingPermitImage) {
                this.openingPermitImage = openingPermitImage;
            }

            public String getProductTypeId() {
                return productTypeId;
            }

            public void setProductTypeId(String productTypeId) {
                this.productTypeId = productTypeId;
            }

            /**
             * Returns the stored double with no rounding, so turning it into text may show long
             * binary fractions such as 0.30000000000000004.
             */
            public double getRate() {
                return rate;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public String getShopAreaId() {
                return shopAreaId;
            }

            public void setShopAreaId(String shopAreaId) {
                this.shopAreaId = shopAreaId;
            }

            public String getShopCityId() {
                return shopCityId;
            }

            public void setShopCityId(String shopCityId) {
                this.shopCityId = shopCityId;
            }

            public String getShopProvinceId() {
                return shopProvinceId;
            }

            public void setShopProvinceId(String shopProvinceId) {
                this.shopProvinceId = shopProvinceId;
            }

            public String getShopUserPhoto() {
                return shopUserPhoto;
            }

            /**
             * Like the other image fields, a free string with no check that it is non-empty.
             */
            public void setShopUserPhoto(String shopUserPhoto) {
                this.shopUserPhoto = shopUserPhoto;
            }

            /**
             * The last rate getter; like getRate it returns exactly the double stored, or 0.0 if
             * never set.
             */
            public double getUnionpayRate() {
                return unionpayRate;
            }

            public void setUnionpayRate(double unionpayRate) {
                this.unionpayRate = unionpayRate;
            }
        }
    }
}
