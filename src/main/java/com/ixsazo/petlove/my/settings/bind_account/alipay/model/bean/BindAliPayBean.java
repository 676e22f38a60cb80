package com.ixsazo.petlove.my.settings.bind_account.alipay.model.bean;

/**
 * The user's withdrawal account of one kind, Alipay or bank card. accountId "0" means none is
 * bound yet. bankDeposit is the bank branch and is only used for a bank card.
 */
public class BindAliPayBean {

    private String accountId;
    private String accountName;
    private String accountNo;
    private String bankDeposit;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankDeposit() {
        return bankDeposit;
    }
}
