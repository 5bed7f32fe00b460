/*
 * Holds one reply as nested objects. The status fields sit at the top; under data are the user id,
 * a reward-money choice with its id, and three lists: product policies each carrying reward tier
 * configs, distribution rules each carrying per-card configs, and rates. Every amount, rate and
 * range is a String, so any arithmetic must parse it first. Nothing here sets a field at creation,
 * so each getter returns null, or 0 or false for the primitives, until the object is filled from
 * outside.
 */
package com.quarevio.paytool.controller.home.bean;

import java.util.List;

/**
 * Reply of app/activityEdit (code 0003): an agent's activity policy (reward tiers, card rates, share).
 */
public class CarInsuranceChooseListBean {

    /**
     * statusCode and success are separate fields, and code here never derives one from the other.
     */
    private int statusCode;
    private boolean success;
    private String message;
    /**
     * Stays null unless filled, so check it before reading the nested lists.
     */
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Data part of the reply; each of its three lists is a separate collection and stays null
     * until filled.
     */
    public static class DataBean {

        private String userId;
        private String rewardMoneyOr;
        private String rewardMoneyOrId;
        private List<ProductPolicysBean> productPolicys;
        private List<DistributionRulesBean> distributionRules;
        private List<RatesBean> rates;

        public String getUserId() {
            return userId;
        }

        public String getRewardMoneyOr() {
            return rewardMoneyOr;
        }

        public String getRewardMoneyOrId() {
            return rewardMoneyOrId;
        }

        public List<ProductPolicysBean> getProductPolicys() {
            return productPolicys;
        }

        public List<DistributionRulesBean> getDistributionRules() {
            return distributionRules;
        }

        public List<RatesBean> getRates() {
            return rates;
        }

        /**
         * One product policy; its reward tiers hang below it in productRulesConfigs.
         */
        public static class ProductPolicysBean {

            private String activationAmountReward;
            private String status;
            private String id;
            private List<ProductRulesConfigsBean> productRulesConfigs;

            public String getActivationAmountReward() {
                return activationAmountReward;
            }

            /**
             * One of only three setters in this reply, so activationAmountReward can be changed on
             * a held policy object and read back through the getter.
             */
            public void setActivationAmountReward(String activationAmountReward) {
                this.activationAmountReward = activationAmountReward;
            }

            public String getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }

            public List<ProductRulesConfigsBean> getProductRulesConfigs() {
                return productRulesConfigs;
            }

            /**
             * One reward tier: days range, spending target and reward.
             */
            public static class ProductRulesConfigsBean {

                private String rewardMoney;
                /**
                 * The minimum and maximum of the days range are two separate Strings, and nothing
                 * here checks that the minimum is not above the maximum.
                 */
                private String timeRangeMin;
                private String timeRangeMax;
                private String costTotal;
                private String id;
                private String activityLevel;

                public String getRewardMoney() {
                    return rewardMoney;
                }

                /**
                 * Lets a tier's rewardMoney be overwritten on the object; the other tier fields
                 * have getters only.
                 */
                public void setRewardMoney(String rewardMoney) {
                    this.rewardMoney = rewardMoney;
                }

                public String getTimeRangeMin() {
                    return timeRangeMin;
                }

                public String getTimeRangeMax() {
                    return timeRangeMax;
                }

                public String getCostTotal() {
                    return costTotal;
                }

                public String getId() {
                    return id;
                }

                public String getActivityLevel() {
                    return activityLevel;
                }
            }
        }

        /**
         * One distribution rule: the debit card rate and capping as text, with the per-card
         * configs below it.
         */
        public static class DistributionRulesBean {

            private String status;
            private String debitCardCostRate;
            private String debitCardCapping;
            private String id;
            private List<DistributionRuleConfigsBean> distributionRuleConfigs;

            public String getStatus() {
                return status;
            }

            public String getDebitCardCostRate() {
                return debitCardCostRate;
            }

            public String getDebitCardCapping() {
                return debitCardCapping;
            }

            public String getId() {
                return id;
            }

            public List<DistributionRuleConfigsBean> getDistributionRuleConfigs() {
                return distributionRuleConfigs;
            }

            /**
             * One card type's cost rate.
             */
            public static class DistributionRuleConfigsBean {

                /**
                 * costRate is the only field of a card config with a setter, so it alone can be
                 * changed after filling.
                 */
                private String costRate;
                private String cardName;
                private String cardType;
                /**
                 * The trading range bounds are text, unchecked like the tier's day range.
                 */
                private String tradingRangeMin;
                private String tradingRangeMax;
                private String incomeCost;
                private String id;

                public String getCostRate() {
                    return costRate;
                }

                public void setCostRate(String costRate) {
                    this.costRate = costRate;
                }

                public String getCardName() {
                    return cardName;
                }

                public String getCardType() {
                    return cardType;
                }

                public String getTradingRangeMin() {
                    return tradingRangeMin;
                }

                public String getTradingRangeMax() {
                    return tradingRangeMax;
                }

                public String getIncomeCost() {
                    return incomeCost;
                }

                public String getId() {
                    return id;
                }
            }
        }

        /**
         * Holds a single value, loanCardRateMax, as text.
         */
        public static class RatesBean {

            private String loanCardRateMax;

            public String getLoanCardRateMax() {
                return loanCardRateMax;
            }
        }
    }
}
