package com.ixsazo.petlove.my.turntable.ui;

/**
 * One prize of the wheel's prize list. The screens that receive the list read nothing from it, so
 * it declares no fields.
 */
public class TurntableBean {
}
