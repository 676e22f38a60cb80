package com.ixsazo.petlove.my.main.model.bean;

/**
 * User info reply of /appuser/queryAppUser: the login user, the money and order summary shown on
 * the "My" tab, and the status of each settle-in application. The status strings are "0" to "3";
 * "2" means rejected, and then the matching reason is filled.
 */
public class UserBean {

    private LoginUserBean loginUser;
    private int orderDealNum;
    private double myIncome;
    private double myBalance;
    private String merchantSettlein;
    private String merchantSettleinReason;
    private String supplier;
    private String feedbackDescription;
    private String realNameStatus;
    private String realNameStatusReason;
    private String directStoreStatus;
    private String directStoreStatusReason;
    private String operationsCenterStatus;
    private String operationsCenterStatusReason;
    /**
     * 1 while a settle-in application still asks for more information.
     */
    private int perfectState;

    public LoginUserBean getLoginUser() {
        return loginUser;
    }

    public int getOrderDealNum() {
        return orderDealNum;
    }

    public double getMyIncome() {
        return myIncome;
    }

    public double getMyBalance() {
        return myBalance;
    }

    public String getMerchantSettlein() {
        return merchantSettlein;
    }

    public String getMerchantSettleinReason() {
        return merchantSettleinReason;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getFeedbackDescription() {
        return feedbackDescription;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public String getRealNameStatusReason() {
        return realNameStatusReason;
    }

    public String getDirectStoreStatus() {
        return directStoreStatus;
    }

    public String getDirectStoreStatusReason() {
        return directStoreStatusReason;
    }

    public String getOperationsCenterStatus() {
        return operationsCenterStatus;
    }

    public String getOperationsCenterStatusReason() {
        return operationsCenterStatusReason;
    }

    public int getPerfectState() {
        return perfectState;
    }

    /**
     * The user's own profile. identity is text because it may hold two identities, as in "1,6";
     * sex is "0" for male and anything else for female.
     */
    public static class LoginUserBean {

        private String nickName;
        private String avatar;
        private String phonenumber;
        private String payPassword;
        private boolean certification;
        private String wxNickname;
        private String identity;
        private int merchantId;
        private String sex;
        private String provinceCityDistrict;
        private String district;

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public String getPayPassword() {
            return payPassword;
        }

        public boolean isCertification() {
            return certification;
        }

        public String getWxNickname() {
            return wxNickname;
        }

        public String getIdentity() {
            return identity;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public String getSex() {
            return sex;
        }

        public String getProvinceCityDistrict() {
            return provinceCityDistrict;
        }

        public String getDistrict() {
            return district;
        }
    }
}
