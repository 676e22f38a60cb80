package com.ixsazo.petlove.adopt.certification.model.bean;

/**
 * Data of the real-name submission reply. CertificationPresenter acts on the reply's code and msg
 * only, so no field is read here.
 */
public class CertificationBean {
}
