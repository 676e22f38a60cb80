package com.ixsazo.petlove.home.search.main.model.bean;

/**
 * One hot search word.
 */
public class SearchBean {

    private String dictionary;

    public String getDictionary() {
        return dictionary;
    }
}
