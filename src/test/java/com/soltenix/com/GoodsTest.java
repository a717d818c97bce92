/*
 * Robolectric tests of the product details screen and its spec popup. open logs in, starts
 * GoodDetailsActivity for a product id and waits for the name. popup opens the spec popup through
 * the buy button, and choose taps a spec tag and reads the price and both button labels as one
 * string. The tests cover taps before loading, the shown fields and the seller call, evaluations,
 * the no-spec toasts, adding to the cart, how seckill and group tags change prices and labels,
 * buying with and without an address, and sharing twice.
 */
package com.soltenix.com;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.soltenix.com.activity.EvaluateActivity;
import com.soltenix.com.activity.GoodDetailsActivity;
import com.soltenix.com.activity.MainActivity;
import com.soltenix.com.activity.ManageAdressActivity;
import com.soltenix.com.activity.SendOrderActivity;
import com.soltenix.com.app.BaseApplication;
import com.soltenix.com.bean.GoodsDetails;
import com.soltenix.com.fragment.CarFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods details, the spec popup (price and label rules), cart, buy now, seller, evaluations. */
public class GoodsTest extends ShopTest {

    private GoodDetailsActivity open(String id) {
        login("code-a");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class).putExtra("id", id);
        GoodDetailsActivity a = Robolectric.buildActivity(GoodDetailsActivity.class, intent).setup().get();
        await(() -> text(a, R.id.tv_name).length() > 0);
        return a;
    }

    /** Opens the spec popup with the buy button and returns its view. */
    private View popup(GoodDetailsActivity a) {
        click(a, a.findViewById(R.id.tv_buy));
        // Reads the newest popup the application has shown, so it must follow the tap that opens
        // it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Chooses the spec tag and returns price, add-to-cart label and buy label. */
    private String choose(View pop, int tag) {
        ((ViewGroup) pop.findViewById(R.id.rc_yh)).getChildAt(tag).performClick();
        // Joined with spaces, for example '￥29.9 加入购物车 立即购买', so one assertion checks all three.
        return text(pop, R.id.tv_price) + " " + text(pop, R.id.tv_add_car) + " " + text(pop, R.id.tv_buy);
    }

    /** Taps on buy, add to cart, evaluations and the seller before the product has arrived do nothing. */
    @Test
    public void tapsBeforeTheProductArrivesAreIgnored() {
        login("code-a");
        // The block runs while the product request has had no answer.
        unanswered(() -> {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class).putExtra("id", "1");
            GoodDetailsActivity a = Robolectric.buildActivity(GoodDetailsActivity.class, intent).setup().get();
            for (int id : new int[]{R.id.tv_buy, R.id.tv_add_car, R.id.ll_pl, R.id.ll_contant}) {
                // A null intent means the tap started nothing.
                assertNull(click(a, a.findViewById(id)));
            }
            // Nor did the buy or cart taps open the spec popup.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        });
    }

    @Test
    public void productShowsBannerTextsPhotosAndCallsSeller() {
        GoodDetailsActivity a = open("1");
        assertEquals("红富士苹果", text(a, R.id.tv_name));
        assertEquals("￥29.9", text(a, R.id.tv_price));
        assertEquals("产地：山东烟台", text(a, R.id.tv_area));
        assertEquals("脆甜多汁，产地直发", text(a, R.id.tv_dec));
        // The banner's first child is its pager, with two pages for two images.
        assertEquals(2, ((ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(2, rows(a, R.id.rc_photo));
        Intent dial = click(a, a.findViewById(R.id.ll_contant));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI only opens the dialer at the seller's number.
        assertEquals("tel:400-800-8888", dial.getDataString());
    }

    @Test
    public void evaluationsListShowsStoredEvaluations() {
        GoodDetailsActivity a = open("1");
        Intent intent = click(a, a.findViewById(R.id.ll_pl));
        assertEquals(EvaluateActivity.class.getName(), intent.getComponent().getClassName());
        EvaluateActivity e = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        RecyclerView rc = e.findViewById(R.id.rc);
        await(() -> rc.getChildCount() == 1);
        View row = rc.getChildAt(0);
        assertEquals("老顾客", text(row, R.id.tv_name));
        assertEquals("很甜，回购了", text(row, R.id.tv_content));
        assertEquals("规格：5斤装", text(row, R.id.tv_spec));
        // A five-star evaluation; the single photo shows as one child of the photo strip.
        assertEquals(5f, ((RatingBar) row.findViewById(R.id.rb_level)).getRating(), 0f);
        assertEquals(1, ((LinearLayout) row.findViewById(R.id.ll_photo)).getChildCount());
    }

    @Test
    public void withoutSpecBuyAndAddToCartToast() {
        View pop = popup(open("1"));
        assertEquals("请选择规格", text(pop, R.id.tv_spec));
        pop.findViewById(R.id.tv_buy).performClick();
        assertEquals("请选择一种规格", ShadowToast.getTextOfLatestToast());
        // Resetting means the next check sees only the toast from the add-to-cart tap.
        ShadowToast.reset();
        pop.findViewById(R.id.tv_add_car).performClick();
        assertEquals("请选择一种规格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plainSpecQuantityTwoGoesIntoTheCart() {
        GoodDetailsActivity a = open("1");
        View pop = popup(a);
        // Tag 0 of product 1 is a plain spec, with its price and the ordinary two labels.
        assertEquals("￥29.9 加入购物车 立即购买", choose(pop, 0));
        assertEquals("5斤装", text(pop, R.id.tv_spec));
        pop.findViewById(R.id.cm_iv_add).performClick();
        // The plus button raises the quantity from 1 to 2.
        assertEquals("2", text(pop, R.id.cm_tv_num));
        // Captured before the tap so the test can check that this popup closes once the cart add
        // succeeds.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.findViewById(R.id.tv_add_car).performClick();
        await(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(window.isShowing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_car));
        RecyclerView rc = page(main, CarFragment.class).findViewById(R.id.rc);
        await(() -> rc.getChildCount() == 1);
        String row = texts(rc.getChildAt(0));
        // texts puts '|' after every text, so '|2|' matches a view showing exactly 2 after another
        // text.
        assertTrue(row, row.contains("红富士苹果") && row.contains("5斤装") && row.contains("|2|"));
    }

    /**
     * Depth-first text of a view tree, each TextView's text followed by '|'; other leaf views add
     * nothing.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void seckillAndGroupSpecsShowTheirPricesAndLabels() {
        View pop = popup(open("1"));
        // Product 1's seckill tag 1 shows its own price but keeps the plain labels, while product
        // 2's group tag 0 labels the buttons with the original and the group price.
        assertEquals("￥39.9 加入购物车 立即购买", choose(pop, 1));
        pop = popup(open("2"));
        assertEquals("￥25.9 原价购买(￥35.0) 立即拼团(￥25.9)", choose(pop, 0));
        assertEquals("￥62.0 加入购物车 立即购买", choose(pop, 1));
    }

    @Test
    public void bothTagsShowTheGroupPriceAndOtherTagsThePlainPrice() {
        GoodDetailsActivity a = open("1");
        // Feeds the screen a made-up product: spec a has both seckill and tuan, b only presale,
        // and c no activity.
        a.productDetails(new Gson().fromJson("{id:9,min_price:1,loop_files:[],details_files:[],spec_list:["
                + "{id:'91',spec:'a',price:10,seckill_price:8,tuan_price:6,product_activity:'seckill,tuan'},"
                + "{id:'92',spec:'b',price:20,seckill_price:18,product_activity:'presale'},"
                + "{id:'93',spec:'c',price:30,seckill_price:28}]}", GoodsDetails.class));
        View pop = popup(a);
        // Before any spec is chosen the popup shows min_price.
        assertEquals("￥1.0", text(pop, R.id.tv_price));
        // With both tags the group price 6 wins over the seckill price 8, while b and c show their
        // plain price despite having a seckill_price.
        assertEquals("￥6.0 原价购买(￥10.0) 立即拼团(￥6.0)", choose(pop, 0));
        assertEquals("￥20.0 加入购物车 立即购买", choose(pop, 1));
        assertEquals("￥30.0 加入购物车 立即购买", choose(pop, 2));
    }

    @Test
    public void buyNowNeedsAnAddressThenGoesToTheOrder() {
        GoodDetailsActivity a = open("2");
        View pop = popup(a);
        // Tag 1 of product 2; with no address yet, the buy button goes to address management.
        choose(pop, 1);
        pop.findViewById(R.id.tv_buy).performClick();
        next(a, ManageAdressActivity.class);

        address("张三");
        // Tag 1 first, then tag 0, so each pass checks one order type: 2 - 1 = 1, then 2 - 0 = 2.
        for (int tag = 1; tag >= 0; tag--) {
            choose(pop, tag);
            pop.findViewById(R.id.tv_buy).performClick();
            Intent order = next(a, SendOrderActivity.class);
            // spec 22 is a normal order (1), spec 21 a group order (2)
            assertEquals(2 - tag, order.getIntExtra("type", 0));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareTwiceSendsTheProductPageToWeChatEachTime() {
        GoodDetailsActivity a = open("1");
        java.util.List<Object> sent = new java.util.ArrayList<>();
        // Replaces the shared api with a proxy that records each sendReq argument and answers true
        // for it and false for other calls.
        BaseApplication.api = (IWXAPI) java.lang.reflect.Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, m, args) -> m.getName().equals("sendReq") && sent.add(args[0]));
        // a friend, then Moments: the second share reuses Glide's cached thumbnail
        int[] buttons = {R.id.ll_wx, R.id.ll_pyq};
        for (int i = 0; i < buttons.length; i++) {
            click(a, a.findViewById(R.id.ll_share));
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(buttons[i]).performClick();
            // A final copy of the count, because the lambda cannot capture the changing i.
            int count = i + 1;
            // The request is sent later than the tap, so the test waits for the i-th one.
            await(() -> sent.size() == count);
            SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(i);
            // The first button sends to a chat session and the second to the timeline.
            assertEquals(i == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline, req.scene);
            assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("product_id=1"));
            // Both sends carry a thumbnail, including the second one built from the cache.
            assertTrue(req.message.thumbData.length > 0);
        }
    }
}
