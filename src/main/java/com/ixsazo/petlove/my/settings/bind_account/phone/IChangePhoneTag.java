/*
 * Empty interface with no methods; both CheckPhoneActivity and ChangePhoneActivity implement it.
 */
package com.ixsazo.petlove.my.settings.bind_account.phone;

public interface IChangePhoneTag {
}
