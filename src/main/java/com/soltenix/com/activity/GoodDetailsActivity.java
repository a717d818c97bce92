/*
 * Shows one product, fetched by the id in the launching Intent, and lets the user share it to
 * WeChat, open its reviews, dial the seller, or pick a spec and quantity in a bottom popup to add
 * to the cart or buy. The activity is the view for four presenters. goodsPresenter must exist
 * before initView sends the productDetails request, and that callback stores goodsDetails, which
 * the click handlers and later callbacks read. The popup writes the shared fields posi and num,
 * listAddress reads them to fill orderRequest, and dismissing the popup resets them. A purchase
 * goes from listAddress to calculateOrder or calculateGroupOrder and then to SendOrderActivity.
 */
package com.soltenix.com.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.soltenix.com.IView.IAdressView;
import com.soltenix.com.IView.ICarView;
import com.soltenix.com.IView.IGoodsView;
import com.soltenix.com.IView.IOrderView;
import com.soltenix.com.R;
import com.soltenix.com.adapter.GoodsDetailsPhotoAdapter;
import com.soltenix.com.app.BaseApplication;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.AdressBean;
import com.soltenix.com.bean.AdressList;
import com.soltenix.com.bean.BuyBean;
import com.soltenix.com.bean.CalculateOrderListBean;
import com.soltenix.com.bean.CarListBean;
import com.soltenix.com.bean.CarRequest;
import com.soltenix.com.bean.GoodsDetails;
import com.soltenix.com.bean.GoodsRequest;
import com.soltenix.com.bean.OrderDetailsBean;
import com.soltenix.com.bean.OrderListBean;
import com.soltenix.com.bean.OrderRequest;
import com.soltenix.com.bean.PayBean;
import com.soltenix.com.bean.SubmitOrderBean;
import com.soltenix.com.myview.CustomRoundAngleImageView;
import com.soltenix.com.presenter.AdressPresenter;
import com.soltenix.com.presenter.CarPresenter;
import com.soltenix.com.presenter.GoodsPresenter;
import com.soltenix.com.presenter.OrderPresenter;
import com.soltenix.com.utils.CommonUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Implements four view interfaces so the presenters can call back into it. Only productDetails,
 * addShoppingCart, listAddress, calculateOrder and calculateGroupOrder do anything; the other
 * callbacks are empty.
 */
