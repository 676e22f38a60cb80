package com.ixsazo.petlove.my.order.refund.return_refund.model.bean;

import java.util.List;

/**
 * Reply of an image upload: the URLs of the uploaded files, in the order the files were sent.
 */
public class UploadImgsBean {

    private List<String> url;

    public List<String> getUrl() {
        return url;
    }
}
