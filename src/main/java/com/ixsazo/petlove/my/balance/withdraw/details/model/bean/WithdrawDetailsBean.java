package com.ixsazo.petlove.my.balance.withdraw.details.model.bean;

/**
 * One withdrawal request of the user. approvalStatus: 1 待审核, 2 已提现, 3 已拒绝.
 */
public class WithdrawDetailsBean {

    private String createTime;
    private double amount;
    private int approvalStatus;

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }
}
