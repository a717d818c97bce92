/*
 * Runs the address-book requests: adding, updating, deleting and listing addresses. Each method
 * gets AdressService through getService, turns the request bean into parameters with converParams,
 * wraps the call with convertResponse and subscribes a ResponseSubscriber built on the same view.
 * A failure reaches that view as an ApiException through error, and a result goes to the view
 * method of the same name. The presenter keeps no fields, so the calls can be made in any order.
 */
package com.soltenix.com.presenter;

import android.content.Context;

import com.soltenix.com.IView.IAdressView;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.base.BasePresenter;
import com.soltenix.com.bean.AdressList;
import com.soltenix.com.bean.AdressRequest;
import com.soltenix.com.rx.ResponseSubscriber;
import com.soltenix.com.service.AdressService;

public class AdressPresenter extends BasePresenter
{
    public void addAddress(Context context, final IAdressView iAdressView, AdressRequest adressRequest)
    {
        // The view is given both to subscribe and to the ResponseSubscriber, and the same view
        // receives error or addAddress, so one view instance owns the whole round trip; it is
        // final because the anonymous subscriber captures it.
        subscribe(iAdressView, convertResponse(getService(AdressService.class, context)
                .addAddress(converParams(adressRequest, context))), new ResponseSubscriber<String>(iAdressView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iAdressView.error(e);
            }

            @Override
            public void onNext(String response)
            {
                iAdressView.addAddress(response);
            }
        });
    }

    public void updateAddress(Context context, final IAdressView iAdressView, AdressRequest adressRequest)
    {
        // Same flow as adding. Only the service method and the view callback differ, and the
        // answer is a plain String passed on without inspection.
        subscribe(iAdressView, convertResponse(getService(AdressService.class, context)
                .updateAddress(converParams(adressRequest, context))), new ResponseSubscriber<String>(iAdressView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iAdressView.error(e);
            }

            @Override
            public void onNext(String response)
            {
                iAdressView.updateAddress(response);
            }
        });
    }

    public void deleteAddress(Context context, final IAdressView iAdressView, AdressRequest adressRequest)
    {
        // Deletion also reads everything it needs from the converted request bean and reports back
        // with the server's String unchanged.
        subscribe(iAdressView, convertResponse(getService(AdressService.class, context)
                .deleteAddress(converParams(adressRequest, context))), new ResponseSubscriber<String>(iAdressView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iAdressView.error(e);
            }

            @Override
            public void onNext(String response)
            {
                iAdressView.deleteAddress(response);
            }
        });
    }

    /**
     * Sends no request body. type is never sent to the server; it is captured and echoed back with
     * the list, so a call made with type 1 ends in listAddress(list, 1) and the view can tell
     * which caller asked.
     */
    public void listAddress(Context context, final IAdressView iAdressView, final int type)
    {
        subscribe(iAdressView, convertResponse(getService(AdressService.class, context)
                .listAddress()), new ResponseSubscriber<AdressList>(iAdressView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iAdressView.error(e);
            }

            @Override
            public void onNext(AdressList response)
            {
                iAdressView.listAddress(response, type);
            }
        });
    }


}
