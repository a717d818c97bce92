/*
 * Callback contract for an address screen: results of adding, updating and deleting come back as
 * raw strings, and a listing arrives as an AdressList with an int type.
 */
package com.soltenix.com.IView;

import com.soltenix.com.base.IBaseView;
import com.soltenix.com.bean.AdressList;

public interface IAdressView extends IBaseView {

    void addAddress(String response);

    void updateAddress(String response);

    void deleteAddress(String response);

    void listAddress(AdressList adressList, int type);
}
