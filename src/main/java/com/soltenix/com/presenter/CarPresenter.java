/*
 * Drives the shopping-cart requests: add, list, edit and delete, each sent through CarService with
 * the request bean converted by converParams and subscribed under the calling view. Besides the
 * bean, some methods take values the server never sees: a popup, a row position and a quantity.
 * The anonymous subscriber captures these and passes them back unchanged with the answer, so the
 * view can update the exact row or the right popup. Errors from any call go to the view's error
 * method.
 */
package com.soltenix.com.presenter;

import android.content.Context;
import android.widget.PopupWindow;

import com.soltenix.com.IView.ICarView;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.base.BasePresenter;
import com.soltenix.com.bean.CarListBean;
import com.soltenix.com.bean.CarRequest;
import com.soltenix.com.rx.ResponseSubscriber;
import com.soltenix.com.service.CarService;

public class CarPresenter extends BasePresenter
{
    /**
     * pop is held only until a successful response and is then given to addShoppingCart. On
     * failure only error is called, and the popup is not handed back.
     */
    public void addShoppingCart(Context context, final ICarView iCarView, CarRequest carRequest, final PopupWindow pop)
    {
        subscribe(iCarView, convertResponse(getService(CarService.class, context)
                .addShoppingCart(converParams(carRequest, context))), new ResponseSubscriber<String>(iCarView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iCarView.error(e);
            }

            @Override
            public void onNext(String response)
            {
                iCarView.addShoppingCart(response, pop);
            }
        });
    }

    public void listShoppingCart(Context context, final ICarView iCarView, CarRequest carRequest)
    {
        // The list call carries no echo values; the whole CarListBean goes to listShoppingCart as
        // decoded.
        subscribe(iCarView, convertResponse(getService(CarService.class, context)
                .listShoppingCart(converParams(carRequest, context))), new ResponseSubscriber<CarListBean>(iCarView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iCarView.error(e);
            }

            @Override
            public void onNext(CarListBean response)
            {
                iCarView.listShoppingCart(response);
            }
        });
    }

    /**
     * Only carRequest is sent; posi and num just echo the edited row. Editing row 2 to quantity 4
     * ends in editShoppingCart(response, 2, 4). These values are final so the anonymous subscriber
     * can capture them.
     */
    public void editShoppingCart(Context context, final ICarView iCarView, CarRequest carRequest, final int posi, final int num)
    {
        subscribe(iCarView, convertResponse(getService(CarService.class, context)
                .editShoppingCart(converParams(carRequest, context))), new ResponseSubscriber<String>(iCarView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iCarView.error(e);
            }

            @Override
            public void onNext(String response)
            {
                iCarView.editShoppingCart(response, posi, num);
            }
        });
    }

    /**
     * Only posi is echoed back, so the view learns which row was removed but not what it held.
     */
    public void deleteShoppingCart(Context context, final ICarView iCarView, CarRequest carRequest, final int posi)
    {
        subscribe(iCarView, convertResponse(getService(CarService.class, context)
                .deleteShoppingCart(converParams(carRequest, context))), new ResponseSubscriber<String>(iCarView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iCarView.error(e);
            }

            @Override
            public void onNext(String response)
            {
                iCarView.deleteShoppingCart(response, posi);
            }
        });
    }
}