public class GoodDetailsActivity extends BaseActivity implements IGoodsView, ICarView, IAdressView, IOrderView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_dec)
    TextView tvDec;
    @BindView(R.id.ll_pl)
    LinearLayout llPl;
    @BindView(R.id.rc_photo)
    RecyclerView rcPhoto;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.rl_outlogin)
    RelativeLayout rlOutlogin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Null if the launching Intent has no "id" extra; it is sent in the details request and is
     * also part of the shared link.
     */
    String id; //商品id
    GoodsPresenter goodsPresenter;
    CarPresenter carPresenter;
    AdressPresenter adressPresenter;
    OrderPresenter orderPresenter;
    GoodsDetails goodsDetails;
    /**
     * Index of the chosen spec in goodsDetails' spec list, with 1000 as the sentinel for no
     * choice. The popup buttons and listAddress compare against 1000 before indexing.
     */
    int posi = 1000;
    /**
     * Quantity in the spec popup. It starts at 1, can be decremented to 0, and is reset to 1 when
     * the popup closes.
     */
    int num = 1;
    /**
     * One instance is reused for every purchase from this screen. listAddress sets the address id
     * and either order_infos_json or buy_num plus group_product_id, and the whole object is passed
     * to SendOrderActivity.
     */
    OrderRequest orderRequest = new OrderRequest();

    @Override
    protected int getContentResId() {
        return R.layout.activity_good_details;
    }

    @Override
    public void initView() {
        tvTitle.setText("商品详情");
        id = getIntent().getStringExtra("id");
        GoodsRequest conditions = new GoodsRequest();
        conditions.setProduct_id(id);
        // The result arrives in productDetails; until then goodsDetails stays null.
        goodsPresenter.productDetails(this, this, conditions);
    }

    @Override
    public void initPresenter() {
        goodsPresenter = new GoodsPresenter();
        carPresenter = new CarPresenter();
        adressPresenter = new AdressPresenter();
        orderPresenter = new OrderPresenter();
    }

    @OnClick({R.id.rl_back, R.id.ll_share, R.id.ll_pl, R.id.ll_contant, R.id.tv_buy, R.id.tv_add_car})
    public void OnClick(View view) {
        // Until productDetails has stored the product, only back works.
        if (goodsDetails == null && view.getId() != R.id.rl_back) return;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_share:
                share();
                break;
            case R.id.ll_pl:
                Intent intent = new Intent(this, EvaluateActivity.class);
                intent.putExtra("id", goodsDetails.getId());
                openPage(intent);
                break;
            case R.id.ll_contant:
                // ACTION_DIAL opens the dialer with the seller's mobile number
                // prefilled. Nothing is dialled automatically.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + goodsDetails.getMobile()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tv_buy:
                // Buy and add-to-cart open the same popup; the popup's own two buttons decide
                // which action follows.
                showSpec(goodsDetails);
                break;
            case R.id.tv_add_car:
                showSpec(goodsDetails);
                break;
        }
    }

    /**
     * Builds a new popup on every call, so each opening starts with no spec chosen. The adapter
     * and buttons close over spec_list and the popup's views, while the choice itself lives in the
     * posi and num fields.
     */
    private void showSpec(GoodsDetails goodsDetails) {
        List<GoodsDetails.SpecListBean> spec_list = goodsDetails.getSpec_list();
        View view = LayoutInflater.from(this).inflate(R.layout.pop_spec_select, null);
        TagFlowLayout rc_yh = (TagFlowLayout) view.findViewById(R.id.rc_yh);
        CustomRoundAngleImageView iv_img = (CustomRoundAngleImageView) view.findViewById(R.id.iv_img);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tv_spec = (TextView) view.findViewById(R.id.tv_spec);
        TextView tv_add_car = (TextView) view.findViewById(R.id.tv_add_car);
        TextView tv_buy = (TextView) view.findViewById(R.id.tv_buy);
        ImageView iv_delete = (ImageView) view.findViewById(R.id.cm_iv_delete);
        ImageView iv_add = (ImageView) view.findViewById(R.id.cm_iv_add);
        TextView tv_num = (TextView) view.findViewById(R.id.cm_tv_num);
        tv_price.setText("￥" + goodsDetails.getMin_price());


        // The first spec's image is shown before anything is chosen, so spec_list must hold at
        // least one element or get(0) throws.
        String url = CommonUtils.ImgZipUrl(spec_list.get(0).getFile_path(), spec_list.get(0).getFile_save_name());
        Glide.with(this).load(url).into(iv_img);

        TagAdapter adapter = null;
        // TagFlowLayout calls getView once per spec to build a tag, then onSelected or unSelected
        // as the user taps tags.
        rc_yh.setAdapter(adapter = new TagAdapter<GoodsDetails.SpecListBean>(spec_list) {

            @Override
            public void onSelected(int position, View view) {
                // Records the choice for the popup buttons and for listAddress, which reads it
                // when the address list arrives.
                posi = position;
                ((TextView) view).setTextColor(Color.WHITE);
                ((TextView) view).setBackgroundResource(R.drawable.shape_ask_bg);
                if (CommonUtils.isExist(spec_list.get(position).getProduct_activity())) {
                    // Activities are a comma-separated list and are matched as whole tokens, so
                    // "seckill,tuan" splits into two tags that both match, while " tuan" with a
                    // leading space matches neither.
                    String[] activity = spec_list.get(position).getProduct_activity().split(",");
                    // Reads as (length > 0 and seckill) or tuan. When both tags are present, the
                    // seckill block runs first and the tuan block then overwrites the price and
                    // labels. For "seckill,tuan" the tuan price is what the user sees.
                    if (activity.length > 0 && isHaveSkill(activity) || isHaveTuan(activity)) {
                        if (isHaveSkill(activity)) {
                            tv_price.setText("￥" + spec_list.get(position).getSeckill_price());
                            tv_add_car.setText("加入购物车");
                            tv_buy.setText("立即购买");
                        }

                        if (isHaveTuan(activity)) {
                            tv_price.setText("￥" + spec_list.get(position).getTuan_price());
                            // For a group-buy spec the add-to-cart button becomes an
                            // original-price purchase, and its click handler sends that case to
                            // listAddress instead of the cart.
                            tv_add_car.setText("原价购买(￥" + spec_list.get(position).getPrice() + ")");
                            tv_buy.setText("立即拼团(￥" + spec_list.get(position).getTuan_price() + ")");
                        }

                    } else {
                        // The activity string is present but has neither tag, so the spec is shown
                        // like a plain one.
                        tv_price.setText("￥" + spec_list.get(position).getPrice());
                        tv_add_car.setText("加入购物车");
                        tv_buy.setText("立即购买");
                    }
                } else {
                    tv_price.setText("￥" + spec_list.get(position).getPrice());
                    tv_add_car.setText("加入购物车");
                    tv_buy.setText("立即购买");
                }


                tv_spec.setText(spec_list.get(position).getSpec() + "");
                String url = CommonUtils.ImgZipUrl(spec_list.get(position).getFile_path(), spec_list.get(position).getFile_save_name());
                Glide.with(GoodDetailsActivity.this).load(url).into(iv_img);
            }

            @Override
            public void unSelected(int position, View view) {
                ((TextView) view).setTextColor(0xFFEBAB3E);
                ((TextView) view).setBackgroundResource(R.drawable.shape_line_ea_5);
            }

            @Override
            public View getView(FlowLayout parent, int position, GoodsDetails.SpecListBean specListBean) {
                TextView tv = (TextView) LayoutInflater.from(GoodDetailsActivity.this).inflate(R.layout.item_spec, parent, false);
                tv.setText(specListBean.getSpec() + "");
                return tv;
            }


        });


        // MATCH_PARENT width and WRAP_CONTENT height give a full-width sheet, and Gravity.BOTTOM
        // with zero offsets places it at the bottom of the window. tvTitle only supplies the
        // window to attach to.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
        //控制屏幕变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity window while the popup is open; onDismiss restores alpha 1.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //屏幕恢复
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
                // Resets the choice so the next popup starts clean. If the user closes the popup
                // before the address list arrives, listAddress sees 1000 and stops without
                // calculating an order.
                posi = 1000;
                num = 1;
            }
        });


        tv_add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No tag has been selected since the popup opened.
                if (posi == 1000) {
                    showToast("请选择一种规格");
                } else {
                    if (num > 0) {
                        if (CommonUtils.isExist(spec_list.get(posi).getProduct_activity())) {
                            String[] activity = spec_list.get(posi).getProduct_activity().split(",");
                            // Group-buy spec: the address list is fetched with type 1, and
                            // listAddress then builds an ordinary calculateOrder for this spec
                            // rather than a group order.
                            if (activity.length > 0 && isHaveTuan(activity)) {
                                adressPresenter.listAddress(GoodDetailsActivity.this, GoodDetailsActivity.this, 1);
                            } else {
                                CarRequest carRequest = new CarRequest();
                                carRequest.setBuy_num(num);
                                carRequest.setProduct_spec_id(spec_list.get(posi).getId());
                                // The popup is handed to the presenter so that the addShoppingCart
                                // callback can dismiss it.
                                carPresenter.addShoppingCart(GoodDetailsActivity.this, GoodDetailsActivity.this, carRequest, popupWindow);
                            }
                        } else {
                            CarRequest carRequest = new CarRequest();
                            carRequest.setBuy_num(num);
                            carRequest.setProduct_spec_id(spec_list.get(posi).getId());
                            carPresenter.addShoppingCart(GoodDetailsActivity.this, GoodDetailsActivity.this, carRequest, popupWindow);
                        }
                    } else {
                        showToast("数量至少为1");
                    }
                }

            }
        });


        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (posi == 1000) {
                    showToast("请选择一种规格");
                } else {
                    if (num > 0) {
                        // Type 2 leads listAddress to calculateGroupOrder for a tuan spec and to
                        // calculateOrder for any other spec.
                        adressPresenter.listAddress(GoodDetailsActivity.this, GoodDetailsActivity.this, 2);
                    } else {
                        showToast("数量至少为1");
                    }
                }

            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check runs before decrementing, so one tap from 1 leaves 0. The buy and add
                // buttons then reject 0 with a toast.
                if (num == 0) {
                    showToast("数量至少为1");
                } else {
                    num--;
                    tv_num.setText(num + "");
                }
            }
        });
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code sets no upper limit on the quantity.
                num++;
                tv_num.setText(num + "");
            }
        });


    }

    /**
     * Offers two share targets. Each one calls shareWx with a scene code (0 or 1) and then closes
     * the popup, and the screen dims while the popup is shown, as in showSpec.
     */
    private void share() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_sdk_share, null);
        LinearLayout ll_wx = (LinearLayout) view.findViewById(R.id.ll_wx);
        LinearLayout ll_pyq = (LinearLayout) view.findViewById(R.id.ll_pyq);

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(rlBack, Gravity.BOTTOM, 0, 0);


        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWx(0);
                popupWindow.dismiss();
            }
        });
        ll_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWx(1);
                popupWindow.dismiss();
            }
        });

        //控制屏幕变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //屏幕恢复
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

    }

    /**
     * Loads the first banner image as a 120×120 center-cropped bitmap. Glide's blocking get() must
     * not run on the main thread, so it runs on a new thread and passes the result to the handler.
     * If the load fails, the stack trace is printed and nothing is shared. loop_files must be
     * non-empty.
     */
    private void shareWx(final int scene) {
        final String url = CommonUtils.ImgZipUrl(goodsDetails.getLoop_files().get(0).getFile_path(), goodsDetails.getLoop_files().get(0).getFile_save_name());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = Glide.with(GoodDetailsActivity.this).load(url).asBitmap().centerCrop().into(120, 120).get();
                    Message message = Message.obtain();
                    // arg1 carries the scene code to the handler, and obj carries the bitmap.
                    message.arg1 = scene;
                    message.obj = bitmap;
                    handlers.sendMessage(message);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so it runs
     * handleMessage on the main thread's looper. There it assembles the WeChat request from the
     * bitmap sent by shareWx.
     */
    Handler handlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WXWebpageObject webpage = new WXWebpageObject();
            // The shared link carries the product id from the launching Intent.
            webpage.webpageUrl = "https://www.shop.example/common/app/share/toProductDetails?product_id=" + id;
            WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
            mediaMessage.title = "你的好友【" + CommonUtils.getValue(GoodDetailsActivity.this, "nickname", "乖宝宝") + "】发现一款超级便宜的水果哦，快来看看吧！";
            mediaMessage.description = "优选商城";
            mediaMessage.thumbData = CommonUtils.bmpToByteArray((Bitmap) msg.obj, false);  //设置缩略图（位图归 Glide 缓存所有，不回收）
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "1"; //用于标识一个请求
            req.message = mediaMessage;
            // Code 1 (the ll_pyq option) goes to the timeline; any other value, here 0 from ll_wx,
            // goes to a chat.
            req.scene = (msg.arg1 == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession); //发送到聊天界面  WXSceneTimeline朋友圈
            BaseApplication.api.sendReq(req);  //调用api接口分享数据到微信
        }
    };

    /**
     * Called with the fetched product. It stores goodsDetails, which the click handlers
     * dereference, so OnClick ignores those clicks until this has run.
     */
    @Override
    public void productDetails(GoodsDetails goodsDetails) {
        this.goodsDetails = goodsDetails;
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner passes each element of getLoop_files back as path, so the cast
                // matches the list given to setImages below.
                GoodsDetails.LoopFilesBean picture = (GoodsDetails.LoopFilesBean) path;
                String url = CommonUtils.ImgNomalUrl(picture.getFile_path(), picture.getFile_save_name());
                Glide.with(context).load(url).into(imageView);
            }
        });
        banner.setImages(goodsDetails.getLoop_files());
        banner.setBannerStyle(2);
        banner.setIndicatorGravity(6);
        banner.start();
        //详情
        GoodsDetailsPhotoAdapter adapter = new GoodsDetailsPhotoAdapter(this, goodsDetails.getDetails_files());
        rcPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcPhoto.setAdapter(adapter);

        tvName.setText(goodsDetails.getName() + "");
        tvDec.setText(goodsDetails.getDescription() + "");
        tvArea.setText("产地：" + goodsDetails.getProduct_area());
        // Shows the lowest price; the spec popup shows the per-spec price once a tag is chosen.
        tvPrice.setText("￥" + goodsDetails.getMin_price());
    }


    /**
     * Required by one of the implemented view interfaces; this screen does nothing with it.
     */
    @Override
    public void listOrderDetails(List<OrderDetailsBean> orderDetailsBeans) {

    }


    @Override
    public void listShoppingCart(CarListBean carListBean) {
    }

    /**
     * Dismissing here fires the popup's onDismiss, which restores the screen brightness and resets
     * posi and num.
     */
    @Override
    public void addShoppingCart(String response, PopupWindow window) {
        window.dismiss();
        showToast("添加购物车成功");
    }

    @Override
    public void deleteShoppingCart(String response, int posi) {
    }

    @Override
    public void editShoppingCart(String response, int posi, int num) {

    }


    /**
     * Type 1 comes from the popup's add button for a group-buy spec and type 2 from its buy
     * button. With no addresses at all, the address management page opens and no order is
     * calculated.
     */
    @Override
    public void listAddress(AdressList addressList, int type) {
        if (addressList.getRows().size() == 0) {
            openPage(ManageAdressActivity.class);
            return;
        }
        AdressBean adressBean = null;
        // Picks the address to order with. If none is marked default, the first row is used.
        // Otherwise the loop keeps overwriting, so the last default row wins: flags [0, 1, 1]
        // select row 2.
        int defaultCount = 0;
        for (int pos = 0; pos < addressList.getRows().size(); pos++) {
            if (addressList.getRows().get(pos).getHas_default() == 1) {
                defaultCount++;
            }
        }
        if (defaultCount == 0) {
            adressBean = addressList.getRows().get(0);
            orderRequest.setAddress_id(addressList.getRows().get(0).getId() + "");
        } else {
            for (int pos = 0; pos < addressList.getRows().size(); pos++) {
                if (addressList.getRows().get(pos).getHas_default() == 1) {
                    adressBean = addressList.getRows().get(pos);
                    orderRequest.setAddress_id(addressList.getRows().get(pos).getId() + "");
                }
            }
        }

        // The popup was closed before the reply arrived, so there is no spec to order.
        if (posi == 1000) {
            return;
        } else {
            if (CommonUtils.isExist(goodsDetails.getSpec_list().get(posi).getProduct_activity())) {
                String[] activity = goodsDetails.getSpec_list().get(posi).getProduct_activity().split(",");
                // Only group-buy specs can take the group path, and only when the request came
                // from the buy button (type 2).
                if (activity.length > 0 && isHaveTuan(activity)) {
                    if (type == 1) {
                        List<BuyBean> list = new ArrayList();
                        BuyBean buyBean = new BuyBean();
                        buyBean.setBuy_num(num);
                        buyBean.setProduct_spec_id(goodsDetails.getSpec_list().get(posi).getId());
                        list.add(buyBean);
                        // A one-element list holding num and the spec id, serialized to JSON. With
                        // num 2 it describes two units of the chosen spec.
                        orderRequest.setOrder_infos_json(new Gson().toJson(list));
                        orderPresenter.calculateOrder(GoodDetailsActivity.this, GoodDetailsActivity.this, orderRequest, adressBean);
                    } else {
                        orderRequest.setBuy_num(num);
                        // The group path sends buy_num and group_product_id directly instead of
                        // the JSON list.
                        orderRequest.setGroup_product_id(goodsDetails.getSpec_list().get(posi).getGroup_product_id());
                        orderPresenter.calculateGroupOrder(GoodDetailsActivity.this, GoodDetailsActivity.this, orderRequest, adressBean);
                    }
                } else {
                    // The activity string is present but has no tuan tag, so the order is
                    // calculated like a plain one.
                    List<BuyBean> list = new ArrayList();
                    BuyBean buyBean = new BuyBean();
                    buyBean.setBuy_num(num);
                    buyBean.setProduct_spec_id(goodsDetails.getSpec_list().get(posi).getId());
                    list.add(buyBean);
                    orderRequest.setOrder_infos_json(new Gson().toJson(list));
                    orderPresenter.calculateOrder(GoodDetailsActivity.this, GoodDetailsActivity.this, orderRequest, adressBean);
                }
            } else {
                List<BuyBean> list = new ArrayList();
                BuyBean buyBean = new BuyBean();
                buyBean.setBuy_num(num);
                buyBean.setProduct_spec_id(goodsDetails.getSpec_list().get(posi).getId());
                list.add(buyBean);
                orderRequest.setOrder_infos_json(new Gson().toJson(list));
                orderPresenter.calculateOrder(GoodDetailsActivity.this, GoodDetailsActivity.this, orderRequest, adressBean);
            }
        }
    }

    @Override
    public void calculateOrder(CalculateOrderListBean calculateOrderListBean, AdressBean adressBean) {
        // type 1 tells SendOrderActivity that this is an ordinary order; the calculated order, the
        // chosen address and the same orderRequest go with it.
        Intent intent = new Intent(this, SendOrderActivity.class);
        intent.putExtra("adress", adressBean);
        intent.putExtra("type", 1);
        intent.putExtra("order", calculateOrderListBean);
        intent.putExtra("orderRequest", orderRequest);
        openPage(intent);
    }

    @Override
    public void calculateGroupOrder(CalculateOrderListBean calculateOrderListBean, AdressBean adressBean) {
        Intent intent = new Intent(this, SendOrderActivity.class);
        intent.putExtra("adress", adressBean);
        // type 2 marks a group order; the other extras match calculateOrder.
        intent.putExtra("type", 2);
        intent.putExtra("order", calculateOrderListBean);
        intent.putExtra("orderRequest", orderRequest);
        openPage(intent);
    }

    /**
     * The order, payment and address callbacks below are interface requirements that this screen
     * never acts on.
     */
    @Override
    public void afterSaleConsult(String response) {

    }


    @Override
    public void listOrder(OrderListBean orderListBean) {

    }

    @Override
    public void listNotEvaluate(OrderListBean orderListBean) {

    }

    @Override
    public void prePayOrder(PayBean payBean) {

    }

    @Override
    public void submitOrder(SubmitOrderBean submitOrderBean) {

    }

    @Override
    public void submitGroupOrder(SubmitOrderBean submitOrderBean) {

    }

    @Override
    public void cancleOrder(String response, int pos) {

    }

    @Override
    public void confirmReceipt(String response, int pos) {

    }

    @Override
    public void addAddress(String response) {

    }

    @Override
    public void updateAddress(String response) {

    }

    @Override
    public void deleteAddress(String response) {

    }


    /**
     * True only if one comma-separated token equals "seckill" exactly, case included.
     */
    private boolean isHaveSkill(String[] activity) {
        return Arrays.asList(activity).contains("seckill");
    }

    /**
     * True only if one token equals "tuan" exactly. This tag decides both the popup labels and the
     * group-order path in listAddress.
     */
    private boolean isHaveTuan(String[] activity) {
        return Arrays.asList(activity).contains("tuan");
    }

}
