package com.ixsazo.petlove.utils.down;

/**
 * Stand-in: the update dialog. MainActivity only declares a field of this type and never uses it;
 * updates are shown by the version-checker library.
 */
public class UpdateDialog {
}
