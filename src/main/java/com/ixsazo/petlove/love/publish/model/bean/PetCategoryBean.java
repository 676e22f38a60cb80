package com.ixsazo.petlove.love.publish.model.bean;

/**
 * One pet category. It serves the love, adoption, pet-sale and shop tabs and the category popups;
 * check is a selection flag kept on the client.
 */
public class PetCategoryBean {

    private String categoryId;
    private String categoryName;
    private boolean check;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
