/*
 * Callback contract for cart results; the add callback also gets a PopupWindow, and the edit and
 * delete callbacks get the row position, edit also a num.
 */
package com.soltenix.com.IView;

import android.widget.PopupWindow;

import com.soltenix.com.base.IBaseView;
import com.soltenix.com.bean.CarListBean;

public interface ICarView extends IBaseView {

    void addShoppingCart(String response, PopupWindow pop);

    void listShoppingCart(CarListBean carListBean);

    void editShoppingCart(String response, int posi, int num);

    void deleteShoppingCart(String response, int posi);
}
