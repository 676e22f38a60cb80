package com.ixsazo.petlove.adopt.publish.model.bean;

/**
 * One pet label offered on the adoption publish screen.
 */
public class LabelBean {
}
