/*
 * Marker interface with no methods; implementing it only adds this type.
 */
package com.ixsazo.petlove.adopt.publish_next.ui;

public interface IAdoptTag {
}
